/*
 * Shows a list of Items as grid cards, one per item. onCreateViewHolder inflates the card layout
 * through data binding, and onBindViewHolder passes items[position] to the holder's bind. That
 * bind first stores the item with bindData and then fills the image, sold-out label, name and
 * price. A tap reports the stored item to the adapter's clickListener, which stays null until the
 * view helper calls setClickListener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryvertical

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListVerticalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndInvertVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class InShopCategoryVerticalAdapter :  SimpleAdapter<Items>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder below only returns this holder type, so the check passes for every
        // holder it created; any other holder would be left unbound.
        if (holder is InShopCategoryViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemShopTopSectionItemListVerticalBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_item_list_vertical,
                parent,
                false
            )

        return InShopCategoryViewHolder(binding)
    }

    /**
     * Declared inner because BaseViewHolder is an inner class of BaseAdapter, which ties each
     * holder to this adapter and its clickListener.
     */
    inner class InShopCategoryViewHolder(
        val itemBinding: ItemShopTopSectionItemListVerticalBinding
    ) : BaseAdapter<Items>.BaseViewHolder<Items>(itemBinding.root) {

        init {
            // Set once per holder, but data is read at tap time, so a recycled holder reports the
            // item it was last bound to; with no listener set, a tap does nothing.
            itemView.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: Items) {
            // Stores the item that the click handler in init reads, so it runs on every rebind.
            super.bindData(data)

            with(itemBinding) {
                shopTopItemListItemImage.setImageUrl(data.imageUrl)

                // A null stock flag counts as in stock, which hides the label.
                soldOutLabel.setVisibleOrGone(data.isOutOfStock ?: false)

                setTextAndInvertVisible(shopTopItemListItemName, data.itemName)

                // Hide the price view when the item has no price
                data.itemPrice?.let {
                    // A non-null price is formatted and shown; a null price hides the view with
                    // invisible() rather than the gone variant used for the sold-out label.
                    setSpannableTextAndVisible(shopTopItemListItemPrice, 
                        PriceUtils.formatPrice(root.context, it.toInt(), true)
                    )
                } ?: shopTopItemListItemPrice.invisible()
            }
        }
    }
}
