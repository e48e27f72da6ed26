package jp.co.valvilio.ichiba.framework.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet

/**
 * A [NetworkImageView] that is as high as it is wide.
 */
class SquareNetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NetworkImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
