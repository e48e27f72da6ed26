/*
 * Builds a Matrix that scales a Bitmap to fit or fill an ImageView, then positions it by alignment
 * using ImageViewProperties. It returns null when the bitmap is missing, or when the bitmap or the
 * view has no size yet.
 */
package jp.co.valvilio.ichiba.views.imageloader.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min

object ImageViewDecorator {
    fun createMatrix(bm: Bitmap?, view: ImageView, imageViewProperties: ImageViewProperties): Matrix? {
        if (bm == null || bm.height <= 0 || bm.width <= 0 || view.width == 0 || view.height == 0) return null
        val mWidth = bm.width
        val mHeight = bm.height
        val width = view.width
        val height = view.height
        // Crop takes the larger ratio so the image covers the view, and fit takes the smaller. For
        // example, a 200x100 bitmap in a 100x100 view gives 1 when cropping and 0.5 when fitting.
        var scale = if (imageViewProperties.crop) {
            max(width / mWidth.toFloat(), height / mHeight.toFloat())
        } else {
            min(width / mWidth.toFloat(), height / mHeight.toFloat())
        }
        // maxScale is applied last, so it wins when minScale exceeds it.
        scale = min(max(scale, imageViewProperties.minScale), imageViewProperties.maxScale)

        // Alignment 0 centers, 1 aligns to the end, anything else to the start
        val dx: Int = when (imageViewProperties.hAlign) {
            // Adding 0.5 rounds the half-gap to nearest. For example, a width of 100 and a scaled
            // width of 49 gives 26.0, which becomes 26.
            0 -> ((width - (mWidth * scale)) * 0.5f + 0.5f).toInt()
            1 -> (width - (mWidth * scale)).toInt()
            else -> 0
        }
        val dy: Int = when (imageViewProperties.vAlign) {
            0 -> ((height - (mHeight * scale)) * 0.5f + 0.5f).toInt()
            1 -> (height - (mHeight * scale)).toInt()
            else -> 0
        }

        return Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx.toFloat(), dy.toFloat())
        }
    }
}
