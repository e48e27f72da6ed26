/*
 * Wraps a themed EditText so that one callback receives the new text after each change. It also
 * offers a way to replace the text without that callback firing. A single watcher instance is
 * detached and reattached around programmatic updates.
 */
package jp.co.valvilio.ichiba.feature.search.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class ControlledEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditTextThemed(context, attrs) {
    private val watcher = TextChangeWatcher()

    private var afterChange: ((String?) -> Unit)? = null

    // Removing the watcher before adding it keeps the listener from being registered twice when
    // this is called more than once.
    fun setAfterChange(afterChange: (String?) -> Unit) {
        this.afterChange = afterChange

        removeTextChangedListener(watcher)
        addTextChangedListener(watcher)
    }

    // Detaches the watcher so setText does not reach afterChange. It places the caret at the end
    // (0 for null) and then reattaches the watcher, even if no callback was ever set.
    fun setTextSilently(text: CharSequence?) {
        removeTextChangedListener(watcher)
        setText(text)
        setSelection(text?.length ?: 0)
        addTextChangedListener(watcher)
    }

    private inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            afterChange?.invoke(s?.toString())
        }
    }
}
