/*
 * Turns a Drawable into a Bitmap of a requested config and size, and reuses a BitmapDrawable's own
 * bitmap when it already fits. ScaleCalculator supplies the target size and scale for both the
 * reuse check and the fresh render. In every other case the drawable is drawn onto a new bitmap,
 * and its bounds are restored afterwards.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.WorkerThread
import kotlin.math.roundToInt

object BitmapConverter {

    @WorkerThread
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: ImageSize,
        scale: ImageFitMode,
        allowInexactSize: Boolean,
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The existing bitmap is returned only when its config matches and its size is
            // sufficient. A config mismatch skips the size check and falls through to rendering.
            when {
                isConfigMatch(bitmap, config).not() -> Unit // Continue
                isSizeSufficient(allowInexactSize, bitmap, size, scale) -> return bitmap
            }
        }

        // mutate() lets this drawable be changed without affecting state it shares with other
        // drawables loaded from the same resource.
        val mutableDrawable = drawable.mutate()

        // A width or height of zero or below falls back to 512 pixels. For example, a drawable
        // with no intrinsic size renders from a 512x512 base.
        val drawableWidth = mutableDrawable.getDrawableWidth().takeIf { it > 0 } ?: 512
        val drawableHeight = mutableDrawable.getDrawableHeight().takeIf { it > 0 } ?: 512
        val (targetWidth, targetHeight) =
            ScaleCalculator.computeTargetSize(drawableWidth, drawableHeight, size, scale, ImageSize.ORIGINAL)
        val previousDrawableScale = ScaleCalculator.computeScale(
            drawableWidth,
            drawableHeight,
            targetWidth,
            targetHeight,
            scale,
        )
        // Each side is rounded. For example, a 512-pixel side at scale 0.3 gives 153.6, which
        // rounds to 154.
        val scaledWidth = (drawableWidth * previousDrawableScale).roundToInt()
        val scaledHeight = (drawableHeight * previousDrawableScale).roundToInt()
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, nonHardwareConfig(config))

        // Remember the current bounds so they can be restored after drawing
        val initialDrawableBounds = mutableDrawable.bounds
        // The four ints are read before setBounds, so the restore does not depend on the Rect
        // returned by bounds staying unchanged.
        val left = initialDrawableBounds.left
        val top = initialDrawableBounds.top
        val right = initialDrawableBounds.right
        val bottom = initialDrawableBounds.bottom

        mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
        mutableDrawable.draw(Canvas(bitmap))
        mutableDrawable.setBounds(left, top, right, bottom)

        return bitmap
    }

    /**
     * Compares against nonHardwareConfig(config), the same config used when a new bitmap is
     * created, so a reused bitmap has the config a fresh one would get.
     */
    fun isConfigMatch(bitmap: Bitmap, config: Bitmap.Config) = bitmap.config == nonHardwareConfig(config)

    fun isSizeSufficient(
        allowInexactSize: Boolean,
        bitmap: Bitmap,
        size: ImageSize,
        scale: ImageFitMode
    ): Boolean {
        return if (allowInexactSize) {
            true
        } else {
            val (requestedWidth, requestedHeight) =
                ScaleCalculator.computeTargetSize(bitmap.width, bitmap.height, size, scale, ImageSize.ORIGINAL)
            val previousBitmapScale = ScaleCalculator.computeScale(
                bitmap.width,
                bitmap.height,
                requestedWidth,
                requestedHeight,
                scale,
            )
            // When allowInexactSize is false, the bitmap counts as sufficient only if the computed
            // scale is exactly 1.0, meaning it already has the target size.
            previousBitmapScale == 1.0
        }
    }
}
