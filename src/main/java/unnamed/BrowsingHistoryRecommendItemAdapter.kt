/*
 * RecyclerView adapter for browsing-history recommended items. Body view types get an
 * ItemViewHolder whose binder fills the views, while other view types are created by SimpleAdapter
 * and left unbound here. Each holder registers its two click handlers once, in init, and they read
 * the holder's current data when tapped, so rebinding through update changes what they act on
 * without re-registering. A row tap goes to itemClickListener, and the overflow button opens the
 * shared popupMenu with six actions and metadata taken from the item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItem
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

class BrowsingHistoryRecommendItemAdapter : SimpleAdapter<BrowsingHistoryRecommendItemAdapterItem>() {

    inner class ItemViewHolder(
        val binding: BrowsingHistoryRecommendItemBinding,
    ) : BaseAdapter.BaseViewHolder<BrowsingHistoryRecommendItemAdapterItem>(binding.root) {

        /**
         * Each holder owns its own binder instance.
         */
        private val binder: BrowsingHistoryRecommendItemBinder =
            BrowsingHistoryRecommendItemBinder()

        init {
            binding.root.onClick {
                // Taps that arrive before any data has been set on this holder are ignored.
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick
                // data is the adapter item, and its data field holds the
                // BrowsingHistoryRecommendItem that every metadata value below is read from.
                val menuItem: BrowsingHistoryRecommendItem = data.data
                // When popupMenu has not been assigned, the overflow tap does nothing.
                popupMenu?.show(
                    anchorView = binding.overflowMenu,
                    menuItems =
                        listOf(
                            ViewItemsInShopPopupMenuItem::class.java,
                            ViewRecommendItemPopupMenuItem::class.java,
                            ViewItemReviewPopupMenuItem::class.java,
                            BookmarkItemAddPopupMenuItem::class.java,
                            ShareItemToRoomPopupMenuItem::class.java,
                            ShareItemPopupMenuItem::class.java,
                        ),
                    metadata =
                        PopupMenu.Metadata(
                            commonMetadata =
                                PopupMenuItem.Metadata(
                                    shopId = menuItem.shopId?.toLongOrNull(),
                                    shopCode =
                                        ShopUtil.getShopCode(
                                            shopUrl = menuItem.itemUrl,
                                            shopImageUrl = menuItem.imageUrl,
                                        ),
                                    itemId = menuItem.itemId?.toLongOrNull(),
                                    genreId = menuItem.genreList?.lastOrNull(),
                                ),
                            viewItemsInShopMetadata =
                                ViewItemsInShopPopupMenuItem.Metadata(
                                    menuItem.shopName,
                                ),
                            viewItemReviewMetadata =
                                ViewItemReviewPopupMenuItem.Metadata(
                                    shopName = menuItem.shopName,
                                ),
                            bookmarkItemAddMetadata =
                                BookmarkItemAddPopupMenuItem.Metadata(
                                    price = menuItem.itemPrice,
                                ),
                            shareItemMetadata =
                                ShareItemPopupMenuItem.Metadata(
                                    itemName = menuItem.itemName,
                                    itemUrl = menuItem.itemUrl,
                                ),
                            shareItemToRoomMetadata =
                                ShareItemToRoomPopupMenuItem.Metadata(
                                    "wi_ich_androidapp_itemrecommend_roomshare",
                                ),
                        ),
                )
            }
        }

        /**
         * super.update stores the item before the binder runs, so the click handlers see the same
         * data that is shown; the binder may receive null.
         */
        override fun update(data: BrowsingHistoryRecommendItemAdapterItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Shared by every holder and read at tap time, so it can be assigned after holders exist.
     */
    var popupMenu: PopupMenu? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The raw viewType is mapped back to SimpleAdapter.ViewType, and only Body is created
        // here.
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ItemViewHolder(
                BrowsingHistoryRecommendItemBinding.inflate(layoutInflater, parent, false),
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders created by SimpleAdapter for other view types are not bound in this method.
        if (holder is ItemViewHolder) {
            holder.update(get(position))
        }
    }
}
