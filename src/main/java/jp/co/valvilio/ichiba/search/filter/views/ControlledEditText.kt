/*
 * An EditText that passes each finished text change, as a String or null, to a single callback,
 * and can have its text replaced without that callback firing. The callback runs only once
 * setAfterChangeListener has attached the watcher, and setTextSilently detaches the watcher around
 * its setText.
 */
package jp.co.valvilio.ichiba.search.filter.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ControlledEditText @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    private var afterChange: ((String?) -> Unit)? = null

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterChange?.invoke(s?.toString())
        }

    }

    fun setAfterChangeListener(afterChange: (String?) -> Unit) {
        this.afterChange = afterChange
        // Removing before adding keeps the watcher registered once when a listener is set again,
        // so each change reaches the callback only once.
        removeTextChangedListener(textWatcher)
        addTextChangedListener(textWatcher)
    }

    fun setTextSilently(text: CharSequence?) {
        // With the watcher detached, setText does not reach afterChange, so text set from code is
        // not reported back as a user edit.
        removeTextChangedListener(textWatcher)
        setText(text)
        addTextChangedListener(textWatcher)
    }
}
