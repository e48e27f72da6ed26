package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.showTextElseInvisible
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * The item page's item lists (ItemListFragment): one row per ItemData (image, name, price,
 * rating), under the optional header view the base adapter holds. popupMenu is the screen's item
 * menu, kept for the rows.
 */
class ItemListAdapter(val popupMenu: PopupMenu?) : SimpleAdapter<ItemData>() {

    private inner class ItemViewHolder(val binding: ListItemBinding) :
        BaseViewHolder<ItemData>(binding.root) {

        init {
            // Reads data at click time, so it reports the row that is bound now.
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ItemData?) {
            super.update(data)
            data ?: return
            binding.itemImage.setImageUrl(data.imageUrl)
            binding.itemName.showTextElseInvisible(data.itemNameBasedOnDisplayNameFlag ?: data.originalItemName)
            val price = data.itemPriceBasedOnDisplayPriceFlag ?: data.originalItemPrice
            if (price != null) {
                binding.itemPrice.visible()
                binding.itemPrice.update(price, hasPriceRange = data.hasPriceRange)
            } else {
                binding.itemPrice.invisible()
            }
            binding.ratingBar.visibleElseGone(data.rating != null)
            data.rating?.let { binding.ratingBar.rating = it }
            binding.soldOutLabel.visibleElseGone(false)
            binding.itemDeliveryFee.visibleElseGone(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows use this holder; the header and footer come from the base adapter.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header and footer holders take no data.
        if (holder is ItemViewHolder) holder.update(get(position))
    }
}
