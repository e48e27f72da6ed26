/*
 * Measures as a NetworkImageView, then sets the height to the measured width.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class SquareNetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NetworkImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a measured width of 240px gives a 240x240 view, whatever height spec the
        // parent gave.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        setMeasuredDimension(width, width)
    }
}
