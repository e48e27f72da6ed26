/*
 * Binds bookmarked items into a RecyclerView as either list rows or grid cells, chosen from
 * viewMode, with each row open to multi-selection. getItemViewType returns the same type for every
 * position, so all rows share one layout, and assigning viewMode rebinds everything. Each holder
 * registers itself as a multi-select listener in init. A tap on the row or its checkbox goes
 * through onItemClick: it toggles selection while selection is active and otherwise goes to
 * clickListener. The overflow button builds and shows a popup menu, and bind sets the data before
 * it replays the selection state and mode. The listeners, popupMenu and configManager are nullable
 * fields set from outside, and the action behind any of them that is left null does nothing.
 */
package jp.co.valvilio.ichiba.bookmark.item.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.AndroidUtils
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemBookmarkItemGridBinding
import jp.co.valvilio.android.databinding.ItemBookmarkItemListBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bookmark.item.popupmenu.MenuItemAddMemo
import jp.co.valvilio.ichiba.bookmark.item.popupmenu.MenuItemEditMemo
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemDelete
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPointDetail
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class BookmarkItemAdapter :
    MultiSelectableAdapter<BookmarkItemAdapterItem>() {
    /**
     * Maps the adapter's integer view types. fromValue returns List for any value that matches
     * neither case, so an unknown type still inflates the list layout.
     */
    sealed class ViewType(val value: Int) {
        object List : ViewType(2)
        object Grid : ViewType(3)
        companion object {
            @Suppress("MagicNumber")
            fun fromValue(value: Int) = when (value) {
                List.value -> List
                Grid.value -> Grid
                else -> List
            }
        }
    }

    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            // A full refresh is needed because getItemViewType reads viewMode for every position.
            // Without it, holders already created would keep the old layout.
            notifyDataSetChanged()
        }

    /**
     * Backs isSelectable. onItemClick instead checks selectionActive to decide whether a tap
     * toggles selection.
     */
    var multiSelectEnabled = false
    var configManager: ConfigManager? = null
    var popupMenu: CommonPopupMenu? = null
    var memoClickListener: MemoClickListener? = null
    var couponClickListener: CouponClickListener? = null
    var cartButtonClickListener: CartButtonClickListener? = null
    var restockButtonClickListener: RestockButtonClickListener? = null
    var popupMenuActionListener: CommonPopupMenu.CommonPopupMenuActionListener? = null
    var bookmarkSelectListener: BookmarkSelectListener? = null

    /**
     * Matches on itemId, not on equals. Two adapter items that wrap different ItemBookmark
     * instances with the same itemId count as selected, and a payload that is not an ItemBookmark
     * never matches.
     */
    fun isItemSelected(item: BookmarkItemAdapterItem) =
        selectedItems.any {
            it.data is ItemBookmark && item.data is ItemBookmark &&
                it.data.itemId == item.data.itemId
        }

    override val isSelectable: Boolean
        get() = multiSelectEnabled

    override fun getItemViewType(position: Int): Int =
        when (viewMode) {
            ViewMode.List -> ViewType.List.value
            ViewMode.Grid -> ViewType.Grid.value
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The int comes from getItemViewType, so in practice only the two known values arrive
        // here.
        return when (ViewType.fromValue(viewType)) {
            ViewType.List -> {
                val binding = DataBindingUtil.inflate<ItemBookmarkItemListBinding>(
                    inflater,
                    R.layout.item_bookmark_item_list,
                    parent,
                    false
                )
                ListItemViewHolder(binding)
            }
            ViewType.Grid -> {
                val binding =
                    DataBindingUtil.inflate<ItemBookmarkItemGridBinding>(
                        inflater,
                        R.layout.item_bookmark_item_grid,
                        parent,
                        false
                    )
                GridItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only BaseItemViewHolder subclasses are bound. Any other holder type is left untouched.
        if (holder is BaseItemViewHolder) {
            holder.bind(getItem(position))
        }

    }

    open inner class BaseItemViewHolder(
        itemView: View,
        val overflowMenuView: View,
        val checkBoxView: View
    ) : BaseViewHolder<BookmarkItemAdapterItem>(itemView),
        MultiSelectableAdapter.MultiSelectListener<BookmarkItemAdapterItem> {

        /**
         * Registers with the adapter so that mode and selection callbacks reach this holder. The
         * row and the checkbox share one handler, so a tap on either one toggles selection.
         */
        init {
            addMultiSelectListener(this)
            val holder = this
            val adapter = this@BookmarkItemAdapter
            val listener = { view: View ->
                holder.onItemClick(adapter, view)
            }

            itemView.setOnClickListener(listener)
            checkBoxView.setOnClickListener(listener)

            overflowMenuView.setOnClickListener {
                holder.onOverflowMenuClick(adapter, it)
            }
        }

        private fun onItemClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            // A tap on a holder that has no data bound is ignored.
            if (!hasData()) return
            // While selection is active a tap toggles the item. If the item is unselected and
            // canSelect returns false, the item is deselected and the tap stops there. If no
            // listener is set, the check gives null, which is not false, so the selection goes
            // ahead.
            if (adapter.selectionActive.get()) {
                if (adapter.isItemSelected(data)) {
                    adapter.deselect(data)
                } else {
                    // The select listener may refuse the selection
                    if (adapter.bookmarkSelectListener?.canSelect(data) == false) {
                        adapter.deselect(data)
                        return
                    }
                    adapter.select(data)
                }
            } else {
                // With selection inactive, the tap goes to the adapter's clickListener, and
                // nothing happens if that listener is null.
                adapter.clickListener?.onItemClick(data)
            }
        }

        private fun onOverflowMenuClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            if (!hasData()) return
            // The payload must be an ItemBookmark, or the cast throws ClassCastException.
            val itemBookmark = data.data as ItemBookmark
            val pointDetailMenuItem = MenuItemPointDetail(
                "",
                "bookmark",
                "bookmark_pointamountdisplay"
            )
            // The entries are listed in display order. The point detail entry may be removed
            // below.
            val menuItems = mutableListOf<MenuItem>(
                MenuItemItemsInShop(itemBookmark.shopName, null),
                MenuItemRelatedItems,
                pointDetailMenuItem,
                MenuItemReviewItem(
                    itemBookmark.itemName,
                    itemBookmark.imageUrl,
                    itemBookmark.latestPrice,
                    if (itemBookmark.freeShippingFlag == true) {
                        // A freeShippingFlag of null is treated like false and gives Excluded.
                        Postage.Included
                    } else {
                        Postage.Excluded
                    },
                    itemBookmark.genreId,
                    itemBookmark.shopName,
                    itemBookmark.shopUrl
                ),
                MenuItemBookmarkItemDelete(
                    itemBookmark.id,
                    itemBookmark.latestPrice,
                    adapter.popupMenuActionListener
                ),
                if (itemBookmark.itemMemo.isNullOrEmpty()) {
                    MenuItemAddMemo(itemBookmark)
                } else {
                    MenuItemEditMemo(itemBookmark)
                },
                MenuItemPostToRoom("wi_ich_androidapp_itembookmark_roomshare"),
                MenuItemShareItem(itemBookmark.itemName, itemBookmark.itemUrl)
            )
            // The point detail is only offered when the points are valid
            val isPointValid = itemBookmark.ncpPoints?.isValid() == true
            // isValid() == true treats null ncpPoints as invalid. remove works by reference
            // because this is the same instance that was added to the list.
            if (!isPointValid) {
                menuItems.remove(pointDetailMenuItem)
            }

            // If popupMenu is null nothing is shown. A missing shopId is passed as null, and the
            // item code is resolved from the shop, item and image URLs.
            adapter.popupMenu?.setMenuItems(menuItems)?.show(
                view,
                itemBookmark.shopId?.toLong(),
                IchibaItemUtils.resolveItemCode(
                    null,
                    itemBookmark.shopUrl,
                    null,
                    itemBookmark.itemUrl,
                    itemBookmark.imageUrl
                ),
                itemBookmark.itemId
            )
        }

        /**
         * On item selection mode switched.
         *
         * @param enabled is the selection mode enabled or disabled
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
            // The checkbox and the overflow button swap places. INVISIBLE keeps each view's layout
            // space, so the row does not shift when the mode changes.
            if (enabled) {
                checkBoxView.visibility = View.VISIBLE
                overflowMenuView.visibility = View.INVISIBLE
            } else {
                checkBoxView.visibility = View.INVISIBLE
                overflowMenuView.visibility = View.VISIBLE
            }
        }

        /**
         * On item deselected. If an item is deselected from the selected items.
         *
         * @param item deselected item
         */
        override fun onItemDeselected(item: BookmarkItemAdapterItem) {

        }

        /**
         * On item selected. If an item is selected to be in the selected items.
         *
         * @param item selected item
         */
        override fun onItemSelected(item: BookmarkItemAdapterItem) {
        }

        /**
         * Returns true only when configManager and its config are both present and every condition
         * holds. A missing shopId is checked as 0L, the item type must not parse to Product, and
         * an enableFlag of null counts as false.
         */
        fun isCartAvailable(): Boolean {
            val itemBookmark = data.data as ItemBookmark
            return configManager?.config?.let { config ->
                config.isRatingDialogEnabled &&
                    !config.isUrlAllowed(AndroidUtils.getVersionName(itemView.context)) &&
                    !config.isActiveAtTime(itemBookmark.shopId?.toLong() ?: 0L) &&
                    !config.isActiveAt(itemBookmark.shopId?.toLong() ?: 0L) &&
                    BookmarkItemType.Companion.parse(
                        itemBookmark.itemType
                    ) != BookmarkItemType.Product &&
                    itemBookmark.enableFlag == true
            } == true
        }

        open fun bind(data: BookmarkItemAdapterItem) {
            // bindData runs first, because the selection callbacks below check hasData and compare
            // the item against data.
            super.bindData(data)

            if (isItemSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            // Re-applies the current mode, because a recycled holder may still show the views of
            // the previous mode.
            onSelectionModeChanged(selectionActive.get())
        }
    }

    /**
     * Adds click wiring for memo, coupon, cart and restock. Each of these forwards the bound item
     * to the matching adapter listener.
     */
    inner class ListItemViewHolder(
        val binding: ItemBookmarkItemListBinding
    ) : BaseItemViewHolder(
        binding.root,
        binding.overflowMenu,
        binding.checkbox
    ) {
        val viewHelper = BookmarkItemListViewHelper()
        /**
         * The shop icon size is read once per holder and passed in on every bind.
         */
        val shopIconSize = itemView.resources.getDimensionPixelSize(
            R.dimen.item_list_view_shop_icon_size
        )

        init {
            val holder = this
            val adapter = this@BookmarkItemAdapter
            binding.memoTextArea.setOnClickListener { holder.onMemoClick(adapter, it) }
            binding.couponButton.setOnClickListener { holder.onCouponClick(adapter, it) }
            binding.cartButton.setOnClickListener { holder.onCartButtonClick(adapter, it) }
            binding.restockButton.setOnClickListener { holder.onRestockButtonClick(adapter, it) }
        }

        private fun onMemoClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            if (!hasData()) return
            adapter.memoClickListener?.onClick(data)
        }

        private fun onCouponClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            if (!hasData()) return
            adapter.couponClickListener?.onClick(data)
        }

        private fun onCartButtonClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            if (!hasData()) return
            adapter.cartButtonClickListener?.onClick(data)
        }

        private fun onRestockButtonClick(
            adapter: BookmarkItemAdapter,
            view: View
        ) {
            if (!hasData()) return
            adapter.restockButtonClickListener?.onClick(data)
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            super.onSelectionModeChanged(enabled)
            // Beyond the checkbox and overflow swap, the helper enables or disables the row's
            // controls for the mode.
            viewHelper.setControlsEnabled(binding, enabled)
        }

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (!hasData()) return
            // Callbacks for other items are ignored. The comparison uses
            // BookmarkItemAdapterItem.equals, which means payload equality.
            if (item == data) {
                viewHelper.deselect(binding)
            }
        }

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (!hasData()) return
            if (item == data) {
                viewHelper.select(binding)
            }
        }

        override fun bind(data: BookmarkItemAdapterItem) {
            // The base bind sets data and the selection state first, then the helper fills in the
            // row, using the cart availability and the current mode.
            super.bind(data)
            val itemBookmark = data.data as ItemBookmark
            viewHelper.bindItem(
                binding,
                itemBookmark,
                shopIconSize,
                isCartAvailable(),
                selectionActive.get()
            )
        }
    }

    /**
     * Grid cells have no memo, coupon, cart or restock handlers. Only the row, checkbox and
     * overflow taps from the base class apply.
     */
    inner class GridItemViewHolder(
        val binding: ItemBookmarkItemGridBinding
    ) : BaseItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        val viewHelper = BookmarkItemGridViewHelper()

        override fun onItemDeselected(item: BookmarkItemAdapterItem) {
            if (!hasData()) return
            // As in the list holder, only the cell whose data equals the item reacts.
            if (item == data) {
                viewHelper.deselect(binding)
            }
        }

        override fun onItemSelected(item: BookmarkItemAdapterItem) {
            if (!hasData()) return
            if (item == data) {
                viewHelper.select(binding)
            }
        }

        override fun bind(data: BookmarkItemAdapterItem) {
            super.bind(data)
            // The grid helper gets no cart flag or icon size, only the bookmark and the current
            // mode.
            viewHelper.bindItem(
                binding,
                data.data as ItemBookmark,
                selectionActive.get()
            )
        }
    }

    /**
     * Receives the bound item when its memo area is tapped in the list layout.
     */
    interface MemoClickListener {
        fun onClick(item: BookmarkItemAdapterItem)
    }

    interface CouponClickListener {
        fun onClick(item: BookmarkItemAdapterItem)
    }

    /**
     * Receives the bound item when its cart button is tapped in the list layout.
     */
    interface CartButtonClickListener {
        fun onClick(item: BookmarkItemAdapterItem)
    }

    interface RestockButtonClickListener {
        fun onClick(item: BookmarkItemAdapterItem)
    }

    /**
     * Consulted by onItemClick before an item is selected. A false result rejects the selection.
     */
    interface BookmarkSelectListener {
        fun canSelect(item: BookmarkItemAdapterItem): Boolean
    }
}
