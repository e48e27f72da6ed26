/*
 * Displays browsing-history shops in a RecyclerView as list or grid rows, with multi-select.
 * getItemViewType picks a header, footer, list or grid type id from the position and viewMode, and
 * onCreateViewHolder maps that id back through ViewType.from to build the matching holder.
 * onBindViewHolder passes each item to ShopViewHolder.update, which also replays that item's
 * selection state. Each holder registers itself as a selection listener. Taps toggle selection
 * while selection mode is on; otherwise they go to itemClickListener. List rows also open a popup
 * menu filled with the shop's metadata.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.shop.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopCategoryPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import unnamed.BrowsingHistoryShopGridItemBinding
import unnamed.BrowsingHistoryShopListItemBinding

internal class BrowsingHistoryShopAdapter : SelectableSimpleAdapter<BrowsingHistoryShopAdapterItem>() {
    private var autoExitSelection: Boolean = false
    /**
     * When null, overflow-menu taps in list rows do nothing because of the safe call.
     */
    var popupMenu: PopupMenu? = null
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            // Rebinding only on a real change avoids a full refresh; notifyDataSetChanged makes
            // every row query getItemViewType again, so rows switch between list and grid holders.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemViewType(position: Int): Int {
        // Header is checked before footer. For example, with a header, a footer and itemCount 5,
        // position 0 gives Header (0), 4 gives Footer (1), and 1 to 3 give ListItem (2) or
        // GridItem (3).
        return when {
            position == 0 && hasHeader() -> ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.value
            else -> when (viewMode) {
                ViewMode.List -> ViewType.ListItem.value
                ViewMode.Grid -> ViewType.GridItem.value
            }
        }
    }

    /**
     * Backed by autoExitSelection, which is false and not reassigned in this class.
     */
    override val isAutoExitSelectionMode: Boolean
        get() = autoExitSelection

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only shop holders are bound here; header and footer holders come from the superclass and
        // get no data from this method.
        when (holder) {
            is ShopViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ViewType.from(viewType)) {
            ViewType.ListItem -> ListViewHolder(BrowsingHistoryShopListItemBinding.inflate(layoutInflater, parent, false))
            ViewType.GridItem -> GridViewHolder(BrowsingHistoryShopGridItemBinding.inflate(layoutInflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private sealed class ViewType(val value: Int) {
        object Unknown : ViewType(-1)
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object ListItem : ViewType(2)
        object GridItem : ViewType(3)

        companion object {
            /**
             * ListItem has no explicit branch, so from(2) reaches the else. For example, from(3)
             * gives GridItem, while from(2) and from(7) both give ListItem.
             */
            fun from(value: Int): ViewType {
                return when (value) {
                    Unknown.value -> Unknown
                    Header.value -> Header
                    Footer.value -> Footer
                    GridItem.value -> GridItem
                    // Unrecognized values fall back to the list item type.
                    else -> ListItem
                }
            }
        }
    }

    private abstract inner class ShopViewHolder(
        itemView: View,
        checkBox: CheckBox
    ) : BaseAdapter.BaseViewHolder<BrowsingHistoryShopAdapterItem>(itemView),
        BaseAdapter.SelectionListener<BrowsingHistoryShopAdapterItem> {
        /**
         * Kept so onSelectionModeChanged can show or hide the checkbox without the subclass's
         * binding.
         */
        protected val selectionCheckBox = checkBox

        init {
            // Registering makes this holder receive select, deselect and mode-change callbacks,
            // which it filters by comparing against its own data.
            addSelectionListener(this)

            itemView.onClick {
                // Guards taps that arrive before the first bind, when data is not yet set.
                if (isDataInitialized()) {
                    if (isSelectionMode) {
                        if (isSelected(data)) {
                            deselect(data)
                        } else {
                            select(data)
                        }
                    } else {
                        itemClickListener?.onItemClick(data)
                    }
                }
            }

            // This listener also fires when onItemSelected or onItemDeselected set isChecked, so
            // it calls select or deselect on an item that already has that state; outside
            // selection mode, checks are ignored.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isDataInitialized()) {
                    if (isSelectionMode) {
                        if (isChecked) {
                            select(data)
                        } else {
                            deselect(data)
                        }
                    }
                }
            }
        }

        override fun update(data: BrowsingHistoryShopAdapterItem?) {
            // super.update must run first so data is set; otherwise the item == data checks in the
            // callbacks below would fail. The callbacks are replayed here because a recycled view
            // still shows the previous item's selection.
            super.update(data)
            if (data != null) {
                if (isSelected(data)) {
                    onItemSelected(data)
                } else {
                    onItemDeselected(data)
                }

                onSelectionModeChanged(isSelectionMode)
            }
        }

        /**
         * Subclasses must call through so the checkbox visibility keeps following the selection
         * mode.
         */
        @CallSuper
        override fun onSelectionModeChanged(enabled: Boolean) {
            selectionCheckBox.visibleElseInvisible(enabled)
        }
    }

    private inner class ListViewHolder(
        private val binding: BrowsingHistoryShopListItemBinding
    ) : ShopViewHolder(binding.root, binding.cbSelect) {
        init {
            // Only Shop items open the menu; any other item type ignores the tap.
            binding.ivOverflowMenu.onClick {
                if (isDataInitialized()) {
                    val item = data
                    if (item is BrowsingHistoryShopAdapterItem.Shop) {
                        val shop = item.data
                        // shopId becomes null when the shop has no id, shopUrl is passed as the
                        // shop code, and the review image uses shopLogo1, falling back to
                        // shopLogo2.
                        popupMenu?.show(
                            anchorView = it,
                            menuItems = listOf(
                                ViewItemsInShopPopupMenuItem::class.java,
                                ViewShopCategoryPopupMenuItem::class.java,
                                ViewShopReviewPopupMenuItem::class.java,
                                BookmarkShopAddPopupMenuItem::class.java,
                                ShareShopPopupMenuItem::class.java
                            ),
                            metadata = PopupMenu.Metadata(
                                commonMetadata = PopupMenuItem.Metadata(
                                    shopId = shop.shopId?.toLong(),
                                    shopCode = shop.shopUrl
                                ),
                                bookmarkShopAddMetadata = BookmarkShopAddPopupMenuItem.Metadata(
                                    shopCode = shop.shopUrl
                                ),
                                viewShopCategoryMetadata = ViewShopCategoryPopupMenuItem.Metadata(
                                    "wi_ich_androidapp_shopbrowsinghistory_shop_category_list"
                                ),
                                viewShopReviewMetadata = ViewShopReviewPopupMenuItem.Metadata(
                                    shopName = shop.shopName,
                                    shopUrl = shop.shopUrlFull,
                                    shopImage = shop.shopLogo1 ?: shop.shopLogo2
                                ),
                                shareShopMetadata = ShareShopPopupMenuItem.Metadata(
                                    shopName = shop.shopName,
                                    shopUrl = shop.shopUrlFull,
                                    scid = "wi_ich_androidapp_shopbrowsinghistory_share"
                                ),
                                viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                                    shopName = shop.shopName
                                )
                            ),
                            pageName = TrackingUtil.createReferrer(
                                ssc = "ashiato",
                                pgn = "shop"
                            )
                        )
                    }
                }
            }
        }

        override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
            if (isDataInitialized()) {
                // Every registered holder hears every selection change, so only the holder showing
                // this item dims its content and checks the box.
                if (item == data) {
                    binding.layoutContent.alpha = 0.7f
                    binding.cbSelect.isChecked = true
                }
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
            if (isDataInitialized()) {
                // Restores full opacity and unchecks the box, again only for the holder showing
                // the item.
                if (item == data) {
                    binding.layoutContent.alpha = 1f
                    binding.cbSelect.isChecked = false
                }
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            super.onSelectionModeChanged(enabled)
            // The overflow menu is hidden during selection mode so that taps on the row only
            // toggle selection.
            binding.ivOverflowMenu.visibleElseInvisible(!enabled)
        }

        override fun update(data: BrowsingHistoryShopAdapterItem?) {
            super.update(data)
            // Non-Shop items leave the image, title and logo as they were last bound.
            if (data is BrowsingHistoryShopAdapterItem.Shop) {
                val shop = data.data
                with(binding) {
                    ivShopImage.setImageUrl(shop.shopLogo1 ?: shop.shopLogo2)
                    tvShopTitle.text = shop.shopName
                    if (shop.is39Shop()) {
                        ivShop39Logo.visibility = View.VISIBLE
                        ivShop39Logo.update()
                    } else {
                        ivShop39Logo.visibility = View.GONE
                    }
                }
            }
        }
    }

    private inner class GridViewHolder(
        private val binding: BrowsingHistoryShopGridItemBinding
    ) : ShopViewHolder(binding.root, binding.cbSelect) {
        /**
         * Holds the last URL passed to setImageUrl, so a rebind of the same shop, for example
         * after a selection change, does not reload the image.
         */
        private var currentLogoUrl: String? = null

        /**
         * Unlike the list row, the grid dims only the shop image.
         */
        override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
            if (isDataInitialized()) {
                if (item == data) {
                    binding.ivShopImage.alpha = 0.7f
                    binding.cbSelect.isChecked = true
                }
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
            if (isDataInitialized()) {
                if (item == data) {
                    binding.ivShopImage.alpha = 1f
                    binding.cbSelect.isChecked = false
                }
            }
        }

        override fun update(data: BrowsingHistoryShopAdapterItem?) {
            super.update(data)
            if (data is BrowsingHistoryShopAdapterItem.Shop) {
                val shop = data.data
                with(binding) {
                    val logoUrl = shop.shopLogo1 ?: shop.shopLogo2
                    // A new holder starts with null, so a shop whose logos are both null never
                    // calls setImageUrl.
                    if (currentLogoUrl != logoUrl) {
                        ivShopImage.setImageUrl(logoUrl)
                        currentLogoUrl = logoUrl
                    }
                }
            }
        }
    }
}
