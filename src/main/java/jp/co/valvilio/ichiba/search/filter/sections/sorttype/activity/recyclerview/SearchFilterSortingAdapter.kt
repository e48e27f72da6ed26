/*
 * Shows sort options as a single-choice list of radio buttons, one row per
 * SearchFilterSortingAdapterItem, with a divider under every row but the last. Body view types get
 * a SortingViewHolder, and other view types fall back to the base adapter. Each holder registers
 * itself as a selection listener. A tap calls select on the base adapter and then the click
 * listener. The radio state follows the onItemSelected and onItemDeselected callbacks.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingItemBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class SearchFilterSortingAdapter : MultiSelectableAdapter<SearchFilterSortingAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding: ItemSearchFilterSortingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_filter_sorting_item,
                parent,
                false
            )
            SortingViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter created for non-body view types are left unbound here.
        if (holder is SortingViewHolder) {
            holder.bind(getItem(position))
        }
    }

    fun isLastItem(item: SearchFilterSortingAdapterItem): Boolean {
        val count = itemCount
        // With a footer, no body row counts as last unless the count is 1. Otherwise, with three
        // items and no footer, the item at index 2 matches 3 - 1 and gets no divider.
        return when {
            count == 1 -> {
                true
            }
            hasFooter() -> {
                false
            }
            else -> {
                val index = itemList.indexOf(item)
                index == count - 1
            }
        }
    }

    inner class SortingViewHolder(val binding: ItemSearchFilterSortingItemBinding) :
        BaseAdapter<SearchFilterSortingAdapterItem>.BaseViewHolder<SearchFilterSortingAdapterItem>(binding.root),
        MultiSelectableAdapter.MultiSelectListener<SearchFilterSortingAdapterItem> {

        init {
            binding.radioButton.setOnClickListener {
                if (hasData()) {
                    select(data)
                    clickListener?.onItemClick(data)
                }
            }
            // Registering lets selection changes made through the adapter reach this holder, and
            // the equality checks below ignore calls about other items.
            addMultiSelectListener(this)
        }

        fun bind(data: SearchFilterSortingAdapterItem) {
            super.bindData(data)
            binding.radioButton.text = data.sorting.getLongLabel(binding.root.context.resources)
            if (data.isSelected) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            binding.divider.setVisibleOrGone(!isLastItem(data))
        }

        override fun onItemSelected(item: SearchFilterSortingAdapterItem) {
            // Equality is the data class's, so both sorting and isSelected must match the bound
            // item.
            if (hasData() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onItemDeselected(item: SearchFilterSortingAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {}
    }
}
