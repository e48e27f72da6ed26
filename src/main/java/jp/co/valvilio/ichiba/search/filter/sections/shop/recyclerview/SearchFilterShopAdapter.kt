/*
 * Shows a sectioned list of shops for the search filter: header rows show a title, and item rows
 * show a shop name with a checked state. The base SectionedAdapter supplies item lookup by
 * position. This class inflates one data-bound view holder for each view type and binds the entry
 * found at each position. Tapping an item row clicks its bookmarkedShop view, then passes the
 * row's data to the adapter's itemClickListener.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterShopHeaderBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterShopItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class SearchFilterShopAdapter : SectionedAdapter<SearchFilterShopAdapterSection, SearchFilterShopAdapterSectionHeader, SearchFilterShopAdapterSectionItem>() {

    /**
     * Dispatches on the holder's class. The casts assume getItemAt returns a header at header
     * positions and an item at item positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(getItemAt(position) as SearchFilterShopAdapterSectionHeader)
            is SectionItemViewHolder -> holder.bind(getItemAt(position) as SearchFilterShopAdapterSectionItem)
        }
    }

    /**
     * The raw viewType is mapped through ViewType.fromValue. Any type other than the two section
     * kinds is created by the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.fromValue(viewType)) {
        ViewType.SectionHeader -> {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            val binding = DataBindingUtil.inflate<ItemSearchFilterShopHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_search_filter_shop_header, parent, false)
            SectionHeaderViewHolder(binding)
        }
        ViewType.SectionItem -> {
            val binding = DataBindingUtil.inflate<ItemSearchFilterShopItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_search_filter_shop_item, parent, false)
            SectionItemViewHolder(binding)
        }
        else -> super.onCreateViewHolder(parent, viewType)
    }

    inner class SectionHeaderViewHolder(val binding: ItemSearchFilterShopHeaderBinding) : BaseViewHolder<SearchFilterShopAdapterSectionHeader>(binding.root) {
        fun bind(data: SearchFilterShopAdapterSectionHeader) {
            bindData(data)
            binding.title.text = data.title
        }
    }

    inner class SectionItemViewHolder(val binding: ItemSearchFilterShopItemBinding) : BaseViewHolder<SearchFilterShopAdapterSectionItem>(binding.root) {
        init {
            // The listener is set once per holder in init, not in bind, so a recycled holder acts
            // on whatever data it holds when clicked.
            binding.root.setOnClickListener { onItemClick(this@SectionItemViewHolder, this@SearchFilterShopAdapter, it) }
        }

        private fun onItemClick(holder: SectionItemViewHolder, adapter: SearchFilterShopAdapter, view: View?) {
            // Clicks on a holder without data are ignored. Otherwise bookmarkedShop is clicked
            // first, and then the listener, if one is set, receives the holder's data.
            if (holder.hasData()) {
                holder.binding.bookmarkedShop.performClick()
                adapter.itemClickListener?.onItemClick(holder.data)
            }
        }

        fun bind(data: SearchFilterShopAdapterSectionItem) {
            bindData(data)
            binding.label.text = data.shop.shopName
            // Set on every bind, so a recycled row shows this item's selection rather than the
            // previous item's.
            binding.bookmarkedShop.isChecked = data.isSelected
        }
    }
}
