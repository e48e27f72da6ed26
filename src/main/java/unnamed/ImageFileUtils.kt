package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File

/**
 * Copies [imageFile] into the cache folder the compressor works in, so that the caller's file is
 * never overwritten.
 */
fun prepareImageFile(context: Context, imageFile: File): File {
    val target = File(File(context.cacheDir, "compressor"), imageFile.name)
    return imageFile.copyTo(target, overwrite = true)
}

/**
 * Decodes the image, turned upright as its EXIF orientation says.
 */
fun File.loadImage(): Bitmap {
    val bitmap = BitmapFactory.decodeFile(absolutePath)
    val degrees = when (ExifInterface(absolutePath).getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
    )) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    if (degrees == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Writes [targetFile] over this file at [quality], in the format its extension names (JPEG
 * unless it is png or webp), and returns this file.
 */
fun File.writeImage(targetFile: Bitmap, quality: Int): File {
    val format = when (extension.lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
    outputStream().use { targetFile.compress(format, quality, it) }
    return this
}
