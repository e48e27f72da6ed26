/*
 * Drives a sectioned RecyclerView of selectable tags, each either a search tag or a dynamic filter
 * option, shown as a checkbox row or a radio-button row. setItems stores every item in the item
 * map by its index and copies those whose name contains the filter text into the filtered map.
 * getItemViewType reads each item's ViewType, and onCreateViewHolder maps that value back to a
 * holder. Each holder registers as a multi-select listener and repaints only when an event names
 * its own item. Checkbox taps toggle selection, subject to TagSelectListener; radio taps always
 * select and report a click.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview

import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTagSelectCheckButtonBinding
import jp.co.valvilio.android.databinding.ItemTagSelectRadioButtonBinding
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.sections.TagCheckButtonViewHolderFilterOption
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.sections.TagCheckButtonViewHolderSearchTag
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

import kotlinx.parcelize.Parcelize

class TagAdapter : MultiSelectableAdapter<TagAdapterItem>() {
    /**
     * Lets the owner veto a checkbox selection; it is consulted only when an unselected checkbox
     * row is tapped, never for deselection or for radio rows.
     */
    interface TagSelectListener {
        fun canSelect(data: TagAdapterItem): Boolean
    }

    /**
     * The int values are what RecyclerView receives as view types, so each subclass needs a
     * distinct value for fromValue to map it back.
     */
    sealed class ViewType(val value: Int) : Parcelable {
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
             * Any value other than the four known ones falls back to Checkbox instead of failing,
             * so an unknown view type gets a checkbox holder.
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
     * Matching is a case-sensitive substring test on the tag's displayName or the option's title;
     * a null name, or any other item type, never matches. For example, filter text "Red" matches
     * "Dark Red" but not "red".
     */
    override fun matchesFilter(item: TagAdapterItem): Boolean {
        return if (item is TagAdapterItemSearchTag) {
            item.tag.displayName?.contains(getFilterText(), false) ?: false
        } else if (item is TagAdapterItemFilterOption) {
            item.option.title?.contains(getFilterText(), false) ?: false
        } else {
            false
        }
    }

    /**
     * Rebuilds both maps from scratch: every item goes into the item map under getIndex(), and
     * only matching ones go into the filtered map. If two items share an index, only the later one
     * is kept in each map.
     */
    override fun setItems(newData: List<TagAdapterItem>) {
        getItemMap().clear()
        getFilteredItems().clear()
        for (item in newData) {
            getItemMap()[item.getIndex()] = item.apply {
                if (matchesFilter(this)) {
                    getFilteredItems()[this.getIndex()] = this
                }
            }
        }
        // Marks the data as changed, as markDataChanged also does, before the full refresh.
        dataChanged.set(true)

        notifyDataSetChanged()
    }

    override fun isSectioned() = true

    /**
     * Header and footer positions are checked before any item is read. With both present and
     * itemCount 5, position 0 is the header, 4 is the footer, and 1 to 3 use the item's own
     * ViewType value.
     */
    override fun getItemViewType(position: Int): Int = when {
        (position == 0) && hasHeader() -> ViewType.Header.value
        (position == itemCount - 1) && hasFooter() -> ViewType.Footer.value
        else -> getItem(position).viewType.value
    }

    /**
     * Only tag rows are bound here; header, footer and any other holders are left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagCheckButtonViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is TagRadioButtonViewHolder) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Header and Footer values go to the superclass; unknown values have already become Checkbox
     * in fromValue.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.fromValue(viewType)) {
            ViewType.Checkbox -> DataBindingUtil.inflate<ItemTagSelectCheckButtonBinding>(
                LayoutInflater.from(parent.context), R.layout.item_tag_select_check_button, parent, false
            ).let {
                TagCheckButtonViewHolder(it)
            }
            ViewType.RadioButton -> DataBindingUtil.inflate<ItemTagSelectRadioButtonBinding>(
                LayoutInflater.from(parent.context), R.layout.item_tag_select_radio_button, parent, false
            ).let {
                TagRadioButtonViewHolder(it)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Selectability follows multiSelectEnabled, so it changes whenever that field is reassigned.
     */
    override val isSelectable get() = multiSelectEnabled

    /**
     * Picks the narrowest notification for a count change. Going from 3 to 5 items calls
     * notifyInsertRange(3, 5), going from 5 to 3 calls notifyRemoveRange(5, 3), and an unchanged
     * count falls back to a full refresh. Both range calls take their arguments in (before, after)
     * order.
     */
    public override fun markDataChanged(itemCountBefore: Int, itemCountAfter: Int) {
        dataChanged.set(true)
        if (itemCountBefore < itemCountAfter) {
            notifyInsertRange(itemCountBefore, itemCountAfter)
        } else if (itemCountBefore > itemCountAfter) {
            notifyRemoveRange(itemCountBefore, itemCountAfter)
        } else {
            notifyDataSetChanged()
        }
    }

    var multiSelectEnabled: Boolean = false
    /**
     * Consulted by checkbox taps; when it is null, every unselected checkbox can be selected.
     */
    var listener: TagSelectListener? = null

    /**
     * Checkbox row whose look depends on both the selection state and the section helper's
     * hasItemCount result for the bound item.
     */
    inner class TagCheckButtonViewHolder(
        val binding: ItemTagSelectCheckButtonBinding
    ) : BaseViewHolder<TagAdapterItem>(binding.root), MultiSelectListener<TagAdapterItem> {
        init {
            // Registered once per holder, so it hears selection changes for every item and must
            // compare each event against its own data.
            addMultiSelectListener(this)
        }

        /**
         * Toggles selection: a selected item is deselected, and an unselected one is selected
         * unless the listener returns exactly false, so a null listener allows it.
         */
        private fun onButtonClick(holder: TagCheckButtonViewHolder, adapter: TagAdapter, view: View) {
            if (!holder.hasData()) {
                return
            }

            if (adapter.isSelected(holder.data as TagAdapterItem)) {
                adapter.deselect(holder.data as TagAdapterItem)
            } else if (adapter.listener?.canSelect(holder.data as TagAdapterItem) == false) {
                return
            } else {
                adapter.select(holder.data as TagAdapterItem)
            }
        }

        /**
         * Greys the row and removes its click listener, so a row in this style cannot be tapped
         * until setSelectableStyle runs again.
         */
        private fun setUnselectedStyle() {
            binding.tagName.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.detailed_search_search_bar_border,
                    null
                )
            )
            val color = ResourcesCompat.getColor(binding.root.resources, R.color.detailed_search_search_bar_border, null)
            binding.itemCount.setTextColor(color)
            binding.checkBox.uncheckedTintColor = color
            binding.checkBox.setEnabled(false)
            binding.root.setOnClickListener(null)
        }

        /**
         * Restores the normal colours and reattaches the tap handler that setUnselectedStyle
         * removed.
         */
        private fun setSelectableStyle() {
            binding.tagName.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.color_333333,
                    null
                )
            )
            val color = ResourcesCompat.getColor(binding.root.resources, R.color.color_9c9c9c, null)
            binding.itemCount.setTextColor(color)
            binding.checkBox.uncheckedTintColor = color
            binding.checkBox.setEnabled(true)
            binding.root.setOnClickListener {
                onButtonClick(this, this@TagAdapter, it)
            }
        }

        /**
         * Section helpers chosen by item type: search tags use searchTagHolder, and every other
         * item uses filterOptionHolder.
         */
        private val searchTagHolder: TagCheckButtonViewHolderSearchTag = TagCheckButtonViewHolderSearchTag()
        private val filterOptionHolder: TagCheckButtonViewHolderFilterOption = TagCheckButtonViewHolderFilterOption()

        /**
         * Ignores events that arrive before bind has set data, as well as events for other items.
         */
        override fun onItemSelected(item: TagAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.tagName.typeface = Typeface.DEFAULT_BOLD
                binding.checkBox.setChecked(true)
            }
        }

        /**
         * Besides unchecking the row, it disables the row at once when the deselected item has no
         * count according to its section helper.
         */
        override fun onItemDeselected(item: TagAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.tagName.typeface = Typeface.DEFAULT
                binding.checkBox.setChecked(false)
            }
            (if (data is TagAdapterItemSearchTag) searchTagHolder else filterOptionHolder).let { holder ->
                if (item == data && !holder.hasItemCount(data)) {
                    setUnselectedStyle()
                }
            }
        }

        /**
         * bindData must run first so that hasData() and data are set before the selection
         * callbacks compare against them. The final style comes from the block after the helper
         * binds. A selected row always gets the selectable style, even without a count, so it
         * stays tappable and can be deselected. An unselected row without a count is disabled.
         */
        fun bind(data: TagAdapterItem) {
            super.bindData(data)
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            (if (data is TagAdapterItemSearchTag) searchTagHolder else filterOptionHolder).let { holder ->
                holder.bind(binding, data)
                if (!isSelected(data) && !holder.hasItemCount(data)) {
                    setUnselectedStyle()
                } else {
                    setSelectableStyle()
                }
            }
        }

        override fun onSelectionModeChanged(multiSelectEnabled: Boolean) {
            // No-op
        }
    }

    /**
     * Radio row for filter options; its taps only ever select, never deselect, and they bypass
     * TagSelectListener.
     */
    inner class TagRadioButtonViewHolder(
        val binding: ItemTagSelectRadioButtonBinding
    ) : BaseViewHolder<TagAdapterItem>(binding.root), MultiSelectListener<TagAdapterItem> {

        init {
            addMultiSelectListener(this)
            // The click handler is attached once here, unlike on checkbox rows, which reattach it
            // on each style change.
            binding.radioButton.setOnClickListener {
                onButtonClick(this, this@TagAdapter, it)
            }
        }

        private fun onButtonClick(holder: TagRadioButtonViewHolder, adapter: TagAdapter, view: View) {
            if (!holder.hasData()) {
                return
            }

            // Selects the item and then reports the click to the adapter's clickListener, if one
            // is set; tapping an already selected radio makes both calls again.
            adapter.select(holder.data as TagAdapterItem)
            adapter.clickListener?.onItemClick(holder.data)
        }

        override fun onItemDeselected(item: TagAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.radioButton.setChecked(false)
            }
        }

        override fun onItemSelected(item: TagAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.radioButton.setChecked(true)
            }
        }

        fun bind(data: TagAdapterItem) {
            super.bindData(data)
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            // Requires a TagAdapterItemFilterOption; binding any other item type to a radio row
            // throws ClassCastException.
            binding.radioButton.setText((data as TagAdapterItemFilterOption).option.title)
        }

        override fun onSelectionModeChanged(multiSelectEnabled: Boolean) {
            // No-op
        }
    }
}
