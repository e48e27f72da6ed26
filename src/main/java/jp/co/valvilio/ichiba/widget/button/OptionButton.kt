/*
 * A FrameLayout that shows either a default option label or a selected label with a delete button.
 * XML attributes from the OptionButton styleable style both labels once, at construction.
 * setSelectedText and clearSelection switch between the two states by toggling visibilities,
 * getDisplayText reads whichever label is visible, and tapping delete clears the selection before
 * notifying deleteClickListener.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonOptionBinding

class OptionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonOptionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_option, this, true)

    /**
     * Called after the selection has been cleared, so getDisplayText already returns the default
     * text inside onDelete.
     */
    var deleteClickListener: DeleteClickListener? = null
    /**
     * Maps the attribute's index to a visibility: 0 is VISIBLE, 1 INVISIBLE, 2 GONE.
     */
    private val visibilities = intArrayOf(View.VISIBLE, View.INVISIBLE, View.GONE)

    init {
        // Styled attributes are read only when an attribute set is given; the TypedArray is
        // recycled inside this block and not touched afterwards.
        attrs?.let {
            val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.OptionButton, defStyleAttr, 0
            )

            // attribute indices within R.styleable.OptionButton
            binding.apply {
                a.also {
                    defaultOptionText.apply {
                        if (it.hasValue(3)) {
                            this.text = it.getString(3)
                        }
                        if (it.hasValue(0)) {
                            this.background = it.getDrawable(0)
                        }
                        if (it.hasValue(1)) {
                            this.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, it.getDrawable(1), null
                            )
                        }
                        // Runs after the drawable at index 1 is applied, so a GONE entry removes
                        // that drawable again; an index outside 0..2 is ignored.
                        if (it.hasValue(2)) {
                            val index = it.getInt(2, 0)
                            if (index >= 0 && index < visibilities.size) {
                                if (visibilities[index] == View.GONE) {
                                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                }
                            }
                        }
                    }
                    selectedOptionText.apply {
                        if (it.hasValue(4)) {
                            this.background = it.getDrawable(4)
                        }
                        if (it.hasValue(5)) {
                            this.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                it.getDrawable(5),
                                null
                            )
                        }
                        // Here the stored integer is compared directly with View.GONE rather than
                        // looked up in visibilities, and it runs after index 5 so it can undo that
                        // drawable.
                        if (it.hasValue(6)) {
                            if (it.getInt(6, 0) == View.GONE) {
                                this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }
                    }

                    it.recycle()
                }
            }
        }

        // The delete button keeps its own listener, separate from the one passed to
        // setOnClickListener.
        binding.deleteButton.setOnClickListener { this.onDeleteClick(it) }
    }

    /**
     * Clicks are attached to the binding's root view instead of this FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    private fun onDeleteClick(view: View) {
        clearSelection()
        deleteClickListener?.onDelete()
    }

    /**
     * Resets to the default state: empties the selected text, shows the default label and hides
     * the selected label and delete button; it does not call deleteClickListener.
     */
    fun clearSelection() {
        binding.apply {
            selectedOptionText.text = ""
            defaultOptionText.visibility = View.VISIBLE
            selectedOptionText.visibility = View.GONE
            deleteButton.visibility = View.GONE
        }
    }

    /**
     * Chooses by visibility, so after setSelectedText("Red") it returns "Red", and after
     * clearSelection it returns the default label's text.
     */
    fun getDisplayText(): String {
        return if (binding.selectedOptionText.visibility == View.VISIBLE) {
            binding.selectedOptionText.text.toString()
        } else {
            binding.defaultOptionText.text.toString()
        }
    }

    /**
     * Only changes the default label, which stays hidden while a selection is shown.
     */
    fun setDefaultText(text: String) {
        binding.defaultOptionText.text = text
    }

    /**
     * Shows text in the selected label and reveals the delete button; calling it again just
     * replaces the text.
     */
    fun setSelectedText(text: String) {
        binding.apply {
            selectedOptionText.text = text
            defaultOptionText.visibility = View.GONE
            selectedOptionText.visibility = View.VISIBLE
            deleteButton.visibility = View.VISIBLE
        }
    }

    interface DeleteClickListener {
        fun onDelete()
    }
}
