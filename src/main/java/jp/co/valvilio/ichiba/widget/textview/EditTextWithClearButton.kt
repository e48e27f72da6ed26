/*
 * Turns an inner EditText and a delete button, inflated from a data-binding layout into this
 * FrameLayout, into one input field. An internal TextWatcher shows the button only while there is
 * text, and it forwards every text event to the optional textChangedListener. Focus changes and
 * delete clicks go through the dispatch methods to their own optional listeners. Each listener
 * field is read when its event fires, so it can be set or replaced at any time after construction.
 * Layout attributes for hint, text, id, IME options and forward focus are copied onto the inner
 * EditText once, during init.
 */
package jp.co.valvilio.ichiba.widget.textview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetEditTextWithClearButtonBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class EditTextWithClearButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var textChangedListener: TextWatcher? = null

    var deleteClickListener: DeleteClickListener? = null

    var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Declared before init so the binding already exists when init wires the listeners and applies
     * attributes; attachToParent true adds the inflated views to this layout.
     */
    private val binding: WidgetEditTextWithClearButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_edit_text_with_clear_button, this, true
    )

    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.apply {
                setText(value)
                // Moves the cursor to the end of the new text; for "abc" the selection goes to 3.
                setSelection(value.length)
            }
        }

    init {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.afterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textChangedListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before forwarding, so the button already matches the new text when the
                // outside listener sees it; for example, it is hidden once the last character is
                // deleted.
                binding.deleteButton.setVisibleOrGone(!s.isNullOrEmpty())
                textChangedListener?.onTextChanged(s, start, before, count)
            }
        })
        binding.editText.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus -> dispatchFocusChange(view, hasFocus) }
        binding.deleteButton.setOnClickListener { view: View -> dispatchDeleteClick(view) }
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs, R.styleable.EditTextWithClearButton, defStyleAttr, 0
            ).apply {
                binding.editText.apply {
                    // hint
                    if (hasValue(2)) {
                        hint = getString(2)
                    }

                    // text
                    if (hasValue(3)) {
                        setText(getString(3))
                    }

                    // id
                    if (hasValue(4)) {
                        // Falls back to the current id, so a missing resource value leaves the id
                        // unchanged.
                        id = getResourceId(4, id)
                    }

                    // imeOptions
                    if (hasValue(0)) {
                        imeOptions =
                            getInt(0, 0)
                    }

                    // nextFocusForward
                    if (hasValue(1)) nextFocusForwardId =
                        getResourceId(
                            1,
                            NO_ID
                        )
                }
            }.recycle()
        }
    }

    fun dispatchFocusChange(view: View, hasFocus: Boolean) {
        focusChangeListener?.onFocusChange(view, hasFocus)
    }

    fun dispatchDeleteClick(view: View) {
        // Clearing first fires onTextChanged, which hides the button and notifies
        // textChangedListener before onDelete runs.
        clearText()
        deleteClickListener?.onDelete()
    }

    fun clearText() {
        binding.editText.setText("")
    }

    interface DeleteClickListener {
        fun onDelete()
    }
}
