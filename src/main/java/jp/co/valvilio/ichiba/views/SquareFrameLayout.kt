/*
 * Makes a FrameLayout square by measuring it with its width spec standing in for the height spec.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Override onMeasure to create a square view

class SquareFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is dropped: with an exact width of 300px, both sides and the children's
        // height limit become 300px, while other width modes can give unequal sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
