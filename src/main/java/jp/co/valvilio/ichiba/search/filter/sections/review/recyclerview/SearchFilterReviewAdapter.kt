/*
 * Lists review options as radio rows in a multi-selectable RecyclerView adapter. Body view types
 * inflate a data-bound row, and any other type is handed to the base adapter. On bind, each holder
 * shows its item's label, copies the item's isSelected into the radio button and hides the divider
 * on the last row. After that, select and deselect callbacks keep the button in sync, and a tap
 * calls select and then the click listener.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewItemBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class SearchFilterReviewAdapter : MultiSelectableAdapter<SearchFilterReviewAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemSearchFilterReviewItemBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context), R.layout.item_search_filter_review_item, parent, false
                        )
                return ReviewViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Example with three items and no footer: the item at index 2 gives 2 == 3 - 1, so it is last.
     * If a footer is shown, no review row is last. indexOf uses data-class equality, so of two
     * equal items only the first one's index is found.
     */
    fun isLastItem(item: SearchFilterReviewAdapterItem): Boolean {
        return when {
            itemCount == 1 -> true
            hasFooter() -> false
            else -> itemList.indexOf(item) == itemCount - 1
        }
    }

    inner class ReviewViewHolder(val binding: ItemSearchFilterReviewItemBinding) : BaseViewHolder<SearchFilterReviewAdapterItem>(
        binding.root), MultiSelectableAdapter.MultiSelectListener<SearchFilterReviewAdapterItem> {

        /**
         * Compares against this holder's bound data, so a callback for any other item leaves this
         * radio button untouched.
         */
        override fun onItemSelected(item: SearchFilterReviewAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onItemDeselected(item: SearchFilterReviewAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {}

        init {
            // Set once per holder; data is read at click time, so the listener follows later
            // rebinds.
            binding.radioButton.setOnClickListener { onOptionClick(it) }
        }

        fun bind(data: SearchFilterReviewAdapterItem) {
            // Must run first so that hasData and data refer to the new item before the callbacks
            // below check them.
            super.bindData(data)
            binding.radioButton.text = data.review.getLabel(binding.radioButton.context.resources)
            when {
                data.isSelected -> onItemSelected(data)
                else -> onItemDeselected(data)
            }
            binding.divider.setVisibleOrGone(!isLastItem(data))
        }

        private fun onOptionClick(view: View) {
            if (hasData()) {
                select(data)
                clickListener?.onItemClick(data)
            }
        }
    }
}
