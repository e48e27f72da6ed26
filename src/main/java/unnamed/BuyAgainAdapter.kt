/*
 * Displays buy-again entries in a RecyclerView. It creates its own view holder for body rows and
 * hands every other view type to SimpleAdapter. Each holder binds its entry through a
 * BuyAgainItemBinder and forwards row taps to the adapter's itemClickListener. The overflow button
 * opens the shared popupMenu with six fixed entry types and metadata built from the bound item.
 * popupMenu has to be assigned by the owner before overflow taps do anything.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.buyagain.recyclerview.BuyAgainAdapterItem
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

/**
 * BuyAgainAdapter container, shows the items of BuyAgainAdapterItem adapter and holds BuyAgainAdapterItem
 */
class BuyAgainAdapter : SimpleAdapter<BuyAgainAdapterItem>() {
    /**
     * Shared by every holder and read at tap time, so assigning it later still reaches holders
     * that already exist; while it is null, overflow taps do nothing.
     */
    var popupMenu: PopupMenu? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that come from super.onCreateViewHolder for other view types are left unbound
        // here.
        if (holder is BuyAgainViewHolder) {
            holder.update(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the Body type gets a BuyAgainViewHolder; any other parsed type falls through to the
        // base adapter's holders.
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = BuyAgainItemBinding.inflate(inflater, parent, false)
                BuyAgainViewHolder(binding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Declared inner so its click handlers can reach the adapter's popupMenu and
     * itemClickListener.
     */
    inner class BuyAgainViewHolder(
        private val binding: BuyAgainItemBinding
    ) : BaseAdapter.BaseViewHolder<BuyAgainAdapterItem>(binding.root) {
        /**
         * Each holder owns its own binder instance, which is reused on every rebind.
         */
        private val binder = BuyAgainItemBinder()

        init {
            binding.root.onClick {
                // A tap that arrives before update has set data is dropped, so data is never read
                // while it is uninitialised.
                if (!isDataInitialized()) return@onClick

                itemClickListener?.onItemClick(data)
            }

            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick

                val buyAgainItem = data.data
                popupMenu?.let {
                    // These entry classes say which items the menu shows; each one is matched with
                    // one of the metadata objects built below.
                    val itemsToView = listOf(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewRecommendItemPopupMenuItem::class.java,
                        ViewItemReviewPopupMenuItem::class.java,
                        BookmarkItemAddPopupMenuItem::class.java,
                        ShareItemToRoomPopupMenuItem::class.java,
                        ShareItemPopupMenuItem::class.java
                    )

                    // Ids are parsed leniently: a shopId such as "abc" or a missing one becomes
                    // null rather than throwing. genreId takes the last genre, and it is null when
                    // the list is null or empty.
                    val menuMetadata = PopupMenuItem.Metadata(
                        shopId = buyAgainItem.shopId?.toLongOrNull(),
                        shopCode = ShopUtil.getShopCode(
                            shopUrl = buyAgainItem.itemUrl,
                            shopImageUrl = buyAgainItem.imageUrl
                        ),
                        itemId = buyAgainItem.itemId?.toLongOrNull(),
                        genreId = buyAgainItem.genreList?.lastOrNull()
                    )

                    val viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(shopName = buyAgainItem.shopName)

                    val reviewMetadata =
                        ViewItemReviewPopupMenuItem.Metadata(shopName = buyAgainItem.shopName)

                    val bookmarkMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                        price = buyAgainItem.itemPrice
                    )

                    // The scid value is fixed and does not depend on the bound item.
                    val roomShareMetadata =
                        ShareItemToRoomPopupMenuItem.Metadata(scid = "wi_ich_androidapp_itembuyagain_roomshare")

                    val shareMetadata = ShareItemPopupMenuItem.Metadata(
                        itemName = buyAgainItem.itemName,
                        itemUrl = buyAgainItem.itemUrl
                    )

                    // Each metadata goes to its matching slot.
                    it.show(
                        anchorView = binding.overflowMenu,
                        menuItems = itemsToView,
                        metadata = PopupMenu.Metadata(
                            commonMetadata = menuMetadata,
                            bookmarkItemAddMetadata = bookmarkMetadata,
                            shareItemMetadata = shareMetadata,
                            shareItemToRoomMetadata = roomShareMetadata,
                            viewItemReviewMetadata = reviewMetadata,
                            viewItemsInShopMetadata = viewItemsInShopMetadata
                        )
                    )
                }
            }
        }

        /**
         * Calls super first so data and isDataInitialized reflect the new item before the binder
         * fills the views; a null item is passed to the binder as is.
         */
        override fun update(data: BuyAgainAdapterItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }
}
