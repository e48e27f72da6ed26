/*
 * Shows bookmarked shops in a RecyclerView as list or grid rows, with header and footer rows left
 * to the base adapter. getItemViewType picks a row type from the position and viewMode,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to the
 * holder's update. Each shop holder registers itself as a selection listener on the adapter when
 * it is created, so every holder hears every selection change and restyles only when the item is
 * its own. Selection is capped at twenty items, and list rows also send coupon, soy and
 * overflow-menu actions to listeners set on the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.shop.R
import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapterItem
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

class BookmarkShopAdapter : SelectableSimpleAdapter<BookmarkShopAdapterItem>() {

    /**
     * Whether the selection mode is left automatically
     */
    var autoExitSelection: Boolean = false

    /**
     * Shared by all list rows to show the overflow menu; while it is null, taps on the overflow
     * button do nothing.
     */
    var popupMenu: PopupMenu? = null
    var couponListener: OnCouponListener? = null
    var soyListener: OnSoyListener? = null
    var deleteListener: OnDeleteListener? = null

    /**
     * Changing the mode changes the view type of every shop row, so the whole list is rebound.
     * Setting the same mode again does nothing.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Example: with a header and footer and itemCount 7, position 0 is type 0 and position 6 is
     * type 1. Every other position is type 2 in List mode or type 3 in Grid mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ItemViewType.HeaderViewType.value
            position == itemCount - 1 && hasFooter() -> ItemViewType.FooterViewType.value
            else -> when (viewMode) {
                ViewMode.List -> ItemViewType.ListViewType.value
                ViewMode.Grid -> ItemViewType.GridViewType.value
            }
        }
    }

    override val isAutoExitSelectionMode: Boolean get() = autoExitSelection

    /**
     * Holders for the header, footer or unknown types are created by the base adapter and are not
     * bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkShopViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the list and grid types are built here; header, footer and unknown (-1) types fall
        // through to the base adapter.
        return when (ItemViewType.fromValue(viewType)) {
            ItemViewType.ListViewType -> {
                val binding = BookmarkShopItemBinding.inflate(inflater, parent, false)
                ListViewHolder(binding)
            }
            ItemViewType.GridViewType -> {
                val binding = GridItemBookmarkShopBinding.inflate(inflater, parent, false)
                GridViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Shared base for list and grid rows. It turns taps and checkbox changes into adapter
     * selection calls and shows the checkbox only in selection mode.
     */
    abstract inner class BookmarkShopViewHolder(
        itemView: View,
        val checkBox: CheckBox
    ) : BaseAdapter.BaseViewHolder<BookmarkShopAdapterItem>(itemView),
        BaseAdapter.SelectionListener<BookmarkShopAdapterItem> {

        init {
            // The adapter keeps this holder as a listener from creation on, so its callbacks also
            // fire for items bound to other holders.
            this@BookmarkShopAdapter.addSelectionListener(this)

            val noOpClickListener: (View) -> Unit = { view -> }
            itemView.onClick {
                // A tap that comes before the first update has no data to act on and is ignored.
                if (!isDataInitialized()) return@onClick

                if (this@BookmarkShopAdapter.isSelectionMode) {
                    when {
                        this@BookmarkShopAdapter.isSelected(data) -> {
                            this@BookmarkShopAdapter.deselect(data)
                        }
                        // Example: with 20 items already selected, tapping a 21st queues the
                        // overflow tooltip and passes it to deselect instead of select.
                        selectedItems.size >= MAX_SELECTED_ITEMS -> {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    context = itemView.context,
                                    stringRes = R.string.bookmark_shop_delete_select_overflow,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                            deselect(data)
                        }
                        else -> {
                            select(data)
                        }
                    }
                } else {
                    // Outside selection mode a tap counts as a normal item click.
                    itemClickListener?.onItemClick(data)
                }
            }
            val holder = this
            checkBox.setOnCheckedChangeListener { button, checked ->
                if (!holder.isDataInitialized()) return@setOnCheckedChangeListener

                // If the new checked value already matches the adapter's selection, nothing
                // changes. This also makes a checkbox update that just mirrors the selection a
                // no-op.
                if (checked == this@BookmarkShopAdapter.isSelected(holder.data)) {
                    return@setOnCheckedChangeListener
                }

                if (!checked) {
                    this@BookmarkShopAdapter.deselect(holder.data)
                } else if (this@BookmarkShopAdapter.selectedItems.size >= MAX_SELECTED_ITEMS) {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context = itemView.context,
                            stringRes = R.string.bookmark_shop_delete_select_overflow,
                            duration = ToolTip.Duration.Long
                        )
                    )
                    this@BookmarkShopAdapter.deselect(holder.data)
                } else {
                    this@BookmarkShopAdapter.select(holder.data)
                }
            }
        }

        /**
         * After the base update, this replays the current selection state and selection mode
         * through the listener callbacks, so a recycled holder shows the new item's state. A null
         * item skips this step.
         */
        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)
            if (data == null) return
            if (this@BookmarkShopAdapter.isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            onSelectionModeChanged(this@BookmarkShopAdapter.isSelectionMode)
        }

        /**
         * Subclasses must call this so the checkbox visibility keeps following selection mode.
         */
        @CallSuper
        override fun onSelectionModeChanged(enabled: Boolean) {
            checkBox.visibleElseInvisible(enabled)
        }
    }

    /**
     * Full list row: on top of selection, it handles the coupon, soy and overflow-menu buttons.
     */
    inner class ListViewHolder(
        val binding: BookmarkShopItemBinding
    ) : BookmarkShopViewHolder(binding.root, binding.checkbox) {

        private val styler = BookmarkShopViewHelper()

        init {
            binding.couponButton.onClick {
                if (!isDataInitialized()) return@onClick
                couponListener?.onCouponClicked(data)
            }

            binding.soyButton.onClick {
                // Rows whose shop has no soy info ignore the tap. Otherwise the soy URL opens with
                // a click tracking parameter.
                val shopSoyInfo = data.data.soyInfo ?: return@onClick
                val param = WebViewNavigatorParam(
                    url = shopSoyInfo.url,
                    transitionTrackingParam = createTrackingParam()
                )
                soyListener?.onSoyClicked(param)
            }

            binding.overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick
                // Keeping the item in a local means the delete callback reports the shop the menu
                // was opened for, even if the holder is rebound to another item first.
                val item = data
                val shop = item.data
                // Offers five entries in this order: items in shop, shop category, shop review,
                // delete bookmark and share shop.
                popupMenu?.show(
                    binding.overflowMenu,
                    listOf(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewShopCategoryPopupMenuItem::class.java,
                        ViewShopReviewPopupMenuItem::class.java,
                        BookmarkShopDeletePopupMenuItem::class.java,
                        ShareShopPopupMenuItem::class.java
                    ),
                    PopupMenu.Metadata(
                        commonMetadata = PopupMenuItem.Metadata(
                            shop.shopId?.toLong(),
                            ShopUtil.getShopCode(shopUrl = shop.shopUrl, shopImageUrl = shop.shopImage)
                        ),
                        viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(shop.shopName),
                        viewShopCategoryMetadata = ViewShopCategoryPopupMenuItem.Metadata(
                            scid = "wi_ich_androidapp_shopbookmark_shop_category_list"
                        ),
                        viewShopReviewMetadata = ViewShopReviewPopupMenuItem.Metadata(
                            shopName = shop.shopName,
                            shopUrl = shop.shopUrl,
                            shopImage = shop.shopImage
                        ),
                        bookmarkShopDeleteMetadata = BookmarkShopDeletePopupMenuItem.Metadata(
                            referrer = TrackingUtil.createReferrer("bookmark", "shop", "actionmenu"),
                            id = shop.id,
                            onSuccess = { deleteListener?.onDeleteClicked(item) }
                        ),
                        shareShopMetadata = ShareShopPopupMenuItem.Metadata(
                            shopName = shop.shopName,
                            shopUrl = shop.shopUrl,
                            scid = "wi_ich_androidapp_shopbookmark_share"
                        )
                    ),
                    TrackingUtil.createReferrer("bookmark", "shop")
                )
            }
        }

        /**
         * Selection callbacks come for every item, so only a match with this row's own data
         * restyles it.
         */
        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) styler.markSelected(binding)
        }

        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) styler.markUnselected(binding)
        }

        /**
         * The styler also receives a null item, because it runs after the base update without
         * checking for null.
         */
        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)
            styler.bindItem(binding, data, this@BookmarkShopAdapter.isSelectionMode)
        }

        /**
         * In list rows, selection mode also changes the styler's enabled state, on top of the
         * checkbox visibility from the base class.
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
            super.onSelectionModeChanged(enabled)
            styler.setEnabledState(binding, enabled)
        }
    }

    /**
     * Grid row: it has selection styling only, with no coupon, soy or menu buttons, and no extra
     * selection-mode handling beyond the checkbox.
     */
    inner class GridViewHolder(
        private val binding: GridItemBookmarkShopBinding
    ) : BookmarkShopViewHolder(binding.root, binding.checkbox) {

        private val styler = GridItemStyler()

        override fun update(data: BookmarkShopAdapterItem?) {
            super.update(data)
            styler.bind(binding, data, this@BookmarkShopAdapter.isSelectionMode)
        }

        /**
         * Same rule as in the list row: only this row's own item is restyled.
         */
        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) styler.markSelected(binding)
        }

        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (!isDataInitialized()) return
            if (item == data) styler.markUnselected(binding)
        }
    }

    interface OnCouponListener {
        fun onCouponClicked(item: BookmarkShopAdapterItem)
    }

    interface OnSoyListener {
        fun onSoyClicked(params: WebViewNavigatorParam)
    }

    interface OnDeleteListener {
        fun onDeleteClicked(item: BookmarkShopAdapterItem)
    }

    companion object {
        /**
         * Selection limit checked by both the row tap and the checkbox paths; the selection size
         * is compared with >=, so at most 20 items can be selected.
         */
        private const val MAX_SELECTED_ITEMS = 20
        private const val AID = 1
    }

    /**
     * Builds the click tracking parameter, with the action id AID, that the soy button attaches to
     * its web view navigation.
     */
    fun createTrackingParam(): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = AID
        }
    }

    /**
     * Numbers shared by getItemViewType and onCreateViewHolder; they must stay distinct so
     * fromValue can map each one back.
     */
    sealed class ItemViewType(val value: Int) {
        object UnknownViewType : ItemViewType(-1)
        object HeaderViewType : ItemViewType(0)
        object FooterViewType : ItemViewType(1)
        object ListViewType : ItemViewType(2)
        object GridViewType : ItemViewType(3)

        companion object {
            /**
             * Any number that is not 0 to 3 becomes UnknownViewType (-1), which onCreateViewHolder
             * passes to the base adapter.
             */
            fun fromValue(value: Int): ItemViewType {
                return when (value) {
                    HeaderViewType.value -> HeaderViewType
                    FooterViewType.value -> FooterViewType
                    ListViewType.value -> ListViewType
                    GridViewType.value -> GridViewType
                    else -> UnknownViewType
                }
            }
        }
    }
}
