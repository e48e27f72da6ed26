/*
 * Forces every focus search into its children to use a stored direction, FOCUS_DOWN unless
 * setFocusableDirection changes it, whatever direction the caller asked for.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * attrs is non-null, so this view can only be built with an AttributeSet, as from XML.
 */
class NonFocusableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = android.R.attr.scrollViewStyle
) : ScrollView(context, attrs, defStyleAttr) {

    private var focusDirection: Int = View.FOCUS_DOWN

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.onRequestFocusInDescendants(focusDirection, previouslyFocusedRect)
    }

    fun setFocusableDirection(focusableDirection: Int) {
        focusDirection = focusableDirection
    }
}
