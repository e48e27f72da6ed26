/*
 * Wraps an EditText and a delete button in a FrameLayout and passes text, focus and delete events
 * on to three optional listeners that callers set. An internal TextWatcher shows the delete button
 * only while there is text, then forwards each callback. The focus listener changes the border
 * stroke width before forwarding. XML attributes are read once in init, and the default border is
 * applied last, after any focused width has been read.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetClearableEditTextBinding
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
open class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetClearableEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reads the EditText on each access, so it reflects the current content, including an empty
     * string after reset.
     */
    val text: String
        get() = binding.editText.text.toString()

    /**
     * Checked with a safe call on every callback of the internal watcher, so it can be set or
     * replaced at any time. It receives onTextChanged only after the delete button's visibility
     * has been updated.
     */
    var textChangedListener: TextWatcher? = null
    var focusChangeListener: OnFocusChangeListener? = null
    var deleteClickListener: DeleteClickListener? = null

    private var strokeWidthDefault: Int =
        context.resources.getDimensionPixelSize(R.dimen.borders_width_normal)
    private val strokeColorDefault: Int = Color.parseColor("#B6B6B6")
    /**
     * Stays null unless the borderStrokeWidthFocused attribute is given. While it is null,
     * focusing keeps the default width and the border looks unchanged.
     */
    private var strokeWidthFocused: Int? = null

    init {
        // Added before the attributes are read, so text set from the text attribute already passes
        // through this watcher and shows the delete button.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textChangedListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "a" shows the button and deleting back to "" hides it again.
                // A null sequence counts as empty.
                binding.deleteButton.visibleElseGone(s?.isNotEmpty() == true)
                textChangedListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.afterTextChanged(s)
            }

        })

        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            updateBorderStroke(hasFocus)
            focusChangeListener?.onFocusChange(view, hasFocus)
        }

        // reset clears the field through the watcher, which hides the button and notifies
        // textChangedListener before deleteClickListener runs.
        binding.deleteButton.onClick {
            reset()
            deleteClickListener?.onDeleteClick()
        }

        attrs?.let {
            // Passing defStyleAttr lets a theme style supply values. Each entry is applied only
            // when hasValue reports it present, so unset attributes keep the EditText's own
            // settings.
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.ClearableEditText,
                defStyleAttr,
                0
            ).apply {
                binding.editText.apply {
                    if (hasValue(R.styleable.ClearableEditText_hint)) {
                        hint = getString(R.styleable.ClearableEditText_hint)
                    }
                    if (hasValue(R.styleable.ClearableEditText_text)) {
                        setText(getString(R.styleable.ClearableEditText_text))
                    }
                    if (hasValue(R.styleable.ClearableEditText_textId)) {
                        // Replaces the inner EditText's id, falling back to its current id, so a
                        // layout can refer to the field itself.
                        id = getResourceId(R.styleable.ClearableEditText_textId, id)
                    }
                    if (hasValue(R.styleable.ClearableEditText_android_imeOptions)) {
                        imeOptions = getInt(R.styleable.ClearableEditText_android_imeOptions, 0)
                    }
                    if (hasValue(R.styleable.ClearableEditText_android_nextFocusForward)) {
                        nextFocusForwardId = getResourceId(R.styleable.ClearableEditText_android_nextFocusForward, -1)
                    }
                    if (hasValue(R.styleable.ClearableEditText_borderStrokeWidthFocused)) {
                        // The fallback is the default width, so a value that cannot be resolved
                        // gives the same width as the unfocused state.
                        strokeWidthFocused = getDimensionPixelSize(
                            R.styleable.ClearableEditText_borderStrokeWidthFocused,
                            strokeWidthDefault
                        )
                    }
                    if (hasValue(R.styleable.ClearableEditText_cursor)) {
                        getDrawable(R.styleable.ClearableEditText_cursor)?.run {
                            setTextCursorDrawable(this)
                        }
                    }
                }
                // The TypedArray has to be recycled once all values are read and must not be used
                // after this.
                recycle()
            }
        }

        // Runs after the attribute block, so the background exists before any focus change reads
        // it back in updateBorderStroke.
        setDefaultBorderStroke()
    }

    /**
     * To set the EditText default border state(color and width).
     */
    private fun setDefaultBorderStroke() {
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.bg_clearable_edit_text) as? GradientDrawable
        drawable?.setStroke(strokeWidthDefault, strokeColorDefault)
        binding.root.background = drawable
    }

    /**
     * Update EditText border state based on focused or unfocused state.
     */
    private fun updateBorderStroke(hasFocus: Boolean) {
        val root = binding.root
        // Works on the background set by setDefaultBorderStroke. The color stays the same fixed
        // value, and only the width changes with focus.
        val drawable = binding.root.background as? GradientDrawable
        if (hasFocus) {
            drawable?.setStroke(strokeWidthFocused ?: strokeWidthDefault, strokeColorDefault)
        } else {
            drawable?.setStroke(strokeWidthDefault, strokeColorDefault)
        }
        root.background = drawable
    }

    fun reset() {
        // Goes to the EditText directly, so the watcher still fires, hides the delete button and
        // notifies textChangedListener.
        binding.editText.setText("")
    }

    fun setText(s: String) {
        binding.editText.apply {
            setText(s)
            // Places the cursor after the last character; for example, "abc" leaves it at index 3.
            setSelection(s.length)
        }
    }

    interface DeleteClickListener {
        fun onDeleteClick()
    }
}
