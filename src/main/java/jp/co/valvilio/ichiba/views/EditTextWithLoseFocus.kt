/*
 * An AppCompatEditText that hides the soft keyboard and drops focus when the IME's Done action or
 * the back key is pressed. Both paths go through hideKeyboard.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

class EditTextWithLoseFocus @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                // Returning true consumes Done; any other action returns false and gets the
                // default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // onKeyPreIme sees back before the IME does. Returning true consumes the key, so it
            // goes no further once the keyboard is hidden and focus is cleared.
            KeyEvent.KEYCODE_BACK -> {
                hideKeyboard()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
