/*
 * Wraps an inflated edit field and a delete button in a FrameLayout, forwarding text, focus and
 * delete events to optional listeners that callers assign after construction. Each text change
 * sets the delete button's visibility from whether the field holds any text. Clicking delete
 * clears the field first, so the watcher runs with empty text before deleteClickListener is told.
 * Supported XML attributes are copied onto the inner edit field rather than onto this layout.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ClearableEditTextBinding
@IgnoreTestReportGenerated(reason = "It is UI related")
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this view;
     * declared above init so it exists before init wires it.
     */
    private val binding: ClearableEditTextBinding =
        ClearableEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            with(binding.editText) {
                setText(value)
                // Moves the cursor to the end of the new text, e.g. "abc" puts it at position 3.
                setSelection(value.length)
            }
        }

    /**
     * These are read at each event, so they may be set or replaced at any time; while null the
     * event is simply not forwarded.
     */
    var textChangedListener: TextWatcher? = null
    var deleteClickListener: DeleteClickListener? = null
    var focusChangeListener: View.OnFocusChangeListener? = null

    init {

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                textChangedListener?.afterTextChanged(p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textChangedListener?.beforeTextChanged(p0, p1, p2, p3)
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Passes true only when the new text has at least one character, so clearing or
                // deleting the last character drops the button.
                binding.deleteButton.visibleElseGone(!p0.isNullOrEmpty())
                textChangedListener?.onTextChanged(p0, p1, p2, p3)
            }
        })

        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            focusChangeListener?.onFocusChange(v, hasFocus)
        }

        binding.deleteButton.onClick {
            clearText()
            deleteClickListener?.onDeleteClick()
        }

        // attrs is null when the view is built in code, and then no XML attributes are read.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ClearableEditText,
                defStyleAttr,
                0
            )

            with(binding.editText) {

                typedArray.apply {

                    if (hasValue(R.styleable.ClearableEditText_hint)) {
                        hint = getString(R.styleable.ClearableEditText_hint)
                    }

                    if (hasValue(R.styleable.ClearableEditText_text)) {
                        // Runs after the watcher is attached, so initial text from XML also
                        // updates the delete button.
                        setText(getString(R.styleable.ClearableEditText_text))
                    }

                    if (hasValue(R.styleable.ClearableEditText_textId)) {
                        // Replaces the inner field's id; the current id is the fallback.
                        id = getResourceId(R.styleable.ClearableEditText_textId, id)
                    }

                    if (hasValue(R.styleable.ClearableEditText_android_imeOptions)) {
                        imeOptions = getInt(R.styleable.ClearableEditText_android_imeOptions, 0)
                    }

                    if (hasValue(R.styleable.ClearableEditText_android_nextFocusForward)) {
                        // The fallback of -1 is the same value as View.NO_ID.
                        nextFocusForwardId = getResourceId(
                            R.styleable.ClearableEditText_android_nextFocusForward,
                            -1
                        )
                    }

                    // Called after every read, since the TypedArray must not be used once
                    // recycled.
                    recycle()
                }
            }
        }
    }

    fun clearText() {
        binding.editText.setText("")
    }

    interface DeleteClickListener {
        fun onDeleteClick()
    }
}
