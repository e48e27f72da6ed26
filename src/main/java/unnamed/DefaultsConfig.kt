package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * The compressor's default step: scales the image down to fit [width] x [height] (never up) and
 * writes it once at [quality].
 */
class DefaultsConfig(
    private val width: Int = 612,
    private val height: Int = 816,
    private val quality: Int = 80
) : ImageFileProcessor {

    private var applied = false

    override fun resizeImage(imageFile: File): File {
        applied = true
        val bitmap = imageFile.loadImage()
        val scale = minOf(1f, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
        } else {
            bitmap
        }
        return imageFile.writeImage(targetFile = scaled, quality = quality)
    }

    override fun isSupportedImage(imageFile: File): Boolean = applied
}

/**
 * Adds the default step ([DefaultsConfig]) to the constraints.
 */
fun ConstraintList.applyDefaults() {
    addConstraint(DefaultsConfig())
}
