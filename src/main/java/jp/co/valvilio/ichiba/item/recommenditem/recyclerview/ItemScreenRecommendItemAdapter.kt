/*
 * Shows recommended items as RecyclerView rows. Body view types are inflated from a data-binding
 * layout and filled from each row's RecommendItem, while other view types are left to
 * SimpleAdapter. Each holder attaches its click listeners once and reads whatever data is bound at
 * the moment of the click. A row tap passes the data to the adapter's clickListener. The overflow
 * button builds six menu entries and shows them through popupMenu, which the owner must assign
 * first or the button does nothing.
 */
package jp.co.valvilio.ichiba.item.recommenditem.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemItemScreenRecommendItemBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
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

class ItemScreenRecommendItemAdapter : SimpleAdapter<ItemScreenRecommendItemAdapterItem>() {

    /**
     * Assigned by the owner, and while it is null the overflow button does nothing.
     */
    var popupMenu: CommonPopupMenu? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows get this holder, and any other type comes from the parent adapter.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemItemScreenRecommendItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_item_screen_recommend_item,
                parent,
                false
            )
            ItemScreenRecommendItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are not bound here.
        if (holder is ItemScreenRecommendItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class ItemScreenRecommendItemViewHolder(
        val binding: ItemItemScreenRecommendItemBinding
    ) : BaseAdapter<ItemScreenRecommendItemAdapterItem>.BaseViewHolder<ItemScreenRecommendItemAdapterItem>(binding.root) {

        /**
         * The listeners are set once per holder and look up its data on each click, so a recycled
         * holder reports the item it now shows.
         */
        init {
            binding.root.setOnClickListener { onItemClick(this, this@ItemScreenRecommendItemAdapter, it) }
            binding.overflowMenu.setOnClickListener { onPopupMenuClick(this, this@ItemScreenRecommendItemAdapter, it) }
        }

        private fun onItemClick(viewHolder: ItemScreenRecommendItemViewHolder, adapter: ItemScreenRecommendItemAdapter, view: View) {
            // A click before the first bind has no data and is ignored, and with no clickListener
            // set the tap is also dropped.
            if (!viewHolder.hasData()) return
            val clickListener = adapter.clickListener
            if (clickListener != null) {
                clickListener.onItemClick(viewHolder.data)
            }
        }

        private fun onPopupMenuClick(viewHolder: ItemScreenRecommendItemViewHolder, adapter: ItemScreenRecommendItemAdapter, view: View) {
            if (!viewHolder.hasData()) return

            // The !! relies on the hasData check above.
            val item = viewHolder.data!!.item
            val menu = adapter.popupMenu ?: return

            val reviewItem = MenuItemReviewItem(
                item.itemName,
                item.mediumImageUrl,
                item.itemPrice?.toInt(),
                item.postage,
                null,
                item.shopName,
                null
            )

            val menuItems = arrayOf<MenuItem>(
                MenuItemItemsInShop(item.shopName, null),
                MenuItemRelatedItems,
                reviewItem,
                MenuItemBookmarkItemAdd(),
                MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"),
                MenuItemShareItem(item.itemName, item.itemUrl)
            )

            val modifiedMenu = menu.setMenuItems(menuItems.toList())

            if (modifiedMenu == null) return

            // The IDs are strings, and one that fails to parse, such as "12a", is passed as null
            // instead of throwing. The item code is resolved from only the item URL and image URL.
            modifiedMenu.show(
                view,
                item.shopId?.toLongOrNull(),
                IchibaItemUtils.resolveItemCode(null, null, null, item.itemUrl, item.mediumImageUrl),
                item.itemId?.toLongOrNull()
            )
        }

        /**
         * Sets every view on each call, including hiding the sold-out label, so nothing from a
         * previously bound item is left behind after recycling.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun bind(data: ItemScreenRecommendItemAdapterItem) {
            super.bindData(data)
            val item = data.item
            val context = binding.root.context

            binding.itemImage.setImageUrl(item.mediumImageUrl)

            binding.soldOutLabel.visibility = View.GONE

            binding.shopName.text = item.shopName
            binding.itemName.text = item.itemName

            // A price of 1500 is formatted by PriceUtils, while a null price shows the no_price
            // string with the yen-symbol sizing applied.
            val formattedPrice = item.itemPrice
                ?.toInt()
                ?.let { PriceUtils.formatPrice(context, it) }
                ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))

            binding.itemPrice.text = formattedPrice

            // The shipping-fee view is hidden in every branch, and only Included shows the
            // free-shipping label.
            when (item.postage) {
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

            // A missing or non-numeric average gives zero stars. A reviewNum of "12" fills the
            // count format, while a null or unparseable count leaves the text empty.
            binding.reviewAverage.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
            binding.reviewTotal.text = item.reviewNum?.toIntOrNull()?.let {
                context.getString(R.string.review_count_format, it)
            } ?: ""
        }
    }
}
