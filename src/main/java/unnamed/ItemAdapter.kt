/*
 * Shows ProductItem rows in a RecyclerView. Body view types get a holder built on
 * ProductItemBinding, and other types are passed to the base adapter. On bind, the item at the
 * position goes to the holder's update, which fills in the image, sold-out label, name and price.
 * Row clicks report the holder's data to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ItemAdapter : SimpleAdapter<ProductItem>() {

    inner class ItemViewHolder(val binding: ProductItemBinding) : BaseAdapter.BaseViewHolder<ProductItem>(binding.root) {

        init {
            itemView.onClick {
                // The lambda reads data when the click happens, so it reports the latest bound
                // item; a null listener ignores the click.
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ProductItem?) {
            super.update(data)

            // When data or its item is null there is no else branch, so the views keep the
            // previous row's content.
            data?.item?.let { item ->
                with(binding) {
                    widgetItemListItemImage.setImageUrl(item.imageUrl)

                    // A null isOutOfStock is treated as in stock, which hides the label.
                    soldOutLabel.visibleElseGone(item.isOutOfStock == true)

                    widgetItemListItemName.showTextElseGone(item.itemName)

                    // The let block yields true only for a non-null itemPrice; a null price falls
                    // to false, and the widget is hidden below.
                    val priceUpdated = item.itemPrice?.let {
                        widgetItemListItemPrice.visible()
                        widgetItemListItemPrice.update(it.toInt(), hasPriceRange = item.hasPriceRange())
                        true
                    } ?: false
                    if (!priceUpdated) widgetItemListItemPrice.gone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ItemViewHolder(
                ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Holders of any other type are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.update(get(position))
    }
}
