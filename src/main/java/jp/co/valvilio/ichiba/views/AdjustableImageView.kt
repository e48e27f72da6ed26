package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An image view which keeps the aspect ratio of its drawable when adjustViewBounds is set.
 */
class AdjustableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ImageView(context, attrs, defStyle) {
    /**
     * Mirrors the value passed to setAdjustViewBounds so onMeasure can decide whether to keep the
     * drawable's ratio.
     */
    private var adjustViewBounds = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable

        //If the drawable is null then just return the dimensions of the view.
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec) // ImageView (and us) was measured to be this big
            return
        }
        val origW = d.intrinsicWidth
        val origH = d.intrinsicHeight
        // A zero intrinsic size would divide by zero below, so those drawables get the default
        // measurement.
        if (!adjustViewBounds || origW == 0 || origH == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec) // ImageView (and us) was measured to be this big
        } else {
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            // Example: exact height 300 with a 400x200 drawable gives width 300 * 400 / 200 = 600.
            // Integer division truncates.
            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // The height of the view is exactly defined, so we will assume that the purpose
                // of this is to make the ratio width:height equal to the source image ratio.
                // So adjust the width so that this ratio is preserved.
                val newWidthSize = heightSize * origW / origH
                setMeasuredDimension(newWidthSize, heightSize)
            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // The width of the view is exactly defined, so we will assume that the purpose
                // of this is to make the ratio height:width equal to the source image ratio.
                // So adjust the height so that this ratio is preserved.
                val newHeightSize = widthSize * origH / origW
                setMeasuredDimension(widthSize, newHeightSize)
            } else {
                // When both sides are exact, or neither is, the ratio is not enforced.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec) // ImageView (and us) was measured to be this big

            }
        }
    }

    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        this.adjustViewBounds = adjustViewBounds
        super.setAdjustViewBounds(adjustViewBounds)
    }
}
