/*
 * A clickable FrameLayout that shows the current sort option's short label, with an icon and color
 * marking whether it differs from the default. A tap first asks clickListener, then opens a
 * DropdownMenu built from options. Picking an item there sets currentOption, refreshes the label
 * and reports the choice to sortSelectListener. Callers that assign the public fields directly
 * must call notifyDataSetChanged afterwards, and reset returns the button to defaultOption.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ButtonSortBinding
import jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.DropdownMenu
import jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.recyclerview.DropdownMenuAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Custom sort button.
 */
class SortButton : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs on each tap before the dropdown opens, and returning true keeps it closed.
     */
    interface SortClickListener {
        /**
         * A listener for clicking events in the sort button.
         * Returns true if normal logic does not run. Returns false if normal logic runs.
         * @return true if abort normal sort flow, else false
         */
        fun onSortClick(): Boolean
    }

    interface SortSelectListener {
        ///A listener for selecting the sorting order for the sort button.
        fun onSortSelect(sortOption: SortOption)
    }

    @Parcelize
    data class SortOption(@StringRes val shortStringRes: Int, @StringRes val longStringRes: Int, val value: @RawValue Any) : Parcelable {
        /**
         * Only value takes part in equality and hashing, so options with different labels but the
         * same value count as equal. This decides the checked dropdown item and the active
         * styling.
         */
        override fun equals(other: Any?): Boolean = this.value == (other as? SortOption)?.value

        override fun hashCode(): Int = value.hashCode()
    }

    private val binding: ButtonSortBinding = ButtonSortBinding.inflate(LayoutInflater.from(context), this, true)

    var currentOption: SortOption? = null
    var defaultOption: SortOption? = null
    /**
     * Because this starts non-null, the default option's own label is used only after a caller
     * sets this to null.
     */
    var defaultString: String? = context.getString(R.string.button_sort_text)
    var options: ArrayList<SortOption> = ArrayList()
    var clickListener: SortClickListener? = null
    var sortSelectListener: SortSelectListener? = null

    private val dropdownMenu = DropdownMenu().apply {
        itemClickListener = object : BaseAdapter.ItemClickListener<DropdownMenuAdapterItem> {
            override fun onItemClick(item: DropdownMenuAdapterItem) {
                val key = item.option
                currentOption = key
                // Passing false keeps the picked option's label on screen even when it equals the
                // default option.
                notifyDataSetChanged(false)
                sortSelectListener?.onSortSelect(key)
            }
        }
    }

    init {
        isClickable = true
        isFocusable = true
        // takeIf yields the listener only when onSortClick returns true, so the elvis skips show.
        // With no listener, or a false return, the dropdown opens with each option flagged when it
        // equals currentOption.
        onClick { view ->
            clickListener?.takeIf { it.onSortClick() } ?: dropdownMenu.show(
                view,
                options.map { DropdownMenuAdapterItem(it, it == currentOption) }
            )
        }
    }

    /**
     * Called when you finish making changes to the value.
     * @param showDefault If true, show the default text when the current option is the default one
     */
    fun notifyDataSetChanged(showDefault: Boolean = true) {
        binding.textView.apply {
            val currentOptionString = currentOption?.let { context.getString(it.shortStringRes) }
            val defaultOptionString = defaultOption?.let { context.getString(it.shortStringRes) }
            // Label precedence is current, then defaultString, then the default option. For
            // example, with currentOption null and defaultString set, defaultString is shown.
            val buttonString = currentOptionString ?: defaultString ?: defaultOptionString
            setText(buttonString)

            // Compared by value, so the active style applies whenever they differ, including when
            // only one of them is null.
            if (currentOption != defaultOption) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_sort_active, null),
                    null,
                    null
                )
                setTextColor(ResourcesCompat.getColor(resources, R.color.color_sort_button_active, null))
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null),
                    null,
                    null
                )
                setTextColor(ResourcesCompat.getColor(resources, R.color.color_sort_button, null))
                if (showDefault) {
                    // This overrides the current option's label only when showDefault is true,
                    // which is the default argument.
                    setText(defaultString ?: defaultOptionString)
                }
            }
        }
    }

    /**
     * Reset the sort button. Default icon, text and text color are restored. Set currentOption to defaultOption.
     * Call onSortSelect(defaultOption).
     */
    fun reset() {
        // Styles the text directly instead of calling notifyDataSetChanged, and always shows the
        // default text.
        binding.textView.apply {
            val iconStringId = ContextCompat.getDrawable(context, R.drawable.ic_sort)
            setCompoundDrawablesWithIntrinsicBounds(null, iconStringId, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.color_sort_button))
            setText(defaultString ?: defaultOption?.shortStringRes?.let {
                context.getString(it)
            })
        }
        currentOption = defaultOption
        // The listener fires only when defaultOption is non-null.
        currentOption?.let { sortSelectListener?.onSortSelect(it) }
    }
}
