/*
 * Drives a bookmarked-item RecyclerView that shows each row as a list or grid cell, switches rows
 * into a multi-select mode capped at MAX_OF_SELECTIONS, and opens a per-item overflow menu.
 * getItemViewType picks header, footer, list or grid codes, and onCreateViewHolder turns them back
 * into holders through the nested ViewType. Each item holder registers itself as a selection
 * listener on the adapter, so select and deselect calls are pushed back to every live holder, and
 * each holder redraws only if the item is its own. Clicks on rows, checkboxes, memo, coupon, cart
 * and restock buttons are sent to listener fields that are read at click time, so they can be
 * assigned after holders exist.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview

import jp.co.valvilio.android.R
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapter
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemDeletePopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoEditPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewHttDisclaimerPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewPointDetailPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BookmarkItemGridViewBinder
import unnamed.BookmarkItemListViewBinder
import unnamed.ItemBookmarkGridBinding
import unnamed.ItemBookmarkListBinding
import unnamed.StringResources

/**
 * Adapter for bookmark item List/Grid view.
 */
class BookmarkItemAdapter : SelectableSimpleAdapter<BookmarkItemAdapterItem>() {

    /**
     * The limit is checked with >=, so at most 20 items can be selected; tapping a 21st shows the
     * warning dialog instead.
     */
    companion object {
        /**
         * The maximum of the selection count.
         */
        const val MAX_OF_SELECTIONS = 20
    }

    /**
     * The view mode.
     */
    var viewMode: ViewMode =
        ViewMode.List
        set(value) {
            // Assigning the same mode again is a no-op, so repeated assignment does not redraw the
            // list.
            if (field != value) {
                field = value
                // A full refresh is used because a mode change alters the view type of every item
                // row, so every holder has to be recreated.
                notifyDataSetChanged()
            }
        }

    /**
     * The configuration object.
     */
    var appInfoConfig: AppInfoConfigResponse? = null

    /**
     * When this is null, taps on a row's overflow button do nothing, so it has to be set before
     * the menu can open.
     */
    internal var popupMenu: PopupMenu? = null

    /**
     * Injected [ActivityResultLauncher].
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Whether selection mode is exited automatically.
     */
    override var isAutoExitSelectionMode: Boolean = false

    /**
     * The listener will be called when the item memo is tapped.
     */
    var memoListener: MemoListener? = null

    /**
     * The listener will be called when coupon button is tapped.
     */
    var couponListener: CouponListener? = null

    /**
     * The listener will be called when cart button is tapped.
     */
    var cartButtonListener: CartButtonListener? = null

    /**
     * The listener will be called when restock email button is tapped.
     */
    var restockButtonListener: RestockButtonListener? = null

    /**
     * The listener will be called when the bookmarked item is deleted.
     */
    var bookmarkDeleteListener: BookmarkDeleteListener? = null

