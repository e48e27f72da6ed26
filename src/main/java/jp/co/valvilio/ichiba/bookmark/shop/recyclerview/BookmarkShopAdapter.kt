/*
 * Displays bookmarked shops in a RecyclerView as list or grid rows, chosen by viewMode, with
 * multi-selection built on MultiSelectableAdapter. Each holder binds a BookmarkShopAdapterItem,
 * registers itself as a selection listener and hands visual changes to its own view helper. Row
 * and checkbox taps go through one handler: while selection is active they toggle selection,
 * asking selectListener before selecting; otherwise they go to the base click listener. List rows
 * also report coupon taps to couponClickListener and open a popup menu built from the tapped
 * shop's fields.
 */
package jp.co.valvilio.ichiba.bookmark.shop.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkShopGridBinding
import jp.co.valvilio.android.databinding.ItemBookmarkShopListBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkShopDelete
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShopCategory
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class BookmarkShopAdapter : MultiSelectableAdapter<BookmarkShopAdapterItem>() {

    /**
     * Shared by all list rows; each overflow tap refills it with the tapped shop's entries, and
     * nothing is shown while it is null.
     */
    var popupMenu: CommonPopupMenu? = null
    /**
     * Handed to the delete menu entry so that entry can report its action.
     */
    var popupMenuActionListener: CommonPopupMenu.CommonPopupMenuActionListener?=null
    var couponClickListener: CouponClickListener? = null
    var selectListener: BookmarkSelectListener? = null
    private var selectionMode = false

    /**
     * Setting this rebinds every row, and because getItemViewType depends only on this value, all
     * rows come back in the other layout.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val isSelectable: Boolean
        get() = selectionMode

    /**
     * Every position gets the same type; in Grid mode each position returns 3, and
     * onCreateViewHolder then inflates the grid layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            ViewMode.List -> ViewType.List.value
            ViewMode.Grid -> ViewType.Grid.value
        }
    }

    /**
     * Holders that are not BaseItemViewHolder are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.List -> {
                val itembinding = DataBindingUtil.inflate<ItemBookmarkShopListBinding>(layoutInflater, R.layout.item_bookmark_shop_list, parent, false)
                ListItemViewHolder(itembinding)
            }
            ViewType.Grid -> {
                val itemBinding = DataBindingUtil.inflate<ItemBookmarkShopGridBinding>(layoutInflater, R.layout.item_bookmark_shop_grid, parent, false)
                GridItemViewHolder(itemBinding)
            }
        }
    }

    sealed class ViewType(val value: Int) {
        object List : ViewType(2)
        object Grid : ViewType(3)

        companion object {
            /**
             * Any unknown value falls back to List, so onCreateViewHolder always produces a
             * holder.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                List.value -> List
                Grid.value -> Grid
                else -> List
            }
        }
    }

    interface CouponClickListener {
        fun onClick(item: BookmarkShopAdapterItem)
    }

    interface BookmarkSelectListener {
        /**
         * Called when an item is about to be selected.
         *
         * @return whether the selection was successful. If not, the item should be blocked / deselected in the list.
         */
        fun onSelect(item: BookmarkShopAdapterItem): Boolean
    }

    /**
     * List-mode row; besides selection it handles the coupon button and the overflow menu.
     */
    inner class ListItemViewHolder(
        private val binding: ItemBookmarkShopListBinding
    ) : BaseItemViewHolder(binding.root, binding.checkbox) {
        private val helper = BookmarkShopListViewHelper()

        init {
            // Taps are ignored until the holder has been bound to an item.
            binding.couponButton.setOnClickListener {
                if (hasData()) {
                    couponClickListener?.onClick(data)
                }
            }

            binding.overflowMenu.setOnClickListener {
                if (hasData()) {
                    // Assumes the bound item wraps a BookmarkShop; any other payload fails this
                    // cast.
                    val bookmarkShop = data.data as BookmarkShop
                    // The menu is rebuilt on every tap so its entries carry the tapped shop; it is
                    // shown for the tapped button, with shopId converted to Long when present and
                    // shopCode resolved from the shop URL and image.
                    popupMenu?.setMenuItems(
                        listOf(
                            MenuItemItemsInShop(bookmarkShop.shopName, null),
                            MenuItemShopCategory("wi_ich_androidapp_shopbookmark_shop_category_list"),
                            MenuItemReviewShop(bookmarkShop.shopName, bookmarkShop.shopUrl, bookmarkShop.shopImage),
                            MenuItemBookmarkShopDelete(bookmarkShop.id, popupMenuActionListener),
                            MenuItemShareShop(bookmarkShop.shopName, bookmarkShop.shopUrl,"wi_ich_androidapp_shopbookmark_share")
                        )
                    )?.show(
                        it,
                        shopId = bookmarkShop.shopId?.toLong(),
                        shopCode = IchibaItemUtils.resolveItemCode(
                            null,
                            bookmarkShop.shopUrl,
                            bookmarkShop.shopImage,
                            null,
                            null
                        ),
                        itemId = null
                    )
                }
            }
        }

        override fun bind(data: BookmarkShopAdapterItem) {
            super.bind(data)
            // The base bind has already applied the selected state and checkbox visibility; the
            // helper then fills the row from the shop and the current selection mode.
            helper.bind(binding, data.data as BookmarkShop, selectionActive.get())
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            super.onSelectionModeChanged(enabled)
            helper.setSelectionMode(binding, enabled)
        }

        /**
         * The item passed in may not be the one this holder shows, so the equality check limits
         * the update to the matching row.
         */
        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (hasData() && item == data) {
                helper.deselect(binding)
            }
        }

        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (hasData() && item == data) {
                helper.select(binding)
            }
        }
    }

    /**
     * Grid row; it draws its own selected state but keeps the base checkbox visibility handling.
     */
    inner class GridItemViewHolder(
        private val binding: ItemBookmarkShopGridBinding
    ) : BaseItemViewHolder(binding.root, binding.checkbox) {
        private val helper = BookmarkShopGridViewHelper()

        override fun bind(data: BookmarkShopAdapterItem) {
            super.bind(data)
            // Only the image is refreshed here; the selected state comes from the base bind.
            helper.loadImage(binding, data.data as BookmarkShop, selectionActive.get())
        }

        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
            if (hasData() && item == data) {
                helper.unselect(binding)
            }
        }

        override fun onItemSelected(item: BookmarkShopAdapterItem) {
            if (hasData() && item == data) {
                helper.select(binding)
            }
        }
    }

    open inner class BaseItemViewHolder(itemView: View, private val checkBox: View)
        : BaseViewHolder<BookmarkShopAdapterItem>(itemView), MultiSelectableAdapter.MultiSelectListener<BookmarkShopAdapterItem> {

        init {
            addMultiSelectListener(this)
            // Row and checkbox share this listener, so tapping either one acts the same.
            val listener = View.OnClickListener {onItemClick(this, this@BookmarkShopAdapter,it)}

            itemView.setOnClickListener(listener)
            checkBox.setOnClickListener(listener)
        }

        // region Click

        private fun onItemClick(holder: BaseItemViewHolder, adapter: BookmarkShopAdapter, view: View) {
            if (!holder.hasData()) {
                return
            }

            // In selection mode, tapping a selected row deselects it; tapping an unselected row
            // asks selectListener, and a false answer deselects instead of selecting, so a blocked
            // item does not end up checked.
            if (adapter.selectionActive.get()) {
                if (adapter.isSelected(holder.data)) {
                    adapter.deselect(holder.data)
                } else {
                    // Without a selectListener every selection is allowed.
                    val shouldSelect = adapter.selectListener?.onSelect(holder.data) ?: true
                    if (!shouldSelect) {
                        adapter.deselect(holder.data)
                    } else {
                        adapter.select(holder.data)
                    }
                }
            } else {
                // Outside selection mode the tap is passed on as an ordinary item click.
                clickListener?.onItemClick(holder.data)
            }
        }

        // endregion

        // region Selectable support

        override fun onSelectionModeChanged(enabled: Boolean) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
            // shift when selection mode toggles.
            if (enabled) {
                checkBox.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.INVISIBLE
            }
        }

        // endregion

        open fun bind(data: BookmarkShopAdapterItem) {
            // Order matters: data must be bound before the selected-state callbacks, because
            // subclasses check hasData() and compare against data.
            super.bindData(data)
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            // Applied on every bind because a recycled holder may still carry checkbox visibility
            // from the previous mode.
            onSelectionModeChanged(selectionActive.get())
        }

        /**
         * No-op defaults; subclasses draw the selected and deselected states.
         */
        override fun onItemDeselected(item: BookmarkShopAdapterItem) {
        }

        override fun onItemSelected(item: BookmarkShopAdapterItem) {
        }
    }
}
