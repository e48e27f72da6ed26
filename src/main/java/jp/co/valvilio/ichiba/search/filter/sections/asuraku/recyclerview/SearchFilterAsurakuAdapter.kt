/*
 * Shows asuraku options as a list of radio buttons, where tapping one selects it in the
 * multi-selectable base adapter and then tells the adapter's click listener. Body view types get
 * an AsurakuViewHolder, and every other type falls back to the base adapter. Each holder adds
 * itself as a selection listener when created. Its selected and deselected callbacks touch its
 * radio button only when the item equals the data bound to it. Binding sets the label, sets the
 * checked state from the item's isSelected flag and shows or hides the divider.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuItemBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class SearchFilterAsurakuAdapter : MultiSelectableAdapter<SearchFilterAsurakuAdapterItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other view types, created by the base class, are not bound here.
        if (holder is AsurakuViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The raw int is mapped back to a ViewType, and only Body gets the asuraku layout.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> AsurakuViewHolder(
                DataBindingUtil.inflate<ItemSearchFilterAsurakuItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_filter_asuraku_item,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // The divider is hidden below the last item, unless a footer follows it.
    fun isLastItem(item: SearchFilterAsurakuAdapterItem): Boolean {
        // A single item counts as last even with a footer. Otherwise, with 3 items and no footer,
        // the item at index 2 equals itemCount - 1 and is last. indexOf uses data class equality,
        // so it finds the first equal item, and it gives -1 for an unknown item, which is never
        // last.
        return (itemCount == 1) || (hasFooter().not() && (itemList.indexOf(item) == itemCount - 1))
    }

    inner class AsurakuViewHolder(val binding: ItemSearchFilterAsurakuItemBinding) :
        BaseAdapter<SearchFilterAsurakuAdapterItem>.BaseViewHolder<SearchFilterAsurakuAdapterItem>(binding.root),
        MultiSelectableAdapter.MultiSelectListener<SearchFilterAsurakuAdapterItem> {

        /**
         * Wiring happens once per holder, not per bind, so a recycled holder keeps a single click
         * listener and a single registration.
         */
        init {
            binding.radioButton.setOnClickListener {
                handleClick(this@AsurakuViewHolder, this@SearchFilterAsurakuAdapter, it)
            }
            addMultiSelectListener(this)
        }

        private fun handleClick(
            holder: AsurakuViewHolder,
            adapter: SearchFilterAsurakuAdapter,
            view: View
        ) {
            holder.apply {
                // Clicks before the first bind have no data and are ignored.
                if (hasData()) {
                    // Selection is updated before the click listener is called, and both receive
                    // the same bound item.
                    adapter.select(data)
                    adapter.clickListener?.onItemClick(data)
                }
            }
        }

        fun bind(data: SearchFilterAsurakuAdapterItem) {
            // Data must be stored first, because the selected and deselected callbacks below
            // compare against it.
            super.bindData(data)
            with(binding.radioButton) {
                text = data.asuraku.resolveLabel(context.resources)
                // The item's own flag decides the checked state, and the holder's callbacks reuse
                // their equality guard to apply it.
                if (data.isSelected) {
                    onItemSelected(data)
                } else {
                    onItemDeselected(data)
                }
            }
            binding.divider.setVisibleOrGone(isLastItem(data).not())
        }

        /**
         * The holder does not react to selection mode changes.
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
        }

        override fun onItemDeselected(item: SearchFilterAsurakuAdapterItem) {
            // Other holders receive the same callback, so only the holder bound to this exact item
            // unchecks.
            if (hasData() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onItemSelected(item: SearchFilterAsurakuAdapterItem) {
            if (hasData() && item == data) {
                binding.radioButton.isChecked = true
            }
        }
    }
}
