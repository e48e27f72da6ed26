/*
 * An EditText that gives up focus when the keyboard's Done action fires or when Back arrives
 * before the input method handles it. Both paths go through one helper that first asks
 * DeviceUtil.hideKeyboard for this view and then clears focus.
 */
package jp.co.valvilio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import jp.co.valvilio.lib.util.DeviceUtil

open class EditTextWithLoseFocus : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // This listener is installed in init, so any later setOnEditorActionListener call from
        // outside replaces it, and Done then no longer clears focus; actions other than Done
        // return false so default handling still runs.
        setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeKeyboardAndClearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun closeKeyboardAndClearFocus() {
        DeviceUtil.hideKeyboard(this)
        clearFocus()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // This runs before the input method sees the key, for both down and up events, so Back is
        // consumed here instead of only dismissing the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeKeyboardAndClearFocus()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

}
