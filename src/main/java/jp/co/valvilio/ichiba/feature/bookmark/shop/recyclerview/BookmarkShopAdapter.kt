/*
 * Shows bookmarked shops in a RecyclerView, as list rows or grid cells depending on viewMode, and
 * leaves header and footer holders to the base adapter. In selection mode, row taps and checkbox
 * changes call select or deselect, up to a cap of 20 items. The base adapter then reports changes
 * back through each holder's SelectionListener methods, and each holder passes them to its list or
 * grid selection helper. List rows also have coupon, SOY and overflow-menu buttons whose actions
 * go to listeners set on the adapter by its owner; while a listener is null, its button does
 * nothing.
 */
package jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopDeletePopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopCategoryPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import unnamed.GridItemBinding
import unnamed.GridSelectionHelper
import unnamed.ListItemBinding
import unnamed.ListSelectionHelper
import unnamed.StringResources

/**
 * Selection state (selectedItems, isSelectionMode, select, deselect) and itemClickListener come
 * from SelectableSimpleAdapter, and every holder below reads them.
 */
class BookmarkShopAdapter : SelectableSimpleAdapter<BookmarkShopAdapterItem>() {

    /**
     * The cap is checked before each select call: with 20 items already selected, trying to add a
     * 21st queues a tooltip and calls deselect on that item, so the count stays at 20.
     */
    companion object {

        // Maximum number of shops that can be selected at once
        private const val MAX_SELECTION_COUNT = 20
    }

    /**
     * Called only from list rows' coupon button, and only once the row has been bound to an item.
     */
    fun interface CouponClickListener {

        fun onCouponClick(item: BookmarkShopAdapterItem)
    }

    /**
     * Receives a WebViewNavigatorParam built from the shop's soyInfo url plus a click tracking
     * param; it is not called when the shop has no soyInfo.
     */
    fun interface SOYClickListener {

        fun onSOYClick(params: WebViewNavigatorParam)
    }

    /**
     * Called from the delete menu item's positive action with the row's item; nothing in this
     * class removes the item from the list.
     */
    fun interface BookmarkDeleteListener {

        fun onBookmarkedShopDeleted(item: BookmarkShopAdapterItem)
    }

    /**
     * The int values are returned by getItemViewType and turned back into types in
     * onCreateViewHolder; only ListViewType and GridViewType are built here.
     */
    sealed class ViewType(val value: Int) {

        object UnknownViewType : ViewType(-0x1)
        object HeaderViewType : ViewType(0x0)
        object FooterViewType : ViewType(0x1)
        object ListViewType : ViewType(0x2)
        object GridViewType : ViewType(0x3)

