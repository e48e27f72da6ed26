/*
 * Renders FilteredItemCell entries as product cards in a RecyclerView and passes a tapped card's
 * cell to the adapter's item click listener. Only the Body view type gets an ItemViewHolder, and
 * other types come from the base adapter. onBindViewHolder fills only ItemViewHolder instances.
 * Each update redraws the image, sold-out label, name and price from the cell's item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseInvisible
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class FilteredItemListAdapter : SimpleAdapter<FilteredItemCell>() {

    private inner class ItemViewHolder(val binding: ProductItemBinding) :
        BaseViewHolder<FilteredItemCell>(binding.root) {

        init {
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: FilteredItemCell?) {
            super.update(data)
            // When data or its item is null, nothing is rebound, so a recycled card keeps what its
            // previous cell showed.
            data?.item?.let {
                binding.widgetItemListItemImage.setImageUrl(it.imageUrl)
                // A null isOutOfStock counts as in stock, so the label is gone.
                binding.soldOutLabel.visibleElseGone(it.isOutOfStock ?: false)
                binding.widgetItemListItemName.showTextElseInvisible(it.itemName)
                // With a price, the price view is shown and updated with price.toInt() and the
                // item's hasPriceRange(). Without one, it turns invisible and still keeps its
                // space in the layout.
                it.itemPrice?.let { price ->
                    binding.widgetItemListItemPrice.apply {
                        visible()
                        update(price.toInt(), hasPriceRange = it.hasPriceRange())
                    }
                } ?: binding.widgetItemListItemPrice.invisible()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                ItemViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is ItemViewHolder -> holder.update(get(position))
        }
    }



}
