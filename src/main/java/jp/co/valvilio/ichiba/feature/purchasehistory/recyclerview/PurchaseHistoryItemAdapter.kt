/*
 * Shows the items of one purchase history order as a grid of spanCount columns, with one view
 * holder per item. Each holder hands drawing to a DeliveryStatusViewHelper, along with the
 * grid-position flags from isLastInRow and isInLastRow. Taps on the row and its buttons go to
 * optional listeners, with the item and its index at tap time. The overflow button opens popupMenu
 * with metadata built from the item and the adapter's order. The order, popupMenu, listeners and
 * spanCount are shared by all holders and read only when a holder binds or is tapped, so they take
 * effect from the next bind or tap.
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
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.DeliveryStatusViewHelper
import unnamed.PurchaseHistoryItemBinding

class PurchaseHistoryItemAdapter :
    SimpleAdapter<PurchaseHistoryItemAdapterItem>() {

    /**
     * Read only when the overflow menu is tapped; while it is null, that tap does nothing.
     */
    var order: PurchaseHistoryOrder? = null
    var popupMenu: PopupMenu? = null

    var itemListener: ItemListener? = null
    var reviewButtonListener: ReviewButtonListener? = null
    var cartButtonListener: CartButtonListener? = null
    var rakkenButtonListener: RakkenButtonListener? = null

    /**
     * Used as the modulus and divisor in the position checks, so it should equal the column count
     * of the grid that shows this adapter.
     */
    var spanCount = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns an ItemViewHolder and ignores viewType, so this check
        // passes for every holder this adapter creates.
        if (holder is ItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PurchaseHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    // True when the item is in the last column of a row of [spanCount] items.
    fun isLastInRow(item: PurchaseHistoryItemAdapterItem?): Boolean {
        if (item == null) return true
        // A single item counts as last in its row and in the last row, whatever spanCount is.
        if (itemCount == 1) return true
        val index = indexOf(item)
        // Example with spanCount 3: index 5 gives 5 % 3 = 2, which equals spanCount - 1, so it is
        // true; index 4 gives 1, so it is false. With spanCount 1, every item is true.
        return index % spanCount == spanCount - 1
    }

    // True when the item's position is past the slots of every row before the last row.
    fun isInLastRow(item: PurchaseHistoryItemAdapterItem?): Boolean {
        if (item == null) return true
        if (itemCount == 1) return true
        val index = indexOf(item)
        // Example: 6 items with spanCount 3 give 2 rows, so indexes 3 to 5 pass.
        // spanCount must be at least 1, since it is used as a divisor.
        val totalRows = ceil(itemCount.toFloat()/spanCount).toInt()
        // Example with 7 items and spanCount 3: ceil(7 / 3) = 3 rows, and the threshold is 2 * 3 =
        // 6, so only index 6 passes, because 6 + 1 > 6.
        return index + 1 > (totalRows - 1) * spanCount
    }

    interface ItemListener {
        fun onItemClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface ReviewButtonListener {
        fun onReviewButtonClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface CartButtonListener {
        fun onCartButtonClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    interface RakkenButtonListener {
        fun onRakkenButtonClick(item: PurchaseHistoryItemAdapterItem, itemPosition: Int)
    }

    inner class ItemViewHolder(
        val binding: PurchaseHistoryItemBinding
    ) :
        BaseAdapter.BaseViewHolder<PurchaseHistoryItemAdapterItem>(binding.root) {

        /**
         * Each holder keeps its own helper, so the overflow tap can pass this same helper's items
         * to popupMenu.show.
         */
        private val binder: DeliveryStatusViewHelper = DeliveryStatusViewHelper()

        override fun update(data: PurchaseHistoryItemAdapterItem) {
            super.update(data)
            // The edge flags are worked out at bind time from the current item count and
            // spanCount.
            binder.bind(binding, data, isLastInRow(data), isInLastRow(data))
        }

        init {
            binding.apply {
                root.onClick {
                    // A tap that comes before the first update finds no data and is ignored.
                    if (!isDataInitialized()) return@onClick
                    // indexOf is looked up at tap time, so the position reflects the list as it is
                    // then, not as it was at bind.
                    itemListener?.onItemClick(data, indexOf(data))
                }
                reviewButton.onClick {
                    if (!isDataInitialized()) return@onClick
                    reviewButtonListener?.onReviewButtonClick(data, indexOf(data))
                }
                cartButton.onClick {
                    if (!isDataInitialized()) return@onClick
                    cartButtonListener?.onCartButtonClick(data, indexOf(data))
                }
                rakkenButton.onClick {
                    rakkenButtonListener?.onRakkenButtonClick(data, indexOf(data))
                }

                overflowMenu.onClick {
                    if (!isDataInitialized()) return@onClick
                    val item = data.item
                    // The labeled this reaches the adapter's order, because the local val shadows
                    // that name; without an order, no menu is shown.
                    val order = this@PurchaseHistoryItemAdapter.order ?: return@onClick
                    popupMenu?.show(
                        it,
                        binder.items,
                        PopupMenu.Metadata(
                            expressClickMetadata = PopupMenuItem.Metadata(
                                shopId = order.shopId?.toLong(),
                                shopCode = order.shopCode,
                                itemId = item.itemId,
                                genreId = item.genreId
                            ),
                            viewItemsFromShopMetadata =
                            ViewItemsInShopPopupMenuItem.Metadata(
                                shopName = order.shopName
                            ),
                            viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                                itemGenre = item.genreId,
                                shopName = order.shopName,
                                shopUrl = order.shopUrl
                            ),
                            addItemToBookmarkMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                                itemPrice = item.itemPrice?.toInt(),
                                itemGenre = item.genreId?.let { listOf(it.toInt().toString()) } ?: emptyList(),
                                shopUrl = order.shopUrl
                            ),
                            shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                                shareText = "wi_ich_androidapp_purchasehistory_roomshare"
                            ),
                            shareItemMetadata = ShareItemPopupMenuItem.Metadata(
                                itemName = item.itemName,
                                itemUrl = item.itemUrl
                            )
                        )
                    )
                }
            }
        }
    }
}
