/*
 * Shows ProductItem rows in a SimpleAdapter list. Body view types get an ItemViewHolder and other
 * types come from the base adapter. onBindViewHolder passes get(position) to each ItemViewHolder.
 * The holder forwards taps to itemClickListener and fills the image, sold-out label, name and
 * price from the wrapped item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseInvisible
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * Adapter for displaying product items.
 */
class SearchItemAdapter : SimpleAdapter<ProductItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body)
            ItemViewHolder(
                ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        else
            super.onCreateViewHolder(parent, viewType)
    }

    inner class ItemViewHolder(val binding: ProductItemBinding) :
        BaseAdapter.BaseViewHolder<ProductItem>(binding.root) {

        init {
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ProductItem?) {
            super.update(data)
            // Returns right after super.update when either the row or its item is null, leaving
            // the views as the recycled holder left them.
            val product = data?.item ?: return
            binding.widgetItemListItemImage.setImageUrl(product.imageUrl)
            with(binding.soldOutLabel) {
                // A null stock flag counts as in stock, so the label is gone.
                visibleElseGone(product.isOutOfStock ?: false)
            }
            with(binding.widgetItemListItemName) {
                showTextElseInvisible(product.itemName)
            }
            // A null price hides the price view with invisible(). Otherwise the view is shown and
            // updated with the price as an Int and the item's price-range flag.
            product.itemPrice?.let {
                binding.widgetItemListItemPrice.apply {
                    visible()
                    update(
                        price = it.toInt(),
                        hasPriceRange = product.hasPriceRange()
                    )
                }
            } ?: run { binding.widgetItemListItemPrice.invisible() }
        }
    }
}
