/*
 * Lays out children as a ConstraintLayout, then replaces the measured height with the measured
 * width, so the view's size is square.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class SquareConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured against the parent's height spec, so they may not fit the final
        // square height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth

        setMeasuredDimension(width, width)
    }
}
