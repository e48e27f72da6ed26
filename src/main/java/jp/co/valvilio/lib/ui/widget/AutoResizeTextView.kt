package jp.co.valvilio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * An [AutoSizeTextView] that keeps the text size it was created with, so that callers can restore
 * it before they set new text.
 */
open class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoSizeTextView(context, attrs, defStyleAttr) {

    /** The text size in pixels before any resize. */
    val originalTextSize: Float = textSize

    /** The largest text size in pixels that a resize may give; -1 while none is set. */
    var maxTextSize: Float = -1F

    /**
     * Limits the view to the given width in pixels, so that the auto-size shrinks the text to fit
     * it.
     */
    fun setAvailableWidth(width: Int) {
        maxWidth = width
    }
}
