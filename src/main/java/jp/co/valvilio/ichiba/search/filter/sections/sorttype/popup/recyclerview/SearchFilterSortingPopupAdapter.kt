/*
 * Shows sort options as radio buttons in a popup and reports taps. Body rows get a
 * ReviewViewHolder whose bind sets the label and the checked state from the item. A tap on the
 * radio button passes the holder's bound item to the adapter's clickListener. Other view types are
 * built by SimpleAdapter.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingPopupItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchFilterSortingPopupAdapter :
    SimpleAdapter<SearchFilterSortingPopupAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by super for non-body view types are left unbound here.
        if (holder is ReviewViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemSearchFilterSortingPopupItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_search_filter_sorting_popup_item,
                parent,
                false
            )
            ReviewViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Inner so the click handler can reach the enclosing adapter's clickListener.
     */
    inner class ReviewViewHolder(val binding: ItemSearchFilterSortingPopupItemBinding) :
        BaseViewHolder<SearchFilterSortingPopupAdapterItem>(binding.root) {

        init {
            // The listener is set once per holder but reads holder.data when the tap happens, so
            // after recycling it reports the row currently bound.
            binding.radioButton.setOnClickListener {
                onItemClicked(this@SearchFilterSortingPopupAdapter, this, it)
            }
        }

        private fun onItemClicked(
            adapter: SearchFilterSortingPopupAdapter,
            holder: ReviewViewHolder,
            view: View
        ) {
            // Nothing happens when no clickListener is set; the listener receives the item, not
            // its position.
            adapter.clickListener?.onItemClick(holder.data)
        }

        fun uncheck() {
            binding.radioButton.isChecked = false
        }

        fun check() {
            binding.radioButton.isChecked = true
        }

        fun bind(data: SearchFilterSortingPopupAdapterItem) {
            super.bindData(data)

            binding.radioButton.text = data.sorting.getLongLabel(binding.root.context.resources)
            // Both branches set the state, because a recycled holder may still show the previous
            // row's check mark.
            if (data.isSelected) {
                check()
            } else {
                uncheck()
            }
        }
    }
}
