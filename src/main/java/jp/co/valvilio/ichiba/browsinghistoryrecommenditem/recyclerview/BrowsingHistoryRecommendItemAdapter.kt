/*
 * Shows recommended items as list rows and turns taps on a row or on its overflow button into
 * callbacks. The adapter creates a data-bound row holder for Body view types and leaves every
 * other type to SimpleAdapter. Each bind stores the item in the holder, fills in the shop, image,
 * name, price, shipping badge and reviews, and then sets the listeners. A row tap sends the bound
 * item to the adapter's clickListener. An overflow tap builds a menu from the item and shows it
 * through popupMenu, which has to be set from outside. Both handlers do nothing while the holder
 * has no data.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryRecommendItemListBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for browsing history recommend items
 */
internal class BrowsingHistoryRecommendItemAdapter : SimpleAdapter<RecommendItem>() {
    /**
     * Assigned from outside. While it is null, overflow taps do nothing.
     */
    var popupMenu: CommonPopupMenu? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RecommendItemViewHolder rows are bound here. Holders that the superclass makes for
        // other view types get no data from this method.
        if (holder is RecommendItemViewHolder) {
            holder.bindItem(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
                val binding = DataBindingUtil.inflate<ItemBrowsingHistoryRecommendItemListBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_browsing_history_recommend_item_list,
                        parent, false
                )
                RecommendItemViewHolder(binding)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }

    /**
     * Inner, so the handlers can reach the adapter's clickListener and popupMenu through
     * this@BrowsingHistoryRecommendItemAdapter.
     */
    inner class RecommendItemViewHolder(
            val binding: ItemBrowsingHistoryRecommendItemListBinding
    ) : BaseAdapter<RecommendItem>.BaseViewHolder<RecommendItem>(binding.root) {
        /**
         * This creation-time root listener is replaced on every bind by the one set in
         * bindListeners, which forwards the same item.
         */
        init {
            binding.root.setOnClickListener {
                onViewClick(this, this@BrowsingHistoryRecommendItemAdapter, it)
            }
        }

        private fun onViewClick(holder: RecommendItemViewHolder, adapter: BrowsingHistoryRecommendItemAdapter, v: View) {
            // Ignores taps that arrive before any item has been bound. Otherwise the bound item
            // goes to the adapter's click listener, if one is set.
            if (!holder.hasData()) {
                return
            }
            adapter.clickListener?.onItemClick(holder.data)
        }

        private fun onItemClick(holder: RecommendItemViewHolder, adapter: BrowsingHistoryRecommendItemAdapter, v: View) {
            if (!holder.hasData()) {
                return
            }
            adapter.clickListener?.onItemClick(holder.data)
        }

        /**
         * Rebuilds the menu on each tap from the current item: shop items, related items, review,
         * bookmark, post to room with a fixed tag string, and share.
         */
        private fun onMenuClick(holder: RecommendItemViewHolder, adapter: BrowsingHistoryRecommendItemAdapter, v: View) {
            if (!holder.hasData()) {
                return
            }
            // show anchors the menu to the tapped view. It receives shopId and itemId as Long
            // (null stays null) and an item code resolved from the item URL and the medium image
            // URL.
            adapter.popupMenu?.let { popupMenu ->
                popupMenu.setMenuItems(listOf(
                        MenuItemItemsInShop(holder.data.shopName, null),
                        MenuItemRelatedItems,
                        MenuItemReviewItem(
                                holder.data.itemName,
                                holder.data.imageUrl80,
                                holder.data.itemPrice,
                                holder.data.postage,
                                null,
                                holder.data.shopName,
                                null
                        ),
                        MenuItemBookmarkItemAdd(),
                        MenuItemPostToRoom("wi_ich_androidapp_recommendItemInfo_roomshare"),
                        MenuItemShareItem(
                                holder.data.itemName,
                                holder.data.itemUrl
                        )
                )
                )?.show(
                        v,
                        holder.data.shopId?.toLong(),
                        IchibaItemUtils.resolveItemCode(
                                null,
                                null,
                                null,
                                holder.data.itemUrl,
                                holder.data.mediumImageUrl
                        ),
                        holder.data.itemId?.toLong()
                )
            }
        }

        fun bindContent(data: RecommendItem, binding: ItemBrowsingHistoryRecommendItemListBinding) {
            val context = binding.root.context
            binding.shopName.text = data.shopName
            // A null mediumImageUrl is passed on as an empty string. The thumbnail size comes from
            // the item_list_view_item_image_size dimension.
            binding.itemImage.setImageUrl(
                    ImageUtils.buildThumbnailUrl(context,
                            data.mediumImageUrl.orEmpty(),
                            context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size))
                           )
            binding.itemName.text = data.itemName

            // A price is converted with toInt and then formatted. When itemPrice is null, the
            // no_price string is shown instead, with yen-symbol sizing applied.
            binding.itemPrice.text = data.itemPrice?.toInt()?.let {
                PriceUtils.formatPrice(context, it)
            } ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))

            // Null is handled like Unknown. Every branch sets both views, so a recycled row never
            // keeps the badge of its previous item. Only Included shows the free-shipping view,
            // and the shipping-fee view is hidden in all branches.
            when (data.postage) {
                Postage.Unknown, null -> {
                    binding.freeShipping.visibility = View.GONE
                    binding.shippingFee.visibility = View.GONE
                }
                Postage.Included -> {
                    binding.freeShipping.visibility = View.VISIBLE
                    binding.shippingFee.visibility = View.GONE
                }
                Postage.Excluded -> {
                    binding.freeShipping.visibility = View.GONE
                    binding.shippingFee.visibility = View.GONE
                }
            }

            // A missing average shows as 0 stars.
            binding.reviewAverage.rating = data.reviewAverage?.toFloat() ?: 0f
            // A null count leaves the text empty. Otherwise a count such as 12 is formatted
            // through review_count_format.
            binding.reviewTotal.text = data.reviewNum?.let {
                context.getString(R.string.review_count_format, it.toInt())
            }.orEmpty()
        }

        /**
         * Both listeners read holder.data at tap time, so a recycled holder acts on the item it
         * was most recently bound to.
         */
        fun bindListeners(item: RecommendItem, binding: ItemBrowsingHistoryRecommendItemListBinding) {
            binding.root.setOnClickListener {
                onItemClick(this, this@BrowsingHistoryRecommendItemAdapter, it)
            }

            binding.overflowMenu.setOnClickListener {
                onMenuClick(this, this@BrowsingHistoryRecommendItemAdapter, it)
            }
        }

        fun bindItem(item: RecommendItem) {
            // Must run first: bindData stores the item that hasData and data expose to the click
            // handlers.
            super.bindData(item)
            bindContent(item, binding)
            bindListeners(item, binding)
        }
    }
}
