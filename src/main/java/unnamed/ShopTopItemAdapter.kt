/*
 * A RecyclerView adapter lists shop products, each shown with an image, a name, a price and a
 * sold-out label. Body view types get a product view holder, and every other view type is handled
 * by the base SimpleAdapter. The holder's update fills the views from the bound product, and a
 * click on a row reports the holder's current data to the adapter's item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView
import jp.co.valvilio.lib.extensions.showTextElseInvisible
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ShopTopItemAdapter : SimpleAdapter<ProductItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows created by the base adapter for other view types are not ItemViewHolder and are
        // left to bind themselves.
        if (holder is ItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ItemViewHolder(
                ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class ItemViewHolder(private val binding: ProductItemBinding) : BaseAdapter.BaseViewHolder<ProductItem>(
        binding.root
    ) {
        init {
            // The click reads data when the click happens, so a recycled holder reports the
            // product it currently shows, not the one it was first made for.
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ProductItem?) {
            super.update(data)

            // With no product inside the data, the method returns after the base update without
            // changing any view.
            val productItem = data?.item ?: return
            with(binding) {
                widgetItemListItemImage.setImageUrl(productItem.imageUrl)
                // A null out-of-stock flag is treated as in stock, and the label is removed from
                // the layout.
                soldOutLabel.visibleElseGone(productItem.isOutOfStock ?: false)
                var priceView: NumberRangeTextView? = null

                widgetItemListItemName.showTextElseInvisible(productItem.itemName)
                // For example, a price of 1200 makes the price view visible and shows it, as a
                // range when hasPriceRange is true; a null price leaves priceView null.
                productItem.itemPrice?.let {
                    priceView = widgetItemListItemPrice.apply {
                        visible()
                        update(it.toInt(), hasPriceRange = productItem.hasPriceRange())
                    }
                }
                // The price is made invisible rather than gone, so rows without a price keep the
                // same height as rows with one.
                if (priceView == null) {
                    widgetItemListItemPrice.invisible()
                }
            }
        }
    }
}
