/*
 * Shows sorting choices as a list of radio buttons. Body rows get a SortViewHolder, which labels
 * the button from the sort type's string resource and checks it from the item's selected flag.
 * Taps on the button go to the shared click listener, and every other view type is created by
 * SimpleAdapter.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryItemListSortingPopupItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ItemListSortingPopupAdapter : SimpleAdapter<ItemListSortingPopupAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            SortViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.category_item_list_sorting_popup_item,
                    parent,
                    false
                )
            )
        } else {
            // Any other view type falls back to the parent's holder, and onBindViewHolder below
            // leaves that holder unbound.
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SortViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class SortViewHolder(
        val binding: CategoryItemListSortingPopupItemBinding
    ) : BaseViewHolder<ItemListSortingPopupAdapterItem>(binding.root) {
        init {
            // The listener is set once per holder and reports whatever data holds at click time,
            // so a recycled holder sends the item it was last bound to. With no clickListener set,
            // a tap only toggles the radio button itself.
            binding.radioButton.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: ItemListSortingPopupAdapterItem) {
            super.bindData(data)
            val context = binding.root.context

            binding.radioButton.text =
                context.getString(data.sorting.stringResId)

            // Both branches are needed because holders are reused: a row bound as selected would
            // otherwise stay checked when rebound to an unselected item.
            if (data.isSelected) {
                select()
            } else {
                deselect()
            }
        }

        fun select() {
            binding.radioButton.isChecked = true
        }

        fun deselect() {
            binding.radioButton.isChecked = false
        }
    }

}
