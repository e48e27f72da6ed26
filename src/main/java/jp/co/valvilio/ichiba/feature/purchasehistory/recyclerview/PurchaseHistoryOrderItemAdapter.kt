/*
 * Shows the items of one purchase-history order as grid cells, spanCount columns wide.
 * onCreateViewHolder inflates a PurchaseHistoryItemBinding, and onBindViewHolder passes the item
 * at a position to the holder's update. update hands the item and two grid-position flags to
 * PurchaseHistoryItemBinder. Taps on a cell or its buttons send the bound item and its current
 * index to the matching listener field, and the overflow button builds popup metadata from the
 * item and the adapter's order. The order, popupMenu, listener and spanCount fields are mutable
 * and read only when a cell is bound or tapped, so set them before that.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOrder
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlin.math.ceil
import unnamed.PurchaseHistoryItemBinder
import unnamed.PurchaseHistoryItemBinding

class PurchaseHistoryOrderItemAdapter :
    SimpleAdapter<PurchaseHistoryItemAdapterItem>() {

    /**
     * Read only when the overflow button is tapped; while it is null that tap does nothing.
     */
    var order: PurchaseHistoryOrder? = null
    var popupMenu: PopupMenu? = null
    var orderItemClickListener: ItemClickListener? = null
    var reviewListener: ReviewListener? = null
    var cartListener: CartListener? = null
    var rakkenListener: RakkenListener? = null
    /**
     * Number of grid columns. Both row checks divide by it or take a remainder by it, so it must
     * be at least 1.
     */
    var spanCount = 1

    /**
     * The as? cast leaves a holder of any other type unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) {
        (holder as? PurchaseHistoryViewHolder)?.update(get(adapterPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            PurchaseHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseHistoryViewHolder(view)
    }

    fun isLastInRow(data: PurchaseHistoryItemAdapterItem?): Boolean {
        // The cell ends a row when its index modulo spanCount equals spanCount - 1. With spanCount
        // 3, indices 2, 5 and 8 pass. A lone item or null data counts as last in its row.
        return (data == null || itemCount == 1 || indexOf(data) % spanCount == spanCount - 1)
    }

    /**
     * Items at or past (ceil(itemCount / spanCount) - 1) * spanCount count. With 6 items and
     * spanCount 2 that is (ceil(3) - 1) * 2 = 4, so indices 4 and 5 pass. Null data or a single
     * item also counts as in the last row.
     */
    fun isInLastRow(data: PurchaseHistoryItemAdapterItem?): Boolean {
        return (
            data == null ||
                itemCount == 1 ||
                indexOf(data) >= (ceil((itemCount.toFloat() / (spanCount))).toInt() - 1) * spanCount
            )
    }

    /**
     * This is an inner class so its click handlers can read the adapter's listener fields, order,
     * popupMenu and indexOf.
     */
    inner class PurchaseHistoryViewHolder(private val binding: PurchaseHistoryItemBinding) :
        BaseAdapter.BaseViewHolder<PurchaseHistoryItemAdapterItem>(binding.root) {

        /**
         * Each holder has its own binder. The binder also supplies the menu item classes for the
         * overflow popup.
         */
        private val renderer = PurchaseHistoryItemBinder()

        init {
            binding.root.onClick {
                // A tap that arrives before the first update is ignored, because the holder has no
                // data yet.
                if (!this@PurchaseHistoryViewHolder.isDataInitialized()) return@onClick
                // The position is looked up with indexOf at tap time, so it reflects the list as
                // it is now, not as it was at bind time.
                orderItemClickListener?.onItemClick(data, indexOf(data))
            }

            binding.reviewButton.onClick {
                if (!this@PurchaseHistoryViewHolder.isDataInitialized()) return@onClick
                reviewListener?.onReviewClick(data, indexOf(data))
            }

            binding.cartButton.onClick {
                if (!this@PurchaseHistoryViewHolder.isDataInitialized()) return@onClick
                cartListener?.onCartClick(data, indexOf(data))
            }

            binding.rakkenButton.onClick {
                rakkenListener?.onRakkenClick(data, indexOf(data))
            }

            binding.overflowMenu.onClick { view ->
                if (!this@PurchaseHistoryViewHolder.isDataInitialized()) return@onClick
                val item = data.data
                val order = order ?: return@onClick

                // The arguments to PopupMenu.Metadata are positional, so each one must stay in its
                // constructor slot. The nulls fill slots that this screen does not supply.
                popupMenu?.also { popupMenu ->
                    popupMenu.show(
                        view,
                        renderer.getMenuItemClasses(),
                        PopupMenu.Metadata(
                            PopupMenuItem.Metadata(
                                itemId = item.itemId,
                                shopCode = order.shopCode,
                                shopId = order.shopId?.toLong(),
                                genreId = item.genreId
                            ),

                            BookmarkItemAddPopupMenuItem.Metadata(
                                price = item.itemPrice?.toInt(),
                                genre = item.genreId?.toInt()?.toString()?.let {
                                    // The genre id becomes a one-element list. A null id gives an
                                    // empty list.
                                    listOf(
                                        it
                                    )
                                } ?: emptyList(),
                                shopUrl = order.shopUrl
                            ),

                            null,
                            null,
                            null,
                            null,
                            null,
                            ShareItemPopupMenuItem.Metadata(
                                itemName = item.itemName,
                                itemUrl = item.itemUrl
                            ),
                            null,
                            ShareItemToRoomPopupMenuItem.Metadata(
                                scid = "wi_ich_androidapp_purchasehistory_roomshare"
                            ),
                            null,
                            ViewItemReviewPopupMenuItem.Metadata(
                                item.genreId,
                                order.shopName,
                                order.shopUrl
                            ),
                            ViewItemsInShopPopupMenuItem.Metadata(order.shopName)
                        )
                    )
                }
            }
        }

        override fun update(data: PurchaseHistoryItemAdapterItem?) {
            // The base update stores the data first, so the tap guards pass and data is set before
            // the binder draws the cell.
            super.update(data)
            renderer.bindPurchaseHistoryItem(
                binding,
                data,
                isLastInRow(data),
                isInLastRow(data)
            )
        }
    }

    /**
     * Each of these listener callbacks receives the tapped item and its index in the adapter, as
     * found by indexOf.
     */
    interface ItemClickListener {
        fun onItemClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface ReviewListener {
        fun onReviewClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface CartListener {
        fun onCartClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface RakkenListener {
        fun onRakkenClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }
}
