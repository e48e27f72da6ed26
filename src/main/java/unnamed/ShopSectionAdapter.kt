package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The shop filter screen's list: section headers and checkable shop rows. A tap anywhere on a
 * row checks it and tells the item click listener.
 */
class ShopSectionAdapter :
    SectionAdapter<SearchFilterShopSection, SearchFilterShopAdapterSectionHeader, SearchFilterShopAdapterSectionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> holder.update(get(position) as SearchFilterShopAdapterSectionHeader)
            is SectionItemViewHolder -> holder.update(get(position) as SearchFilterShopAdapterSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.SectionHeader -> SectionHeaderViewHolder(
                ItemSearchFilterShopHeaderBinding.inflate(inflater, parent, false)
            )

            ViewType.SectionItem -> SectionItemViewHolder(
                ItemSearchFilterShopItemBinding.inflate(inflater, parent, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SectionHeaderViewHolder(val binding: ItemSearchFilterShopHeaderBinding) :
        BaseAdapter.BaseViewHolder<SearchFilterShopAdapterSectionHeader>(binding.root) {
        override fun update(data: SearchFilterShopAdapterSectionHeader?) {
            super.update(data)
            binding.title.text = data?.title
        }
    }

    inner class SectionItemViewHolder(val binding: ItemSearchFilterShopItemBinding) :
        BaseAdapter.BaseViewHolder<SearchFilterShopAdapterSectionItem>(binding.root) {
        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    binding.bookmarkedShop.performClick()
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: SearchFilterShopAdapterSectionItem?) {
            super.update(data)
            data ?: return
            binding.label.text = data.shop.shopName
            binding.bookmarkedShop.isChecked = data.isSelected
        }
    }
}
