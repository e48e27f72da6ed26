/*
 * Shows bookmarked items in a RecyclerView as list or grid rows, with an optional header and
 * footer, and lets the user multi-select rows up to a fixed cap. getItemViewType picks a row type
 * from the position and the current viewMode. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder hands the item to the holder's update, which replays the selection state
 * and then rebinds the row. The shared holder base wires row taps, the checkbox and the overflow
 * menu, while the list and grid subclasses delegate drawing to their binder helpers. The host
 * supplies the popup menu, result launcher, app config and click listeners through nullable
 * properties; a null listener or popup menu makes the matching tap do nothing.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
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

/**
 * Selection state (isSelected, select, deselect, selectedItems, isSelectionMode) and the
 * header/footer handling come from the base adapter; this class adds row types, binding and the
 * selection cap.
 */
class BookmarkItemAdapter : SelectableSimpleAdapter<BookmarkItemAdapterItem>() {
    /**
     * Never reassigned, so the isAutoExitSelectionMode override always reports false.
     */
    private val autoExitSelectionMode = false
    /**
     * When null, tapping the overflow button shows nothing, because show is reached through a safe
     * call.
     */
    var popupMenu: PopupMenu? = null
    /**
     * Passed as-is into the memo menu metadata, including when it is still null.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var detailListener: MemoClickListener? = null
    var couponListener: CouponListener? = null
    var cartListener: CartListener? = null
    var restockListener: RestockListener? = null
    var deleteListener: DeleteListener? = null
    /**
     * When null, isCartEnabled returns false for every row.
     */
    var appInfoConfig: AppInfoConfigResponse? = null
    /**
     * Row type depends on viewMode, so a real change triggers a full refresh and RecyclerView asks
     * for new holders of the other type; assigning the current value again is ignored and triggers
     * no refresh.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The header check runs first, so with a header and footer and only one row, position 0 is
     * reported as the header. Every other position maps to 2 in List mode or 3 in Grid mode; for
     * example, switching to Grid turns each body row from 2 into 3.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 && hasHeader() -> BookmarkItemAdapterItemType.HeaderItemType.value
        position == itemCount - 1 && hasFooter() -> BookmarkItemAdapterItemType.FooterItemType.value
        else -> when (viewMode) {
            ViewMode.List -> BookmarkItemAdapterItemType.ListItemType.value
            ViewMode.Grid -> BookmarkItemAdapterItemType.GridItemType.value
        }
    }

    override val isAutoExitSelectionMode: Boolean get() = autoExitSelectionMode

    /**
     * Only bookmark rows are bound here; header and footer holders come from the base adapter and
     * receive no update from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BookmarkItemViewHolder -> holder.update(get(position))
        }
    }

    /**
     * The int view type is mapped back through fromValue; header, footer and any unknown value
     * fall through to the base adapter's factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (BookmarkItemAdapterItemType.fromValue(viewType)) {
                BookmarkItemAdapterItemType.ListItemType -> ListItemViewHolder(
                    BookmarkItemBinding.inflate(this, parent, false)
                )
                BookmarkItemAdapterItemType.GridItemType -> GridItemViewHolder(
                    BookmarkItemGridBinding.inflate(this, parent, false)
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

    /**
     * Each holder registers itself as a selection listener, so its hooks can react to the
     * adapter's selection events. It keeps the checkbox and overflow button in step with selection
     * mode.
     */
    inner open class BookmarkItemViewHolder(
        itemView: View,
        val overflowMenu: View,
        private val checkBox: CheckBox,
    ) : BaseAdapter.BaseViewHolder<BookmarkItemAdapterItem>(itemView), BaseAdapter.SelectionListener<BookmarkItemAdapterItem> {
        /**
         * A recycled holder may still show the previous item's state, so the current item's
         * selection and the adapter's mode are replayed into the hooks. When data is null, nothing
         * after the base update runs and the views keep their old state.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)
            if (data == null) return
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            onSelectionModeChanged(isSelectionMode)
        }

        init {
            addSelectionListener(this)

            // Outside selection mode a tap opens the item through itemClickListener. Inside it, a
            // tap toggles selection, but only while fewer than MAX_SELECTED_ITEMS are selected.
            itemView.onClick {
                // Taps that arrive before the first bind are dropped, because data would not be
                // set yet.
                if (isDataInitialized()) {
                    if (isSelectionMode) {
                        if (isSelected(data)) {
                            deselect(data)
                        } else {
                            // With 20 already selected, tapping a 21st row shows the limit dialog,
                            // whose message is formatted with 20, and the row is not selected.
                            if (selectedItems.size >= MAX_SELECTED_ITEMS) {
                                itemView.context?.run {
                                    AlertDialog.Builder(
                                        this,
                                        R.style.Theme_Ichiba_AlertDialog_Confirmation
                                    )
                                        .setTitle(R.string.bookmark_item_select_overflow_title)
                                        .setMessage(
                                            getString(
                                                R.string.bookmark_item_select_overflow_message,
                                                MAX_SELECTED_ITEMS
                                            )
                                        )
                                        .setPositiveButton(StringResources.ok) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                                deselect(data)
                            } else {
                                select(data)
                            }
                        }
                    } else {
                        itemClickListener?.onItemClick(data)
                    }
                }
            }

            // The checkbox path applies the same cap as a row tap, so both routes keep the
            // selection at or below MAX_SELECTED_ITEMS.
            checkBox.setOnCheckedChangeListener { _, checked ->
                if (isDataInitialized()) {
                    // Acts only when the box disagrees with the adapter's state, so a change that
                    // already matches the selection does not select or deselect a second time.
                    if (checked != isSelected(data)) {
                        if (!checked) {
                            deselect(data)
                        } else {
                            if (selectedItems.size >= MAX_SELECTED_ITEMS) {
                                itemView.context?.run {
                                    AlertDialog.Builder(
                                        this,
                                        R.style.Theme_Ichiba_AlertDialog_Confirmation
                                    )
                                        .setTitle(R.string.bookmark_item_select_overflow_title)
                                        .setMessage(
                                            getString(
                                                R.string.bookmark_item_select_overflow_message,
                                                MAX_SELECTED_ITEMS
                                            )
                                        )
                                        .setPositiveButton(StringResources.ok) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                                deselect(data)
                            } else {
                                select(data)
                            }
                        }
                    }
                }
            }

            // Builds the menu from a fixed order of item classes; listOfNotNull removes the null
            // branches, so only the benefit entry is ever left out. The metadata bundles what each
            // entry needs, read from the bookmark through the with receiver.
            overflowMenu.onClick {
                if (isDataInitialized()) {
                    with(data.bookmark) {
                        popupMenu?.show(
                            overflowMenu,
                            listOfNotNull(
                                ViewItemsInShopPopupMenuItem::class.java,
                                ViewRecommendItemPopupMenuItem::class.java,
                                // Benefit details are only offered for items without a price range
                                if (hasPriceRange == false) {
                                    // The hometown-tax disclaimer takes precedence: a row where
                                    // httEligible is true and httStandardEligible is false gets
                                    // the disclaimer even if its ncpPoints are valid.
                                    when {
                                        httEligible == true && httStandardEligible == false -> {
                                            ViewHttDisclaimerPopupMenuItem::class.java
                                        }
                                        // Null ncpPoints compare unequal to true, so such a row
                                        // gets no benefit entry. A null hasPriceRange also fails
                                        // the == false test above, so it too gets none.
                                        ncpPoints?.isValid() == true -> ViewPointDetailPopupMenuItem::class.java
                                        else -> null
                                    }
                                } else {
                                    null
                                },
                                ViewItemReviewPopupMenuItem::class.java,
                                BookmarkItemDeletePopupMenuItem::class.java,
                                if (itemMemo.isNullOrEmpty()) {
                                    BookmarkItemMemoAddPopupMenuItem::class.java
                                } else {
                                    BookmarkItemMemoEditPopupMenuItem::class.java
                                },
                                ShareItemToRoomPopupMenuItem::class.java,
                                ShareItemPopupMenuItem::class.java
                            ),
                            PopupMenu.Metadata(
                                PopupMenuItem.Metadata(
                                    shopId?.toLong(),
                                    ShopUtil.getShopCode(
                                        shopUrl = shopUrl,
                                        itemUrl = itemUrl,
                                        itemImageUrl = imageUrl
                                    ),
                                    itemId,
                                    genreId
                                ),
                                bookmarkItemDeleteMetadata =
                                BookmarkItemDeletePopupMenuItem.Metadata(
                                    referrer = TrackingUtil.createReferrer(
                                        "bookmark",
                                        "top_item",
                                        "actionmenu"
                                    ),
                                    sbmItemId = id,
                                    price = latestPrice
                                ) {
                                    // Inside with(data.bookmark) a plain this would mean the
                                    // bookmark, so the label selects the holder. The listener gets
                                    // the whole adapter item, read when the callback runs.
                                    deleteListener?.onDeleteClick(this@BookmarkItemViewHolder.data)
                                },
                                bookmarkItemMemoMetadata = BookmarkItemMemoPopupMenuItem.Metadata(
                                    item = this,
                                    launcher = activityResultLauncher
                                ),
                                shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata("wi_ich_androidapp_itembookmark_roomshare"),
                                shareItemMetadata = ShareItemPopupMenuItem.Metadata(itemName, itemUrl),
                                viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                                    genreId,
                                    shopName,
                                    ShopUtil.getShopUrlFromShopCode(shopMngId)
                                ),
                                viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(shopName),
                                viewPointDetailMetadata = ViewPointDetailPopupMenuItem.Metadata(
                                    TrackingUtil.createReferrer(
                                        "bookmark",
                                        "top_item",
                                        "actionmenu"
                                    ),
                                    "bookmark",
                                    "bookmark_pointamountdisplay",
                                    BenefitsCalculationRequestType.TypeA(data = createBenefitsCalculationItemDataParam())
                                ),
                                viewHttDisclaimerMetadata = ViewHttDisclaimerPopupMenuItem.Metadata(
                                    TrackingUtil.createReferrer(
                                        "bookmark",
                                        "top_item",
                                        "actionmenu"
                                    ),
                                    "bookmark",
                                    "bookmark_hometowntax_disclaimer",
                                    BenefitsCalculationRequestType.TypeA(data = createBenefitsCalculationItemDataParam())
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Left empty so the subclasses can style selected and unselected rows.
         */
        override fun onItemSelected(item: BookmarkItemAdapterItem) {
        }

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
        }