    /**
     * The header code takes position 0 only if hasHeader() is true, and the footer code takes the
     * last position only if hasFooter() is true; every other position gets a list or grid code
     * from the current viewMode.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return ViewType.HeaderType.viewType
        }
        if (position == itemCount - 1 && hasFooter()) {
            return ViewType.FooterType.viewType
        }
        // These values come from BookmarkShopAdapter but are decoded by this class's
        // ViewType.fromViewType, so item holders are created only while they equal ListType (2)
        // and GridType (3); any other value falls to UnknownType and the base adapter's holder.
        return when (viewMode) {
            ViewMode.List -> BookmarkShopAdapter.ViewType.ListViewType.value
            ViewMode.Grid -> BookmarkShopAdapter.ViewType.GridViewType.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Header, footer and unrecognised codes are left to the base adapter; only list and grid
        // codes inflate this adapter's own bindings, with attachToParent false as RecyclerView
        // requires.
        return when (ViewType.fromViewType(viewType)) {
            ViewType.UnknownType -> super.onCreateViewHolder(parent, viewType)
            ViewType.HeaderType -> super.onCreateViewHolder(parent, viewType)
            ViewType.FooterType -> super.onCreateViewHolder(parent, viewType)
            ViewType.ListType -> ListItemViewHolder(ItemBookmarkListBinding.inflate(inflater, parent, false))
            ViewType.GridType -> GridItemViewHolder(ItemBookmarkGridBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Holders that are not ItemViewHolder, such as header and footer holders from the base
     * adapter, are skipped by the safe cast and get no data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.update(get(position))
    }

    /**
     * Shared base for list and grid rows: it wires row taps, checkbox changes and the overflow
     * menu once per holder, and re-applies selection state on each bind. Holders are reused, so
     * every handler reads the current data when it fires, not when it is wired.
     */
    internal open inner class ItemViewHolder(
        itemView: View,
        val overflowMenu: View,
        val checkBox: CheckBox
    ) : BaseAdapter.BaseViewHolder<BookmarkItemAdapterItem>(itemView), BaseAdapter.SelectionListener<BookmarkItemAdapterItem> {
        init {
            // Every holder created adds itself to the adapter's selection listeners, so one select
            // or deselect call reaches all holders; subclasses compare the item with their own
            // data to decide whether to redraw.
            this@BookmarkItemAdapter.addSelectionListener(this)

            itemView.onClick {
                // Taps on a holder that has not been bound yet are ignored, because reading data
                // before binding would fail.
                if (!isDataInitialized()) return@onClick

                val data = data
                val listener = itemClickListener

                // In selection mode a tap toggles selection and never reaches itemClickListener;
                // outside it the tap goes to itemClickListener, or does nothing if none is set.
                when {
                    this@BookmarkItemAdapter.isSelectionMode -> {
                        // if checkbox is checked, we should uncheck it. otherwise, check it.
                        if (this@BookmarkItemAdapter.isSelected(data)) {
                            this@BookmarkItemAdapter.deselect(data)
                        } else {
                            // if the selection count is over MAX_OF_SELECTIONS - 1, we should stop the selection and show the warning dialog.
                            if (selectedItems.size >= MAX_OF_SELECTIONS) {
                                // The dialog only warns: with 20 items already selected, tapping
                                // an unselected item shows it and leaves the count at 20.
                                itemView.context?.apply {
                                    AlertDialog.Builder(this, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                                        .setTitle(StringResources.bookmark_item_select_overflow_title)
                                        .setMessage(
                                            getString(
                                                StringResources.bookmark_item_select_overflow_message,
                                                MAX_OF_SELECTIONS
                                            )
                                        )
                                        .setPositiveButton(StringResources.ok) { dialogInterface, _ ->
                                            dialogInterface.dismiss()
                                        }
                                        .show()
                                }
                                // The row is deselected even though it was not selected, which
                                // keeps its drawn state unselected after the blocked attempt.
                                this@BookmarkItemAdapter.deselect(data)
                            } else {
                                this@BookmarkItemAdapter.select(data)
                            }
                        }
                    }
                    listener != null -> listener.onItemClick(data)
                    else -> Unit
                }
            }

            // The checkbox path follows the same rules as a row tap, so selecting through either
            // control gives the same result and the same limit.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isDataInitialized()) return@setOnCheckedChangeListener

                val data = data
                when {
                    // We should ignore the event because the checked state matched the selected state.
                    // Prevent loop trigger.
                    isChecked == this@BookmarkItemAdapter.isSelected(data) -> return@setOnCheckedChangeListener
                    // An uncheck is always accepted, whatever the count, so the user can get back
                    // under the limit.
                    isChecked.not() -> this@BookmarkItemAdapter.deselect(data)
                    // if the selection count is over MAX_OF_SELECTIONS - 1, we should stop the selection and show the warning dialog.
                    this@BookmarkItemAdapter.selectedItems.size >= MAX_OF_SELECTIONS -> {
                        itemView.context?.apply {
                            AlertDialog.Builder(this, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                                .setTitle(StringResources.bookmark_item_select_overflow_title)
                                .setMessage(
                                    getString(
                                        StringResources.bookmark_item_select_overflow_message,
                                        MAX_OF_SELECTIONS
                                    )
                                )
                                .setPositiveButton(StringResources.ok) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                }
                                .show()
                        }
                        // Called after the dialog so the row, and any checkbox change it makes,
                        // returns to the unselected state matching the adapter, which then hits
                        // the equal-state branch above and stops.
                        this@BookmarkItemAdapter.deselect(data)
                    }
                    else -> this@BookmarkItemAdapter.select(data)
                }
            }

            overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick

                // The menu is built on each tap from the item's current fields, so it reflects the
                // latest bound data.
                val item = data.itemBookmark
                val popup = popupMenu
                if (popup != null) {
                    var vTaxDiscItem: Class<*>? = null
                    var viewPointDetail: Class<*>? = null
                    // Only an explicit false counts: a null hasPriceRange, like true, keeps both
                    // the hometown tax disclaimer and the point detail entries out of the menu.
                    val priceExist = item.hasPriceRange == false
                    // Starts as the add-memo entry and switches to edit only when a non-empty memo
                    // exists; a null or empty memo both give add.
                    var itemMemo = BookmarkItemMemoAddPopupMenuItem::class.java
                    item.itemMemo?.let {
                        if (it.isNotEmpty()) {
                            itemMemo = BookmarkItemMemoEditPopupMenuItem::class.java
                        }
                    }
                    // Hometown tax eligible but not standard eligible
                    val isHHTax = item.httEligible == true && item.httStandardEligible == false
                    if (priceExist) {
                        // The disclaimer wins over point detail: an item with a single price,
                        // httEligible true and httStandardEligible false gets the disclaimer even
                        // if its points are valid.
                        if (isHHTax) {
                            vTaxDiscItem = ViewHttDisclaimerPopupMenuItem::class.java
                        } else if (item.ncpPoints?.isValid == true) {
                            viewPointDetail = ViewPointDetailPopupMenuItem::class.java
                        }
                    }
                    // Order here is the order the entries are shown in. Only the third slot can be
                    // null, so the menu has seven entries or eight; for example hasPriceRange
                    // false with valid points and no hometown tax case gives eight, with point
                    // detail third.
                    val allItem = listOfNotNull(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewRecommendItemPopupMenuItem::class.java,
                        // Skipped when neither the hometown tax disclaimer nor the point detail applies.
                        vTaxDiscItem ?: viewPointDetail,
                        ViewItemReviewPopupMenuItem::class.java,
                        BookmarkItemDeletePopupMenuItem::class.java,
                        itemMemo,
                        ShareItemToRoomPopupMenuItem::class.java,
                        ShareItemPopupMenuItem::class.java
                    )
                    // Create our metadata here
                    val menuMetadata = PopupMenu.Metadata(
                        metadata = PopupMenuItem.Metadata(
                            shopId = item.shopId?.toLong(),
                            shopCode = ShopUtil.getShopCode(shopUrl = item.shopUrl, itemUrl = item.itemUrl, imageUrl = item.imageUrl),
                            itemId = item.itemId,
                            categoryId = item.genreId
                        ),
                        shareItemPopupMenuItem = ShareItemPopupMenuItem.Metadata(subject = item.itemName, url = item.itemUrl),
                        shareItemToRoomPopupMenuItem = ShareItemToRoomPopupMenuItem.Metadata(screenPath = "wi_ich_androidapp_itembookmark_roomshare"),
                        bookmarkItemMemoPopupMenuItem = BookmarkItemMemoPopupMenuItem.Metadata(item = item, activityResultLauncher = activityResultLauncher),
                        bookmarkItemDeletePopupMenuItem = BookmarkItemDeletePopupMenuItem.Metadata(
                            referrer = TrackingUtil.createReferrer("bookmark", "top_item", "actionmenu"),
                            itemId = item.id,
                            price = item.latestPrice,
                            onDeleteSuccess = {
                                bookmarkDeleteListener?.onBookmarkedItemDeleted(data)
                            }
                        ),
                        viewItemReviewPopupMenuItem = ViewItemReviewPopupMenuItem.Metadata(
                            categoryId = item.genreId,
                            shopName = item.shopName,
                            shopUrl = ShopUtil.getShopUrlFromShopCode(item.shopMngId)
                        ),
                        viewItemsInShopPopupMenuItem = ViewItemsInShopPopupMenuItem.Metadata(shopName = item.shopName),
                        viewPointDetailPopupMenuItem = ViewPointDetailPopupMenuItem.Metadata(
                            referrer = TrackingUtil.createReferrer("bookmark", "top_item", "actionmenu"),
                            appSource = "bookmark",
                            mode = "bookmark_pointamountdisplay",
                            benefitsCalculationRequestType = BenefitsCalculationRequestType.TypeA(
                                benefitsCalculationItemDataParam = item.createBenefitsCalculationItemDataParam()
                            )
                        ),
                        viewHttDisclaimerPopupMenuItem = ViewHttDisclaimerPopupMenuItem.Metadata(
                            referrer = TrackingUtil.createReferrer("bookmark", "top_item", "actionmenu"),
                            appSource = "bookmark",
                            mode = "bookmark_hometowntax_disclaimer",
                            benefitsCalculationRequestType = BenefitsCalculationRequestType.TypeA(
                                benefitsCalculationItemDataParam = item.createBenefitsCalculationItemDataParam()
                            )
                        )
                    )
                    // Show the actionmenu in this line here
                    popup.show(overflowMenu, allItem, menuMetadata)
                }
            }
        }

