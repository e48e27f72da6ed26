package jp.co.valvilio.ichiba.framework.ui.widget.imageview

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageViewConst.HALIGN_CENTER
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageViewConst.HALIGN_RIGHT
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageViewConst.VALIGN_BOTTOM
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageViewConst.VALIGN_CENTER

/**
 * Calculates matrices for scaling, cropping and aligning bitmaps inside an [ImageView]
 */
object ImageViewDecorator {

    /**
     * Calculates the matrix for scaling, cropping and aligning a bitmap
     *
     * @param bm [Bitmap] source for re-scaling
     * @param view receiving [ImageView]
     * @param imageViewProperties scaling and alignment properties
     *
     * @return [Matrix] to apply, or null if the bitmap or the view has no size
     */
    fun calculateMatrix(bm: Bitmap? = null, view: ImageView, imageViewProperties: ImageViewProperties): Matrix? {
        // A zero-sized bitmap or view yields null, which avoids dividing by zero in the scale
        // ratios.
        if (bm == null ||
            bm.height <= 0 ||
            bm.width <= 0 ||
            view.width == 0 ||
            view.height == 0
        ) {
            return null
        }

        val matrix: Matrix
        val bmWidth = bm.width
        val bmHeight = bm.height
        val vWidth = view.width
        val vHeight = view.height

        // Crop fills the view and fit shows the whole bitmap, then the scale is clamped to
        // minScale and maxScale. Because maxScale is applied last, it wins over minScale. Example:
        // view 200x100 and bitmap 400x100 give crop max(0.5, 1.0)=1.0 and fit 0.5.
        val tmp = Math.min(
            Math.max(
                if (imageViewProperties.crop) {
                    Math.max(vWidth / bmWidth.toFloat(), vHeight / bmHeight.toFloat())
                } else {
                    Math.min(vWidth / bmWidth.toFloat(), vHeight / bmHeight.toFloat())
                },
                imageViewProperties.minScale
            ),
            imageViewProperties.maxScale
        )

        // Adding 0.5 before truncation rounds centered offsets. Example: fit 0.5 gives height 50,
        // so dy=(100-50)*0.5+0.5=25.5, which becomes 25.
        val dx = if (imageViewProperties.hAlign == HALIGN_CENTER) {
            (vWidth - bmWidth * tmp) * 0.5f + 0.5f
        } else if (imageViewProperties.hAlign == HALIGN_RIGHT) {
            vWidth - bmWidth * tmp
        } else {
            0f
        }

        val dy = if (imageViewProperties.vAlign == VALIGN_CENTER) {
            (vHeight - bmHeight * tmp) * 0.5f + 0.5f
        } else if (imageViewProperties.vAlign == VALIGN_BOTTOM) {
            vHeight - bmHeight * tmp
        } else {
            0f
        }

        matrix = Matrix()
        matrix.setScale(tmp, tmp)
        // Scaling comes before translating, so the offsets are in view pixels. They are truncated
        // to whole pixels.
        matrix.postTranslate(dx.toInt().toFloat(), dy.toInt().toFloat())

        return matrix
    }
}