        /**
         * INVISIBLE rather than GONE keeps each view's space, so the row layout does not shift
         * when the checkbox and overflow button swap.
         */
        override fun onSelectionModeChanged(selectionMode: Boolean) {
            if (selectionMode) {
                checkBox.visibility = View.VISIBLE
                overflowMenu.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.INVISIBLE
                overflowMenu.visibility = View.VISIBLE
            }
        }

        /**
         * Reads data without checking isDataInitialized, so it must only be called after a bind
         * has set data. It returns false when the config is missing, the cart flag is not true, or
         * the hide list contains the version string given here. It also returns false when the
         * shop id is in either shop list; a null shopId is checked as an empty string.
         */
        fun isCartEnabled(): Boolean {
            val config = appInfoConfig ?: return false
            val bookmark = data.bookmark

            if (config.isBookmarkCart() != true ||
                (config.getBookmarkCartHideVersions()?.contains("14.2.0") == true) ||
                (config.getBasketUnuseShops()?.contains(bookmark.shopId?.toString().orEmpty()) == true) ||
                (config.getBasketRakutenBooks()?.contains(bookmark.shopId?.toString().orEmpty()) == true)
            ) {
                return false
            }

            // Even with every config check passed, Product-type bookmarks get no cart, and a null
            // enableFlag counts as disabled.
            return BookmarkItemType.parse(bookmark.itemType) != BookmarkItemType.Product &&
                    bookmark.enableFlag == true
        }
    }

    /**
     * Adds memo, coupon, cart and restock buttons to the list row and passes drawing on to
     * BookmarkItemViewBinder.
     */
    inner class ListItemViewHolder(private val binding: BookmarkItemBinding) :
        BookmarkItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val selectionHelper = BookmarkItemViewBinder()
        /**
         * Read once per holder, so the resource lookup is not repeated on every bind.
         */
        private val thumbnailSize = itemView.resources
            .getDimensionPixelSize(R.dimen.item_list_view_shop_icon_size)

        /**
         * Each button checks that data is set and forwards the bound item to its listener; a null
         * listener makes the tap do nothing.
         */
        init {
            binding.memoTextArea.onClick {
                if (isDataInitialized()) {
                    detailListener?.onMemoClick(data)
                }
            }

            binding.couponButton.onClick {
                if (isDataInitialized()) {
                    couponListener?.onCouponClick(data)
                }
            }

            binding.cartButton.onClick {
                if (isDataInitialized()) {
                    cartListener?.onCartClick(data)
                }
            }

            binding.restockButton.onClick {
                if (isDataInitialized()) {
                    restockListener?.onRestockClick(data)
                }
            }
        }

        /**
         * Runs the base first, so the checkbox and overflow visibility are set before the helper
         * applies its enabled state for the mode.
         */
        override fun onSelectionModeChanged(selectionMode: Boolean) {
            super.onSelectionModeChanged(selectionMode)
            selectionHelper.setEnabledState(binding, selectionMode)
        }

        /**
         * The equality check ignores events for items this holder is not showing, so only the
         * matching row changes.
         */
        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (isDataInitialized() && (item == data)) {
                selectionHelper.resetState(binding)
            }
        }

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (isDataInitialized() && (item == data)) {
                selectionHelper.applySelectedState(binding)
            }
        }

        /**
         * The base update replays the selection hooks first. The full bind then redraws the row
         * with the current cart flag and selection mode, so it has the last word on the row's
         * look.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)
            selectionHelper.bind(binding, data, thumbnailSize, isCartEnabled(), isSelectionMode)
        }
    }

    /**
     * The grid row has no extra buttons and no cart check; its drawing and selected styling go
     * through ItemViewBinder.
     */
    inner class GridItemViewHolder(private val binding: BookmarkItemGridBinding) :
        BookmarkItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val actionHelper = ItemViewBinder()

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (isDataInitialized() && (item == data)) {
                actionHelper.unselectItemView(binding)
            }
        }

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (isDataInitialized() && (item == data)) {
                actionHelper.selectItemView(binding)
            }
        }

        /**
         * Same order as the list row: the selection hooks are replayed first, then the helper
         * redraws the row for the current mode.
         */
        override fun update(data: BookmarkItemAdapterItem?) {
            super.update(data)
            actionHelper.bindItemView(binding, data, isSelectionMode)
        }
    }

    /**
     * Called with the bound item when the memo area of a list row is tapped.
     */
    interface MemoClickListener {
        fun onMemoClick(data: BookmarkItemAdapterItem)
    }

    /**
     * Called with the bound item when the coupon button of a list row is tapped.
     */
    interface CouponListener {
        fun onCouponClick(data: BookmarkItemAdapterItem)
    }

    /**
     * Called with the bound item when a list row's cart button is tapped.
     */
    interface CartListener {
        fun onCartClick(data: BookmarkItemAdapterItem)
    }

    /**
     * Called with the bound item when a list row's restock button is tapped.
     */
    interface RestockListener {
        fun onRestockClick(data: BookmarkItemAdapterItem)
    }

    /**
     * Called from the delete menu entry's callback with the row's adapter item.
     */
    interface DeleteListener {
        fun onDeleteClick(data: BookmarkItemAdapterItem)
    }

    /**
     * The ints are the RecyclerView view types, so they must stay distinct. getItemViewType never
     * returns -1; DefaultItemType only catches unknown values in fromValue.
     */
    sealed class BookmarkItemAdapterItemType(val value: Int) {
        object HeaderItemType : BookmarkItemAdapterItemType(0)
        object FooterItemType : BookmarkItemAdapterItemType(1)
        object ListItemType : BookmarkItemAdapterItemType(2)
        object GridItemType : BookmarkItemAdapterItemType(3)
        object DefaultItemType : BookmarkItemAdapterItemType(-1)

        companion object {
            fun fromValue(value: Int): BookmarkItemAdapterItemType = when (value) {
                HeaderItemType.value -> HeaderItemType
                FooterItemType.value -> FooterItemType
                ListItemType.value -> ListItemType
                GridItemType.value -> GridItemType
                else -> DefaultItemType
            }
        }
    }

    /**
     * Also passed as the format argument of the overflow dialog message, so the text and the check
     * always use the same number.
     */
    companion object {
        // Upper bound on how many bookmarks can be selected at once
        private const val MAX_SELECTED_ITEMS = 20
    }
}