        /**
         * Returns true only when config is present, cart display is on, none of the blocking lists
         * match and the item's enableFlag is true.
         */
        fun isCartButtonVisible(): Boolean {
            // Without config the cart button stays hidden, for example before appInfoConfig is
            // assigned.
            val message = appInfoConfig ?: return false
            val item = data.itemBookmark

            var result = false
            // A null or false isBookmarkCart() leaves result false, so no other check is reached.
            if (message.isBookmarkCart() == true) {
                // Hides the button when the hide list contains this fixed version string.
                if (true == message.bookmarkCartHideVersions?.contains("13.6.1")) {
                    return false
                }
                // A null shopId is compared as an empty string, so it matches only if that list
                // contains an empty entry.
                if (message.basketUnuseShops?.contains(item.shopId?.toString() ?: "") == true) {
                    return false
                }
                if (message.basketRakutenBooks?.contains(item.shopId?.toString() ?: "") == true) {
                    return false
                }
                // Items parsed as Product never show the cart button, even with enableFlag true.
                if (BookmarkItemType.parse(item.itemType) == BookmarkItemType.Product) {
                    return false
                }
                // Reached only after every blocking check passes; a null enableFlag counts as
                // false. Example: cart on, shop in no list, type not Product, enableFlag true
                // gives true.
                result = item.enableFlag ?: false
            }
            return result
        }

