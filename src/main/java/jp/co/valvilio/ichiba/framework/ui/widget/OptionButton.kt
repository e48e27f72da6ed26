package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ButtonOptionBinding
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * A [FrameLayout] that contains 2 views used to indicate a user's selection. One when the selection is
 * empty, and another when a selection has been made.
 */
class OptionButton : FrameLayout {

    private val binding: ButtonOptionBinding

    constructor(context: Context) : super(context) {
        // Inflated before init(), which reads the binding. attachToParent is true, so the layout
        // becomes a child of this FrameLayout.
        binding = ButtonOptionBinding.inflate(LayoutInflater.from(context), this, true)

        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ButtonOptionBinding.inflate(LayoutInflater.from(context), this, true)

        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = ButtonOptionBinding.inflate(LayoutInflater.from(context), this, true)

        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val binding = binding

        // Load attributes
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OptionButton, defStyle, 0
            )

            if (a.hasValue(R.styleable.OptionButton_defaultText)) {
                binding.defaultButton.text = a.getString(R.styleable.OptionButton_defaultText)
            }

            if (a.hasValue(R.styleable.OptionButton_defaultBackground)) {
                binding.defaultButton.background = a.getDrawable(R.styleable.OptionButton_defaultBackground)
            }

            if (a.hasValue(R.styleable.OptionButton_defaultIcon)) {
                // The icon goes in the end (right) compound drawable slot of the default button.
                binding.defaultButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    a.getDrawable(R.styleable.OptionButton_defaultIcon),
                    null
                )
            }

            if (a.hasValue(R.styleable.OptionButton_defaultIconVisibility)) {
                // The attribute holds an index into VISIBILITY_FLAGS
                val index = a.getInt(R.styleable.OptionButton_defaultIconVisibility, 0)
                // Out-of-range indices are ignored. Only the GONE entry removes the icon; VISIBLE
                // and INVISIBLE leave it as set. Must follow the icon assignment, or the icon
                // would be set again.
                if (index in VISIBILITY_FLAGS.indices && VISIBILITY_FLAGS[index] == GONE) {
                    binding.defaultButton.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            if (a.hasValue(R.styleable.OptionButton_selectedBackground)) {
                binding.selectedButton.background = a.getDrawable(R.styleable.OptionButton_selectedBackground)
            }

            if (a.hasValue(R.styleable.OptionButton_selectedIcon)) {
                binding.selectedButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    a.getDrawable(R.styleable.OptionButton_selectedIcon),
                    null
                )
            }

            // This value is compared with View.GONE directly, not used as an index into
            // VISIBILITY_FLAGS. It must follow the selected icon assignment for the same reason as
            // above.
            if (a.hasValue(R.styleable.OptionButton_selectedIconVisibility) &&
                a.getInt(R.styleable.OptionButton_selectedIconVisibility, 0) == GONE
            ) {
                binding.selectedButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            // Recycled only on this path, since nothing is obtained when attrs is null.
            a.recycle()
        }

        // Setup delete button
        binding.deleteButton onClick {
            // Reset runs first, so the listener already sees the default state and displayText
            // returns the default text.
            reset()
            deleteClickListener?.onDeleteClick()
        }
    }

    /**
     * Retrieves the text that present on the button
     *
     * @return the text that present on the button
     */
    val displayText: String
        get() = if (binding.selectedButton.visibility == VISIBLE) {
            binding.selectedButton.text.toString()
        } else {
            binding.defaultButton.text.toString()
        }

    /**
     * Sets the text of the Default button.
     *
     * @param text [String] text of the default button
     */
    fun setDefaultText(text: String) {
        binding.defaultButton.text = text
    }

    /**
     * Set the selected button to show the given [text]
     *
     * @param text [String] text for the selected button
     */
    fun setSelectedText(text: String) {
        binding.selectedButton.text = text
        // Switches to the selected state. reset() undoes each of these three visibility changes.
        binding.defaultButton.visibility = GONE
        binding.selectedButton.visibility = VISIBLE
        binding.deleteButton.visibility = VISIBLE
    }

    /**
     * Set the click callback of the button's root view. Click events just like any standard [View].
     *
     * @param listener [OnClickListener] instance
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener goes on the binding root, not on this view, so super's listener stays
        // unset.
        binding.root.setOnClickListener(listener)
    }

    /**
     * Set a callback for when an event for clicking the delete button occurs
     *
     * @property deleteClickListener [DeleteClickListener] instance
     * @see [deleteClickListener]
     */
    var deleteClickListener: DeleteClickListener? = null

    /**
     * Reset the button to show the default text.
     */
    fun reset() {
        // Clears the old selection so it is not shown if the selected button becomes visible again
        // without new text.
        binding.selectedButton.text = ""
        binding.defaultButton.visibility = VISIBLE
        binding.selectedButton.visibility = GONE
        binding.deleteButton.visibility = GONE
    }

    /**
     * Implement this to propagate the delete button click event to client classes
     */
    interface DeleteClickListener {
        fun onDeleteClick()
    }

    companion object {
        /**
         * The order must match the attribute's index values read in init(): 0, 1, 2.
         */
        private val VISIBILITY_FLAGS = intArrayOf(
            View.VISIBLE,
            View.INVISIBLE,
            View.GONE
        )
    }
}
