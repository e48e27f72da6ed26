/*
 * Binds the horizontal featured item cards, each showing image, sold-out label, name and formatted
 * price from an Items entry. View holders are inflated from a data-binding layout and filled in
 * bindItem. bindItem stores the item through bindData before any view is touched, so the click
 * path reads the current item. A tap on a card passes the holder's bound data to the adapter's
 * click listener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.featureditems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListHorizontalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class FeaturedItemListAdapter : SimpleAdapter<Items>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemShopTopSectionItemListHorizontalBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_item_list_horizontal,
                parent,
                false
            )
        return FeaturedItemViewHolder(binding)
    }

    /**
     * Holders of any other type are skipped silently by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FeaturedItemViewHolder)?.bindItem(items[position])
    }

    inner class FeaturedItemViewHolder(val binding: ItemShopTopSectionItemListHorizontalBinding) :
        BaseViewHolder<Items>(binding.root) {
        init {
            itemView.setOnClickListener {
                onItemClick(this@FeaturedItemListAdapter, this, it)
            }
        }

        /**
         * Reads clickListener at click time, so a listener set after the holder is created still
         * receives the click; with no listener the tap does nothing.
         */
        private fun onItemClick(adapter: FeaturedItemListAdapter, viewHolder: FeaturedItemViewHolder, view: View) {
            adapter.clickListener?.onItemClick(viewHolder.data)
        }

        fun bindItem(data: Items) {
            // Must run first so that viewHolder.data matches this position when a recycled card is
            // clicked.
            super.bindData(data)

            binding.shopTopItemListItemImage.setImageUrl(data.imageUrl)
            // A null out-of-stock flag is treated as in stock, which hides the label.
            binding.soldOutLabel.setVisibleOrGone(data.isOutOfStock ?: false)
            setTextAndVisible(binding.shopTopItemListItemName, data.itemName)
            // The price is converted to Int before formatting; when it is null, this view is
            // hidden.
            binding.shopTopItemListItemPrice.setVisibleOrGone(data.itemPrice != null)
            data.itemPrice?.let { price ->
                setSpannableTextAndVisible(binding.shopTopItemListItemPrice, 
                    PriceUtils.formatPrice(
                        binding.root.context, price.toInt(), true
                    )
                )
            }
        }
    }
}
