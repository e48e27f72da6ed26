/*
 * Lists recommended items in a RecyclerView and hands each row's view binding to a
 * RecommendationItemBinder owned by its holder. A row tap forwards the whole adapter item to
 * itemClickListener. An overflow tap opens popupMenu with six entries whose metadata is built from
 * the item's nested data. popupMenu is set from outside, and while it is null, overflow taps do
 * nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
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

class RecommendItemAdapter3 : SimpleAdapter<ItemRecommendationAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(ViewType.parse(viewType)) {
            ViewType.Body -> RecommendItemViewHolder(ItemRecommendationBinding3.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Read at tap time rather than at holder creation, so assigning it after rows exist still
     * takes effect for every holder.
     */
    var popupMenu: PopupMenu? = null

    inner class RecommendItemViewHolder(val binding: ItemRecommendationBinding3) : BaseAdapter.BaseViewHolder<ItemRecommendationAdapterItem>(binding.root) {

        /**
         * One binder per holder, reused on every rebind.
         */
        val binder = RecommendationItemBinder()

        /**
         * Reads the base holder's data; both click handlers check isDataInitialized before
         * touching it.
         */
        private val item: ItemRecommendationAdapterItem
            get() = data

        init {
            binding.root.onClick {
                // Taps that arrive before the first update are ignored.
                if (!isDataInitialized()) return@onClick

                itemClickListener?.onItemClick(item)
            }

            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick

                // Shadows the item property with its nested data, so everything below reads from
                // that object.
                val item = item.data
                // Menu entries are passed as classes in the listed order. Price becomes an Int,
                // and shop and item ids go through toLongOrNull, so a non-numeric id becomes null.
                // genreId is the last entry of genreList, or null when the list is empty or
                // missing. The shop code is derived from the item's image and item URLs, and the
                // share-to-room scid is a fixed string.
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
                        viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                            shopName = item.shopName
                        ),
                        bookmarkItemAddMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                            price = item.itemPrice?.toInt()
                        ),
                        shareItemMetadata = ShareItemPopupMenuItem.Metadata(
                            itemName = item.itemName,
                            itemUrl = item.itemUrl
                        ),
                        shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                            scid = "wi_ich_androidapp_itemrecommend_roomshare"
                        ),
                        commonMetadata = PopupMenuItem.Metadata(
                            shopId = item.shopId?.toLongOrNull(),
                            shopCode = ShopUtil.getShopCode(
                                shopImageUrl = item.imageUrl,
                                shopUrl = item.itemUrl
                            ),
                            itemId = item.itemId?.toLongOrNull(),
                            genreId = item.genreList?.lastOrNull()
                        ),
                        viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                            shopName = item.shopName
                        )
                    )
                )
            }
        }

        override fun update(data: ItemRecommendationAdapterItem?) {
            super.update(data)

            // super.update runs first so data is stored before the binder fills the views, and a
            // null data is passed on to bind as it is.
            binder.bind(binding, data)
        }
    }
}
