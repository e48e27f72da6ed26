/*
 * Shows recommended items in a RecyclerView. It inflates ItemRecommendBinding rows for the Body
 * view type and leaves every other type to SimpleAdapter. Each row's holder wires two click
 * targets once, when it is created: the row forwards its data to itemClickListener, and the
 * overflow icon opens popupMenu for that item. update stores the data in the base holder before
 * RecommendItemBinder fills the views, so clicks act on whatever item the holder was last bound
 * to.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.recyclerview.ItemScreenRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RecommendItemAdapter2 :
    SimpleAdapter<ItemScreenRecommendItemAdapterItem>() {

    /**
     * Read on each overflow click and passed to the popup, so a value set later still applies to
     * rows that already exist; null sends null tracking params.
     */
    var trackingParam: TrackingParam? = null
    /**
     * While this is null, tapping the overflow icon does nothing.
     */
    var popupMenu: PopupMenu? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (ViewType.parse(viewType) == ViewType.Body) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemRecommendBinding.inflate(layoutInflater, parent, false)
            RecommendViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by super.onCreateViewHolder are not bound here.
        if (holder is RecommendViewHolder) {
            holder.update(get(position))
        }
    }

    inner class RecommendViewHolder(
        val binding: ItemRecommendBinding
    ) : BaseAdapter.BaseViewHolder<ItemScreenRecommendItemAdapterItem>(binding.root) {

        /**
         * One binder per holder, reused on every rebind.
         */
        val presenter = RecommendItemBinder()

        init {
            binding.root.onClick {
                // Clicks that come before the first update are dropped, because data is not set
                // yet.
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick
                // The item is read at click time. shopId and itemId text becomes Long, or null
                // when absent or not numeric. The shop code is derived from the item URL and the
                // image URL.
                val item = data.data
                // Anchored to the overflow icon. Six menu item classes are passed, and each gets
                // its own metadata block alongside the shared shop and item ids.
                popupMenu?.show(
                    anchorView = binding.overflowMenu,
                    menuItems = listOf(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewRecommendItemPopupMenuItem::class.java,
                        ViewItemReviewPopupMenuItem::class.java,
                        BookmarkItemAddPopupMenuItem::class.java,
                        ShareItemToRoomPopupMenuItem::class.java,
                        ShareItemPopupMenuItem::class.java
                    ),
                    metadata = PopupMenu.Metadata(
                        commonMetadata = PopupMenuItem.Metadata(
                            shopId = item.shopId?.toLongOrNull(),
                            shopCode = ShopUtil.getShopCode(shopUrl = item.itemUrl, shopImageUrl = item.imageUrl),
                            itemId = item.itemId?.toLongOrNull()
                        ),
                        bookmarkItemAddMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                            price = item.itemPrice
                        ),
                        shareItemMetadata = ShareItemPopupMenuItem.Metadata(
                            itemName = item.itemName,
                            itemUrl = item.itemUrl
                        ),
                        shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                            scid = "wi_ich_androidapp_itemrecommend_roomshare"
                        ),
                        viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                            shopName = item.shopName
                        ),
                        viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                            shopName = item.shopName
                        )
                    ),
                    trackingParams = trackingParam
                )
            }
        }

        override fun update(data: ItemScreenRecommendItemAdapterItem?) {
            // super.update runs first so that data is set before the views are bound; bindItem
            // also receives null data.
            super.update(data)
            presenter.bindItem(binding, data)
        }
    }
}
