/*
 * A FrameLayout sort control that holds a list of SortOption values and, on click, opens a
 * SingleChoicePopupWindow of their long labels with the current option preselected. Choosing an
 * entry stores it as currentOption, restyles the label as active or inactive depending on whether
 * it equals defaultOption, shows its short label and then notifies sortSelectListener. options,
 * defaultOption and currentOption are plain properties set by the caller; refreshText reapplies
 * style and text from them without opening a popup.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonSortBinding
import jp.co.valvilio.ichiba.popupmenu.SingleChoicePopupWindow

/**
 * A button that retains a list of SortOption, and displays a Popup when clicked.
 *
 * If a SortSelectListener is set, a callback will be sent whenever a sort is selected from the
 * list.
 *
 * A SortClickListener can also be set which will be called before any popups are displayed. This
 * listener can also be used to conditionally block the display.
 */
class SortButton : FrameLayout {

    /**
     * Assigned in the three-argument constructor, which every other constructor delegates to.
     */
    private val binding: ButtonSortBinding
    var currentOption: SortOption? = null
    /**
     * Set to the sort string at construction and shown by refreshText when currentOption equals
     * defaultOption.
     */
    var defaultString: String? = null
    var defaultOption: SortOption? = null
    var options: ArrayList<SortOption> = arrayListOf()
    var sortSelectListener: SortSelectListener? = null
    var clickListener: SortClickListener? = null

    /**
     * Equality and hash use only value, so SortOption("A", "Price", 1) equals SortOption("B",
     * "Cheapest", 1); both the selection lookup and the default comparison depend on this.
     */
    data class SortOption(
        val shortString: String,
        val longString: String,
        val value: Any
    ) {
        override fun equals(other: Any?): Boolean {
            return other is SortOption && this.value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    interface SortSelectListener {
        fun onSortSelected(sortOption: SortOption)
    }

    /**
     * Override the default behaviour when the sort button is clicked
     */
    interface SortClickListener {

        /**
         * Called before any popups are displayed.
         *
         * @return true if consuming the click, false for normal behaviour
         */
        fun consumeClick(): Boolean
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_sort, this, true)

        defaultString = context.getString(R.string.sort)
        isClickable = true
        isFocusable = true

        // Set on this FrameLayout itself; a later outside call to setOnClickListener replaces it
        // and the popup no longer opens.
        setOnClickListener { view: View ->
            onSortClicked(context, view)
        }
    }

    private fun onSortClicked(context: Context, view: View) {
        // A null clickListener counts as false, so the popup opens unless a listener returns true.
        if (clickListener?.consumeClick() == true) {
            return
        }
        // The popup is rebuilt on every click, so it reflects the options list and selection as
        // they are at that moment.
        val popup = SingleChoicePopupWindow.Builder()
            .setAnchor(view)
            .setChoices(getOptionLabels(), getSelectedIndex())
            .setListener { index, _ -> onOptionSelected(context, index) }
            .build()
        popup.show()
    }

    private fun onOptionSelected(context: Context, index: Int) {
        // index comes from the popup and is used directly on options, which assumes the list has
        // not changed since the popup was built.
        val sortOption = options[index]
        binding.sortButton.apply {
            // currentOption is updated before the comparison, so the style matches the new choice,
            // and before the listener fires, so the listener can read it.
            currentOption = sortOption
            if (currentOption != defaultOption) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.drawable.ic_sort_active),
                    null,
                    null
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        R.color.action_menu_color_active,
                        null
                    )
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.drawable.ic_sort),
                    null,
                    null
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        R.color.action_menu_color_inactive,
                        null
                    )
                )
            }

            text = sortOption.shortString
        }

        sortSelectListener?.onSortSelected(sortOption)
    }

    /**
     * Compares by SortOption value; returns -1 when currentOption is null or absent, e.g. value 3
     * with options holding values 1 and 2.
     */
    private fun getSelectedIndex(): Int {
        for ((index, option) in options.withIndex()) {
            if (option == currentOption) {
                return index
            }
        }
        return -1
    }

    /**
     * Labels keep the order of options, so a popup index maps straight back to options[index].
     */
    fun getOptionLabels(): List<String> {
        return options.map { it.longString }
    }

    /**
     * Sets the label text only; icon and colour stay as they are.
     */
    fun setSortText(text: String?) {
        binding.sortButton.text = text
    }

    fun refreshText() {
        // Shows the active style when currentOption differs from defaultOption; when both are null,
        // or both hold the same value, the inactive style and defaultString are shown.
        if (currentOption != defaultOption) {
            binding.sortButton.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this.context, R.drawable.ic_sort_active),
                    null,
                    null
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        R.color.action_menu_color_active,
                        null
                    )
                )
                // If currentOption is null while defaultOption is not, this branch runs and the
                // label shows no text.
                text = currentOption?.shortString
            }
        } else {
            binding.sortButton.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this.context, R.drawable.ic_sort),
                    null,
                    null
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        R.color.action_menu_color_inactive,
                        null
                    )
                )
                text = defaultString
            }
        }
    }
}