        /**
         * The checkbox and the overflow button swap places; INVISIBLE rather than GONE keeps the
         * space of the hidden one, so the row layout does not shift when the mode changes.
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
            if (enabled) {
                checkBox.visibility = View.VISIBLE
                overflowMenu.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.INVISIBLE
                overflowMenu.visibility = View.VISIBLE
            }
        }

        /**
         * Empty here; list and grid holders override both callbacks to redraw their own selected
         * look.
         */
        override fun onItemSelected(item: BookmarkItemAdapterItem) {
        }

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
        }

        /**
         * Holders are recycled, so after binding new data the selected state and selection mode
         * are re-applied; otherwise a reused row could keep the previous item's look.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)

            // With null data the selection state is left as it was, since there is no item to
            // compare against.
            data ?: return

            if (this@BookmarkItemAdapter.isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            onSelectionModeChanged(this@BookmarkItemAdapter.isSelectionMode)
        }
    }

    /**
     * List row holder: adds memo, coupon, cart and restock buttons on top of the shared behaviour
     * and lets BookmarkItemListViewBinder draw selection and mode.
     */
    internal inner class ListItemViewHolder(val binding: ItemBookmarkListBinding) :
        ItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val selectionHelper = BookmarkItemListViewBinder()
        /**
         * Read once per holder from resources and passed on each bind, so it is not looked up
         * again for every row.
         */
        private val shopIconSize = itemView.resources.getDimensionPixelSize(R.dimen.item_list_view_shop_icon_size)

        init {
            // Each button checks binding first and then calls its listener if one is set; the
            // listener fields are read at click time, so a listener assigned later still takes
            // effect.
            binding.memoTextArea.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }

                val data = data
                memoListener?.onMemoClick(data)
            }

            binding.couponButton.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                val data = data
                couponListener?.onCouponClick(data)
            }

            binding.cartButton.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                val data = data
                cartButtonListener?.onCartButtonClick(data)
            }

            binding.restockButton.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                val data = data
                restockButtonListener?.onRestockButtonClick(data)
            }
        }

        /**
         * Runs the shared checkbox and overflow swap first, then lets the binder adjust the rest
         * of the row for the mode.
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
            super.onSelectionModeChanged(enabled)

            selectionHelper.applySelectionMode(binding, enabled)
        }

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (!isDataInitialized()) {
                return
            }

            // Every holder hears every selection change; only the one holding this item redraws.
            if (item == data) {
                selectionHelper.applySelectedState(binding)
            }
        }

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (!isDataInitialized()) {
                return
            }

            if (item == data) {
                selectionHelper.applyDeselectedState(binding)
            }
        }

        /**
         * The cart flag is computed after super.update, so isCartButtonVisible reads the newly
         * bound item.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)

            selectionHelper.bind(binding, data, shopIconSize, isCartButtonVisible(), isSelectionMode)
        }
    }

    /**
     * Grid cell holder: no extra buttons and no onSelectionModeChanged override, so mode changes
     * only swap the checkbox and overflow button, and the binder receives the mode on each bind.
     */
    internal inner class GridItemViewHolder(val binding: ItemBookmarkGridBinding) :
        ItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val selectionHelper = BookmarkItemGridViewBinder()

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (!isDataInitialized()) {
                return
            }

            if (item == data) {
                selectionHelper.applySelectedState(binding)
            }
        }

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (!isDataInitialized()) {
                return
            }

            if (item == data) {
                selectionHelper.applyDeselectedState(binding)
            }
        }

        /**
         * Unlike the list row, the grid binder gets no shop icon size or cart flag, only data and
         * selection mode.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)

            selectionHelper.bind(binding, data, isSelectionMode)
        }
    }

    /**
     * BookmarkItemAdapter view type
     */
    internal sealed class ViewType(val viewType: Int) {
        /**
         * Header view type
         */
        object HeaderType : ViewType(0)

        /**
         * Footer view type
         */
        object FooterType : ViewType(1)

        /**
         * List view type
         */
        object ListType : ViewType(2)

        /**
         * Grid view type
         */
        object GridType : ViewType(3)

        /**
         * Unknown view type
         */
        object UnknownType : ViewType(-1)

        /**
         * Any int that matches none of the five codes, including -1, maps to UnknownType, which
         * onCreateViewHolder hands to the base adapter.
         */
        companion object {
            /**
             * Get [ViewType] from given viewType int value
             *
             * @param viewType View type value
             * @return BookmarkItemAdapter.ViewType
             */
            fun fromViewType(viewType: Int): ViewType = when (viewType) {
                HeaderType.viewType -> HeaderType
                FooterType.viewType -> FooterType
                ListType.viewType -> ListType
                GridType.viewType -> GridType
                else -> UnknownType
            }
        }
    }

    /**
     * The listener will be called when the memo button clicked.
     */
    interface MemoListener {
        /**
         * Callback to handle events when the item is memo clicked.
         *
         * @param data The data of the item related.
         */
        fun onMemoClick(data: BookmarkItemAdapterItem)
    }

    /**
     * The listener will be called when the coupon button clicked.
     */
    interface CouponListener {
        /**
         * Callback to handle events when the coupon button clicked.
         *
         * @param data The data of the item related.
         */
        fun onCouponClick(data: BookmarkItemAdapterItem)
    }

    /**
     * The listener will be called when the cart button clicked.
     */
    interface CartButtonListener {
        /**
         * Callback to handle events when the cart button clicked.
         *
         * @param data The data of the item related.
         */
        fun onCartButtonClick(data: BookmarkItemAdapterItem)
    }

    /**
     * The listener will be called when the restock email button clicked.
     */
    interface RestockButtonListener {
        /**
         * Callback to handle events when the restock email button clicked.
         *
         * @param data The data of the item related.
         */
        fun onRestockButtonClick(data: BookmarkItemAdapterItem)
    }

    /**
     * The listener will be called when the delete action completed for the given item.
     */
    interface BookmarkDeleteListener {
        /**
         * Callback to handle events when the delete action completed for the given item
         *
         * @param data The data of the item related.
         */
        fun onBookmarkedItemDeleted(data: BookmarkItemAdapterItem)
    }
}
