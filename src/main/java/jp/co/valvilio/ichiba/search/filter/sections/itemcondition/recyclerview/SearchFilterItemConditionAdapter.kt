/*
 * Shows item-condition filter options as a list of toggleable radio-button rows, each with a
 * result count, on top of MultiSelectableAdapter. Body rows become ItemConditionViewHolder and are
 * bound from the adapter's items; other view types are left to the base class. Each holder
 * registers itself as a selection listener. A tap toggles selection in the adapter, and the
 * adapter's callbacks then check or uncheck only the holder whose data equals the affected item. A
 * row's enabled state and count text follow its count, and the divider is hidden under the last
 * row.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterItemConditionItemBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class SearchFilterItemConditionAdapter : MultiSelectableAdapter<SearchFilterItemConditionAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only body holders are bound here; holders the base class creates for other view types
        // get no data from this method.
        if (holder is ItemConditionViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemSearchFilterItemConditionItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_filter_item_condition_item,
                    parent,
                    false
                )
                ItemConditionViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Decides whether a row's divider is hidden. A single row is always last, and with a footer no
     * row is last. Otherwise, with three rows, only the item at index 2 returns true. indexOf uses
     * data-class equality, so equal items resolve to the first match.
     */
    fun isLastItem(item: SearchFilterItemConditionAdapterItem): Boolean =
        when {
            itemCount == 1 -> true
            hasFooter() -> false
            itemList.indexOf(item) != itemCount - 1 -> false
            else -> true
        }

    inner class ItemConditionViewHolder(val binding: ItemSearchFilterItemConditionItemBinding) :
        BaseViewHolder<SearchFilterItemConditionAdapterItem>(binding.root),
        MultiSelectListener<SearchFilterItemConditionAdapterItem> {

        init {
            binding.radioButton.setOnClickListener {
                if (hasData()) {
                    // Toggles selection through the adapter, which calls back onItemSelected or
                    // onItemDeselected to update the button, and only then notifies the click
                    // listener.
                    if (isSelected(data)) deselect(data) else select(data)
                    clickListener?.onItemClick(data)
                }
            }

            addMultiSelectListener(this)
        }

        override fun onItemDeselected(item: SearchFilterItemConditionAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onItemSelected(item: SearchFilterItemConditionAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
        }

        fun bind(data: SearchFilterItemConditionAdapterItem) {
            // Must run first so hasData() is true and data is set before the selection callbacks
            // below compare against it.
            super.bindData(data)
            binding.radioButton.run {
                text = data.itemCondition.getLabel(context.resources)
                if (data.isSelected) onItemSelected(data)
                else onItemDeselected(data)
            }
            val context = binding.root.context
            // Null means no count is known, so the row stays enabled with blank text; 1 or more
            // shows the formatted count; 0 or negative disables the row.
            when (data.count) {
                null -> {
                    binding.radioButton.isEnabled = true
                    binding.count.text = ""
                }
                in 1..Int.MAX_VALUE -> {
                    binding.radioButton.isEnabled = true
                    binding.count.text = context.getString(
                        R.string.search_filter_item_condition_item_count, data.count
                    )

                    binding.count.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_9c9c9c
                        )
                    )
                }
                else -> {
                    binding.radioButton.isEnabled = false
                    binding.count.setText(R.string.search_filter_item_condition_no_item)
                    binding.count.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.detailed_search_search_bar_border
                        )
                    )
                }
            }
            binding.divider.setVisibleOrGone(!isLastItem(data))
        }
    }

}
