/*
 * Renders product entries as cells in a horizontal list, each with an image, name, price and
 * sold-out label. Holders are created from one layout and bound by position. They report taps
 * through the adapter's click listener with their current item. Missing stock or price values are
 * treated as defaults or hide the price view.
 */
package jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryhorizontal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListHorizontalBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndInvertVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class InShopCategoryHorizontalAdapter : SimpleAdapter<Items>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InShopCategoryViewHolder) {
            holder.bindItem(items[position])
        }
    }

    /**
     * viewType is unused, so every cell inflates the same layout. The view is not attached to
     * parent because RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopTopSectionItemListHorizontalBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_item_list_horizontal,
                parent,
                false)
        return InShopCategoryViewHolder(binding)
    }

    /**
     * The class is inner so it can reach the adapter's clickListener. The tap handler is attached
     * once per holder and reads data at tap time.
     */
    inner class InShopCategoryViewHolder(val binding: ItemShopTopSectionItemListHorizontalBinding)
        : BaseAdapter<Items>.BaseViewHolder<Items>(binding.root) {

        init {
            itemView.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: Items) {
            super.bindData(data)

            with(binding) {
                shopTopItemListItemImage.setImageUrl(data.imageUrl)
                // A null isOutOfStock counts as not sold out, so the label gets false.
                soldOutLabel.setVisibleOrGone(data.isOutOfStock ?: false)
                setTextAndInvertVisible(shopTopItemListItemName, data.itemName)
                // When itemPrice is null, the let block is skipped and the elvis branch calls
                // invisible() on the price view. Otherwise, for example, a price of 1280 is
                // formatted by PriceUtils.formatPrice(context, 1280, true) and then shown.
                data.itemPrice?.toInt()?.let {
                    setSpannableTextAndVisible(shopTopItemListItemPrice, PriceUtils.formatPrice(root.context, it, true))
                } ?: shopTopItemListItemPrice.invisible()
            }
        }
    }
}