        companion object {

            /**
             * Any unlisted int, including -1, maps to UnknownViewType; for example, 7 gives
             * Unknown and onCreateViewHolder passes it to super.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                HeaderViewType.value -> HeaderViewType
                FooterViewType.value -> FooterViewType
                ListViewType.value -> ListViewType
                GridViewType.value -> GridViewType
                else -> UnknownViewType
            }
        }
    }

    /**
     * Reported to the base adapter through isAutoExitSelectionMode; nothing in this class changes
     * it from false.
     */
    private var selectionAutoExit = false

    override fun isAutoExitSelectionMode(): Boolean {
        return selectionAutoExit
    }

    var popupMenu: PopupMenu? = null
    var couponClickListener: CouponClickListener? = null
    var soyClickListener: SOYClickListener? = null
    var bookmarkDeleteListener: BookmarkDeleteListener? = null
    /**
     * The setter only rebinds when the mode actually changes. After a change, getItemViewType
     * returns the other type, so rows are rebuilt as the other holder kind.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The header check runs before the footer check. Example with header and footer and itemCount
     * 5: position 0 is header, 4 is footer, and 1 to 3 are list or grid.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ViewType.HeaderViewType.value
            position == itemCount - 1 && hasFooter() -> ViewType.FooterViewType.value
            else -> when (viewMode) {
                ViewMode.List -> ViewType.ListViewType.value
                ViewMode.Grid -> ViewType.GridViewType.value
            }
        }
    }

    /**
     * Registers itself as a selection listener when built, so selection changes reach every live
     * holder; subclasses decide how a row looks when selected.
     */
    abstract inner class BookmarkShopViewHolder(
        itemView: View,
        private val checkBox: CheckBox
    ) : BaseAdapter.BaseViewHolder<BookmarkShopAdapterItem>(itemView),
        BaseAdapter.SelectionListener<BookmarkShopAdapterItem> {

        init {
            addSelectionListener(this)

            itemView.onClick {
                // Taps that come before the first bind are ignored, because data cannot be read
                // yet.
                if (!isDataInitialized()) return@onClick

                if (isSelectionMode) {
                    if (isSelected(data)) {
                        deselect(data)
                    } else {
                        // Selection only grows while fewer than MAX_SELECTION_COUNT items are
                        // selected; at the cap the item is deselected instead of selected.
                        if (selectedItems.size < MAX_SELECTION_COUNT) {
                            select(data)
                        } else {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    itemView.context,
                                    textRes = StringResources.bookmark_shop_delete_select_overflow,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                            deselect(data)
                        }
                    }
                } else {
                    // Outside selection mode, a tap opens the item through the base adapter's
                    // itemClickListener.
                    itemClickListener?.onItemClick(data)
                }
            }

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isDataInitialized()) return@setOnCheckedChangeListener
                // Returns early when the checked state already agrees with the selection, so a
                // checkbox change that just mirrors the current state does not call select or
                // deselect again.
                if (isChecked == isSelected(data)) return@setOnCheckedChangeListener
                if (isChecked) {
                    // Applies the same cap rule as a row tap: at 20 selected, a tooltip is queued
                    // and the item is deselected.
                    if (selectedItems.size < MAX_SELECTION_COUNT) {
                        select(data)
                    } else {
                        ToolTip.queue(
                            ToolTip.Metadata(
                                itemView.context,
                                textRes = StringResources.bookmark_shop_delete_select_overflow,
                                duration = ToolTip.Duration.Long
                            )
                        )
                        deselect(data)
                    }
                } else {
                    deselect(data)
                }
            }
        }

        /**
         * Replays the current selection through this holder's own listener methods, so a recycled
         * holder shows the new item's state and checkbox visibility. When data is null, only the
         * base update runs.
         */
        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)

