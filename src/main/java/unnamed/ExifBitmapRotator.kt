package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface

/**
 * Reads EXIF orientation metadata from a [ByteSource] and applies the matching
 * flip and rotation to a [Bitmap].
 *
 * The original bitmap is recycled when a new bitmap is produced.
 */
internal object ExifBitmapRotator {

    /**
     * Shared paint whose filtering smooths resampling when the bitmap is drawn through the matrix.
     */
    private val paint = Paint(
        Paint.ANTI_ALIAS_FLAG or
        Paint.FILTER_BITMAP_FLAG
    )

    fun readExifData(
        mimeType: String,
        source: ByteSource,
        strategy: MimeTypeFilter,
    ): RotationState {
        // Skip sources the strategy does not accept.
        if (!strategy.accepts(mimeType, source)) {
            // Identity means the later orientation step returns the input unchanged.
            return RotationState.IDENTITY
        }

        // Read EXIF data from a peek of the source so it is not consumed.
        val ei = ExifInterface(
            ExifStream(source.peek().inputStream())
        )

        // Map raw exif orientation to a rotation + flip state.
        return RotationState(
                isFlipped = ei.isFlipped,
                rotationDegrees = ei.rotationDegrees
            )
    }

    fun applyExifOrientation(
        inBitmap: Bitmap,
        exifData: RotationState,
    ): Bitmap {

        // Skip if no flip or rotation is needed.
        if (!exifData.isFlipped && !ExifRules.needsRotation(exifData))
            // The same instance comes back and is not recycled, so callers cannot assume a new
            // bitmap.
            return inBitmap

        // The scale and rotation pivot on the centre, then a translation moves the result back
        // into view.
        val matrix = Matrix()
        val cx = inBitmap.width / 2f
        val cy = inBitmap.height / 2f

        // Apply mirror and rotation based on exifData.
        if (exifData.isFlipped) {
            matrix.postScale(
                -1f, 1f, cx, cy
            )
        }
        if (ExifRules.needsRotation(exifData)) {
            matrix.postRotate(
                exifData.rotationDegrees.toFloat(),
                cx, cy
            )
        }

        // Recompute bounds after transformation.
        val rect = RectF(
            0f,
            0f,
            inBitmap.width.toFloat(),
            inBitmap.height.toFloat()
        )
        // A 100x50 bitmap turned 90 degrees about (50,25) maps to left 25, top -25, right 75,
        // bottom 75. It is then shifted by (-25, 25).
        matrix.mapRect(rect)

        // Translate to keep content anchored at the origin.
        if (rect.left != 0f || rect.top != 0f)
            matrix.postTranslate(
                -rect.left, -rect.top
            )

        // Create a new bitmap and draw the original bitmap on it.
        val outBitmap = if (ExifRules.swapsDimensions(exifData)) {
            // When the rules report swapped dimensions, the output is height by width, so 100x50
            // becomes 50x100.
            Bitmap.createBitmap(
                inBitmap.height,
                inBitmap.width,
                inBitmap.safeConfig()
            )
        } else {
            Bitmap.createBitmap(
                inBitmap.width,
                inBitmap.height,
                inBitmap.safeConfig()
            )
        }
        // Drawing must finish here because inBitmap is recycled next and must not be used
        // afterwards.
        Canvas(outBitmap).drawBitmap(
            inBitmap, matrix, paint
        )

        // Recycle the original bitmap.
        inBitmap.recycle()

        // Return the new bitmap.
        return outBitmap
    }
    
}
