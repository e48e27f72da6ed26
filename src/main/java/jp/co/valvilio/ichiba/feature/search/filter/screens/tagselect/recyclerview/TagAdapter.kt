/*
 * Backs a tag-selection list in which each row is either a checkbox or a radio button, with an
 * optional header and footer. The view type of each row comes from its TagAdapterItem. Each row
 * holder registers itself as a selection listener when it is created, so every select or deselect
 * call reaches every live holder. Each holder then reacts only when the item matches its own bound
 * data. Checkbox rows also ask an ItemStyler whether to look enabled, and consult the optional
 * SelectionGuard before selecting.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview


import unnamed.R
import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

import kotlinx.parcelize.Parcelize

import unnamed.CheckboxItemBinding
import unnamed.ItemStyler
import unnamed.ItemTagSelectRadioButtonBinding
import unnamed.LegacyTagFilterDelegate
import unnamed.OptionStyler

class TagAdapter : SelectableSimpleAdapter<TagAdapterItem>() {
    sealed class ViewType(
        val value: Int
    ) : Parcelable {
        @Parcelize
        object Header : ViewType(0)

        @Parcelize
        object Footer : ViewType(1)

        @Parcelize
        object Checkbox : ViewType(2)

        @Parcelize
        object RadioButton : ViewType(3)

        companion object {
            /**
             * Any unknown value falls back to Checkbox, so fromValue(7) returns Checkbox rather
             * than failing.
             */
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    Header.value -> Header
                    Footer.value -> Footer
                    Checkbox.value -> Checkbox
                    RadioButton.value -> RadioButton
                    else -> Checkbox
                }
            }
        }
    }

    /**
     * Checkbox rows ask this before selecting; radio-button rows never consult it.
     */
    interface SelectionGuard {
        /**
         * Used to determine whether a given item can be selected.
         *
         * @param item The item to select.
         * @return True if it can be selected, false otherwise.
         */
        fun canSelect(item: TagAdapterItem): Boolean
    }

    /**
     * While null, selection is unrestricted, because the click handler only blocks when canSelect
     * returns false.
     */
    var selectionGuard: SelectionGuard? = null

    /**
     * Header and footer take precedence over item types: with both present and itemCount 5,
     * position 0 is Header, position 4 is Footer, and positions 1 to 3 use their item's viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.value
            else -> get(position).viewType.value
        }
    }

    override var insertFromTop: Boolean = true

    /**
     * Defaults to multiple selection, so checkbox rows can be combined; callers may reassign it.
     */
    override var selectionStrategy: SelectionStrategy = SelectionStrategy.Multiple

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.fromValue(viewType)) {
        ViewType.Checkbox -> CheckboxViewHolder(
            binding = CheckboxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewType.RadioButton -> RadioButtonViewHolder(
            binding = ItemTagSelectRadioButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Picks the notification from the size change: going from 3 to 5 items calls
     * notifyDataInsert(3, 5), going from 5 to 3 calls notifyDataRemove(5, 3), and equal counts
     * refresh everything.
     */
    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        dirty.set(true)
        when {
            itemCountBefore < itemCountAfter -> {
                notifyDataInsert(itemCountBefore, itemCountAfter)
            }
            itemCountBefore > itemCountAfter -> {
                notifyDataRemove(itemCountBefore, itemCountAfter)
            }
            else -> {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only checkbox and radio-button holders are bound here; any other holder is left unchanged by
     * this override.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxViewHolder -> holder.update(get(position))
            is RadioButtonViewHolder -> holder.update(get(position))
        }
    }

    inner class CheckboxViewHolder(
        private val binding: CheckboxItemBinding
    ) : BaseAdapter.BaseViewHolder<TagAdapterItem>(binding.root), BaseAdapter.SelectionListener<TagAdapterItem> {
        private val searchTagStyler: ItemStyler = LegacyTagFilterDelegate()
        private val optionStyler: ItemStyler = OptionStyler()

        init {
            this@TagAdapter.addSelectionListener(this)
        }

        /**
         * Clears the row's click handler and disables the checkbox, so the row cannot be toggled
         * until applyEnabledStyle runs again.
         */
        private fun applyDisabledStyle() = with(binding) {
            titleText.setTextColor(ResourcesCompat.getColor(root.resources, R.color.detailed_search_search_bar_border, null))
            subText.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.detailed_search_search_bar_border, null))
            checkBox.setUncheckedTintColor(ResourcesCompat.getColor(binding.root.resources, R.color.detailed_search_search_bar_border, null))
            checkBox.isEnabled = false
            root.onClick(null)
        }

        private fun applyEnabledStyle() = with(binding) {
            titleText.setTextColor(ResourcesCompat.getColor(root.resources, R.color.rakuten_black, null))
            subText.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.color_9c9c9c, null))
            checkBox.setUncheckedTintColor(ResourcesCompat.getColor(binding.root.resources, R.color.color_9c9c9c, null))
            checkBox.isEnabled = true
            // Tapping the row toggles selection, but a new selection goes through selectionGuard;
            // an unselected row stays unselected when the guard returns false.
            root.onClick {
                if (!isDataInitialized()) return@onClick
                if (isSelected(data)) {
                    deselect(data)
                } else {
                    if (selectionGuard?.canSelect(data) != false) {
                        select(data)
                    }
                }
            }
        }

        /**
         * Every holder receives every selection event, so the equality check limits the bold title
         * and tick to the row showing that item.
         */
        override fun onItemSelected(item: TagAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                binding.titleText.setTypeface(Typeface.DEFAULT_BOLD)
                binding.checkBox.setChecked(true)
            }
        }

        override fun onItemDeselected(item: TagAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                binding.titleText.setTypeface(Typeface.DEFAULT)
                binding.checkBox.setChecked(false)
            }
            // This styler check runs on any deselect event, even one for another item. It can only
            // switch this row to the disabled style, never back to enabled.
            val styler = when (data) {
                is TagAdapterItemSearchTag -> searchTagStyler
                else -> optionStyler
            }
            if (!styler.isVisible(data, isSelected(data))) {
                applyDisabledStyle()
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // not needed
        }

        /**
         * An unbound holder (null data) keeps its old views. Otherwise the checked state is synced
         * first, then the styler fills the views and decides between the enabled and the disabled
         * style.
         */
        override fun update(data: TagAdapterItem?) {
            super.update(data)
            data ?: return
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            val styler = when (data) {
                is TagAdapterItemSearchTag -> searchTagStyler
                else -> optionStyler
            }
            styler.bind(binding, data)
            if (styler.isVisible(data, isSelected(data))) {
                applyEnabledStyle()
            } else {
                applyDisabledStyle()
            }
        }
    }

    inner class RadioButtonViewHolder(
        private val binding: ItemTagSelectRadioButtonBinding
    ) : BaseAdapter.BaseViewHolder<TagAdapterItem>(binding.root), BaseAdapter.SelectionListener<TagAdapterItem> {

        init {
            this@TagAdapter.addSelectionListener(this)
            // The click listener is attached once at creation and reads whatever data is bound at
            // tap time. It selects without any guard or deselect, then forwards the item to
            // itemClickListener.
            binding.radioButton.onClick {
                if (!isDataInitialized()) return@onClick
                select(data)
                itemClickListener?.onItemClick(data)
            }
        }

        override fun onItemSelected(item: TagAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                binding.radioButton.setChecked(true)
            }
        }

        override fun onItemDeselected(item: TagAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                binding.radioButton.setChecked(false)
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // ignored
        }

        override fun update(data: TagAdapterItem?) {
            super.update(data)
            data ?: return
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            // Only shipping and hometown-tax options carry a title; any other item type shows
            // empty text.
            val title = when (data) {
                is TagAdapterItemShippingFilterOption -> data.option.title
                is TagAdapterItemHometownTaxFilterOption -> data.option.title
                else -> ""
            }
            binding.radioButton.setText(title)
        }
    }
}
