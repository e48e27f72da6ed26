/*
 * Lists recommended items in a RecyclerView and sends taps either to the adapter's click listener
 * or to a popup menu. Body view types get a data-bound row, and every other view type falls back
 * to the base adapter. Each holder attaches its listeners once, when it is created. After that,
 * bindData refills the views from the holder's current item on every bind. The popupMenu field
 * must be set from outside before the overflow button can open anything.
 */
package jp.co.valvilio.ichiba.itemrecommendation.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemItemRecommendationBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.itemrecommendation.getPostage
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ItemRecommendationAdapter : SimpleAdapter<ItemRecommendationAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for non-body types are not bound here.
        if (holder is ItemRecommendationViewHolder) {
            holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding: ItemItemRecommendationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_item_recommendation,
                parent,
                false
            )
            ItemRecommendationViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemRecommendationViewHolder(val binding: ItemItemRecommendationBinding) :
        BaseViewHolder<ItemRecommendationAdapterItem>(binding.root) {

        /**
         * The listeners read holder.data only when tapped, so a recycled holder acts on the item
         * it was bound to last.
         */
        init {
            binding.root.setOnClickListener { onItemClick(this, this@ItemRecommendationAdapter, it) }
            binding.overflowMenu.setOnClickListener {
                onMenuButtonClick(this, this@ItemRecommendationAdapter, it)
            }
        }

        override fun bindData(data: ItemRecommendationAdapterItem) {
            super.bindData(data)

            val reco = data.info
            val context = binding.root.context

            binding.itemImage.setImageUrl(reco.mediumImageUrl)

            // The sold-out label is hidden on every bind, so a recycled row never keeps it
            // visible.
            binding.soldOutLabel.visibility = View.GONE
            binding.shopName.text = reco.shopName
            binding.itemName.text = reco.itemName
            // The price is converted to Double and then to Int, so any fraction is dropped before
            // formatting: 1980.5 becomes 1980. When there is no price, the no_price text is shown
            // with the yen-symbol sizing applied.
            binding.itemPrice.text = reco.itemPrice?.toDouble()
                ?.let { PriceUtils.formatPrice(context, it.toInt()) }
                ?: run {
                    PriceUtils.applyYenSymbolSizeToString(
                        context,
                        context.getString(R.string.no_price)
                    )
                }

            // The shipping-fee view is hidden in every branch. Only Postage.Included shows the
            // free-shipping badge.
            when (reco.getPostage()) {
                Postage.Included -> {
                    binding.shippingFee.visibility = View.GONE
                    binding.freeShipping.visibility = View.VISIBLE
                }
                Postage.Excluded -> {
                    binding.shippingFee.visibility = View.GONE
                    binding.freeShipping.visibility = View.GONE
                }
                else -> {
                    binding.shippingFee.visibility = View.GONE
                    binding.freeShipping.visibility = View.GONE
                }
            }

            // Missing or unparsable values fall back to defaults. The rating becomes 0, and a
            // review count such as "abc" gives an empty text.
            binding.reviewAverage.rating = reco.reviewAverage?.toFloatOrNull() ?: 0f
            binding.reviewTotal.text = reco.reviewNum
                ?.toIntOrNull()
                ?.let { context.getString(R.string.review_count_format, it) }
                ?: ""
        }
    }

    /**
     * Assigned by whoever owns the adapter. While it is null, the overflow button does nothing.
     */
    var popupMenu: CommonPopupMenu? = null

    private fun onItemClick(
        holder: ItemRecommendationViewHolder,
        adapter: ItemRecommendationAdapter,
        v: View
    ) {
        // Ignores taps on a holder that has not been bound to an item yet.
        if (!holder.hasData()) return
        adapter.clickListener?.onItemClick(holder.data)
    }

    private fun onMenuButtonClick(
        holder: ItemRecommendationViewHolder,
        adapter: ItemRecommendationAdapter,
        v: View
    ) {
        if (!holder.hasData()) return
        val reco = holder.data.info
        val menu = adapter.popupMenu ?: return
        // Menu entries appear in this order: shop items, related items, review, bookmark, room
        // post, share. The review entry gets the price as an Int and leaves the other fields null.
        val items = listOfNotNull<MenuItem>(
            MenuItemItemsInShop(reco.shopName, null),
            MenuItemRelatedItems,
            MenuItemReviewItem(
                reco.itemName,
                reco.mediumImageUrl,
                reco.itemPrice?.toInt(),
                reco.getPostage(),
                null,
                reco.shopName,
                null
            ),
            MenuItemBookmarkItemAdd(),
            MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"),
            MenuItemShareItem(reco.itemName, reco.itemUrl)
        )
        // Nothing is shown if setMenuItems returns null. Shop and item ids that don't parse as
        // Long are passed as null. The item code is resolved only from the item URL and the image
        // URL.
        menu.setMenuItems(items)?.show(
            v,
            reco.shopId?.toLongOrNull(),
            IchibaItemUtils.resolveItemCode(null, null, null, reco.itemUrl, reco.mediumImageUrl),
            reco.itemId?.toLongOrNull()
        )
    }
}
