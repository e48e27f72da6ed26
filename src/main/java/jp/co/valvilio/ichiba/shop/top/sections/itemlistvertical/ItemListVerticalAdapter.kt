/*
 * Renders shop-top items as data-bound rows, each showing an image, a sold-out label, a name and a
 * formatted price. onCreateViewHolder inflates one binding per holder, and onBindViewHolder passes
 * the item at the position to bindItem, which fills every view from that item. Row taps go to the
 * click listener inherited from the base adapter, which receives the item the holder stored
 * through bindData.
 */
package jp.co.valvilio.ichiba.shop.top.sections.itemlistvertical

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

class ItemListVerticalAdapter : SimpleAdapter<Items>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingUtil.inflate<ItemShopTopSectionItemListVerticalBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_item_list_vertical, parent, false
        ).let {
            InShopCategoryViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created by this adapter are bound; any other holder type is left untouched.
        if (holder is InShopCategoryViewHolder) {
            holder.bindItem(items[position])
        }
    }

    inner class InShopCategoryViewHolder(
        val binding: ItemShopTopSectionItemListVerticalBinding
    ) : BaseAdapter<Items>.BaseViewHolder<Items>(binding.root) {

        /**
         * The listener is attached once per holder and reads data when tapped, not when attached,
         * so a recycled row reports the item it currently shows.
         */
        init {
            itemView.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: Items) {
            bindData(data)

            val context = binding.root.context

            binding.shopTopItemListItemImage.apply {
                setImageUrl(data.imageUrl)
            }
            // A null stock flag counts as in stock, so the label is hidden.
            binding.soldOutLabel.setVisibleOrGone(data.isOutOfStock ?: false)
            setTextAndInvertVisible(binding.shopTopItemListItemName, data.itemName)

            val itemPrice = data.itemPrice
            // A missing price hides the price view instead of showing zero; otherwise the value is
            // converted to Int and formatted by PriceUtils with its third argument set to true.
            if (itemPrice == null) {
                binding.shopTopItemListItemPrice.invisible()
            } else {
                setSpannableTextAndVisible(binding.shopTopItemListItemPrice, 
                    PriceUtils.formatPrice(
                        context,
                        itemPrice.toInt(),
                        true
                    )
                )
            }
        }
    }
}