            data ?: return
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            onSelectionModeChanged(isSelectionMode)
        }

        /**
         * Subclasses that override this must call super, because this is what shows the checkbox
         * in selection mode and hides it otherwise.
         */
        @CallSuper
        override fun onSelectionModeChanged(isSelectionMode: Boolean) {
            checkBox.visibleElseInvisible(isSelectionMode)
        }
    }

    /**
     * The only holder that wires the coupon, SOY and overflow buttons; it also forwards selection
     * mode changes to its helper.
     */
    inner class ListViewHolder(
        val binding: ListItemBinding
    ) : BookmarkShopViewHolder(binding.root, binding.checkbox) {

        private val listSelectionHelper = ListSelectionHelper()

        init {
            binding.couponButton.onClick {
                if (!isDataInitialized()) return@onClick

                couponClickListener?.onCouponClick(data)
            }

            binding.soyButton.onClick {
                // Reads data without the initialization guard, and returns without calling the
                // listener when the shop has no soyInfo.
                val soyInfo = data.shop.soyInfo ?: return@onClick
                val param = WebViewNavigatorParam(
                    url = soyInfo.url,
                    trackingParam = trackingParamOf()
                )
                soyClickListener?.onSOYClick(param)
            }

            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick

                val bookmarkShop = data.shop
                // The menu metadata is built from the bound shop at tap time, and shopId is
                // converted to Long or left null. The delete item's positive action forwards data
                // to bookmarkDeleteListener.
                popupMenu?.show(
                    anchorView = binding.overflowMenu,
                    items = listOf(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewShopCategoryPopupMenuItem::class.java,
                        ViewShopReviewPopupMenuItem::class.java,
                        BookmarkShopDeletePopupMenuItem::class.java,
                        ShareShopPopupMenuItem::class.java
                    ),
                    metadata = PopupMenu.Metadata(
                        shopMetadata = PopupMenuItem.Metadata(
                            shopId = bookmarkShop.shopId?.toLong(),
                            shopCode = ShopUtil.getShopCode(
                                shopUrl = bookmarkShop.shopUrl,
                                shopImageUrl = bookmarkShop.shopImage
                            )
                        ),
                        viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                            shopName = bookmarkShop.shopName
                        ),
                        viewShopCategoryMetadata = ViewShopCategoryPopupMenuItem.Metadata(
                            referrer = "wi_ich_androidapp_shopbookmark_shop_category_list"
                        ),
                        viewShopReviewMetadata = ViewShopReviewPopupMenuItem.Metadata(
                            shopName = bookmarkShop.shopName,
                            shopUrl = bookmarkShop.shopUrl,
                            shopImageUrl = bookmarkShop.shopImage
                        ),
                        bookmarkShopDeleteMetadata = BookmarkShopDeletePopupMenuItem.Metadata(
                            referrer = TrackingUtil.createReferrer(
                                "bookmark",
                                "shop",
                                "actionmenu"
                            ),
                            bookmarkId = bookmarkShop.id,
                            onPositiveActionListener = {
                                bookmarkDeleteListener?.onBookmarkedShopDeleted(data)
                            }
                        ),
                        shareShopMetadata = ShareShopPopupMenuItem.Metadata(
                            shopName = bookmarkShop.shopName,
                            shopUrl = bookmarkShop.shopUrl,
                            referrer = "wi_ich_androidapp_shopbookmark_share"
                        )
                    ),
                    referrer = TrackingUtil.createReferrer(
                        "bookmark",
                        "shop"
                    )
                )
            }
        }

        /**
         * The base update runs first and replays selection through the overrides below; then the
         * helper binds the item, which may be null, with the current mode.
         */
        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)

            listSelectionHelper.bind(binding, data, isSelectionMode)
        }

        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            // Every registered holder receives every selection callback, so the equality check
            // limits the visual change to the holder bound to that item.
            if (item == data) {
                listSelectionHelper.onItemDeselected(binding)
            }
        }

        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                listSelectionHelper.onItemSelected(binding)
            }
        }

        /**
         * The grid holder does not override this, so in grid mode a mode change only toggles the
         * checkbox.
         */
        override fun onSelectionModeChanged(isSelectionMode: Boolean) {
            super.onSelectionModeChanged(isSelectionMode)
            listSelectionHelper.onSelectionModeChanged(binding, isSelectionMode)
        }
    }

    /**
     * Has no button actions; row taps and checkbox changes come from BookmarkShopViewHolder.
     */
    inner class GridViewHolder(private val binding: GridItemBinding) :
        BookmarkShopViewHolder(binding.root, binding.checkbox) {

        private val gridSelectionHelper = GridSelectionHelper()

        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)

            gridSelectionHelper.bind(binding, data, isSelectionMode)
        }

        /**
         * Uses the same filter as the list holder: only the holder whose data equals the item
         * updates its look.
         */
        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                gridSelectionHelper.onItemDeselected(binding)
            }
        }

        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) {
                gridSelectionHelper.onItemSelected(binding)
            }
        }
    }

    /**
     * Only bookmark shop holders are bound here; header and footer holders are not updated by this
     * method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkShopViewHolder) {
            holder.update(data = get(position))
        }
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView adds the view itself.
     * Header, footer and unknown types go to super.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.ListViewType -> ListViewHolder(
                ListItemBinding.inflate(layoutInflater, parent, false)
            )
            ViewType.GridViewType -> GridViewHolder(
                GridItemBinding.inflate(layoutInflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Builds a fresh click tracking param with aid 1 on each SOY tap.
     */
    private fun trackingParamOf(): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 1
        }
    }
}
