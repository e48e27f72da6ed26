/*
 * Shifts the whole drawing of a vertically centered TextView right by half its unused width when a
 * left or right drawable is present, so the text and its drawable sit together in the middle.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * TextView that horizontally centers its text together with its left or right drawable.
 */
class DrawableLeftCenteredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    public override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val leftDrawable = drawables[0] // left drawable
        val rightDrawable = drawables[2] // right drawable
        val both = leftDrawable != null || rightDrawable != null
        if (both) {
            val textWidth = paint.measureText(text.toString()) + paddingLeft + paddingRight
            val padding = compoundDrawablePadding
            // Only one drawable's width is counted, with the left one preferred.
            val intrinsic = if (leftDrawable != null) leftDrawable.intrinsicWidth else if (rightDrawable != null) rightDrawable.intrinsicWidth else 0

            val contentWidth = textWidth + intrinsic + padding
            // For example, width 200, text plus padding 100, drawable 24 and drawable padding 8
            // give a content width of 132 and a shift of 34.
            canvas.translate((width - contentWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
