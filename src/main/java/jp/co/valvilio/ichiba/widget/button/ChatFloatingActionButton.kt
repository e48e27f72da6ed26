/*
 * Adds one entry point to a Material extended floating action button that removes its elevation
 * and collapses it before showing it.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * A chat [ExtendedFloatingActionButton] that is shown collapsed and without elevation.
 */
class ChatFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {

    fun showAndSetUp(setUp: () -> Unit) {
        elevation = 0.0f
        isExtended = false
        show()
        // setUp runs only after the elevation, the collapse and the show() request have been
        // applied.
        setUp()
    }
}
