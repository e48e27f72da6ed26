/*
 * Shows the items of one order in a grid of columnCount columns, each cell bound by a
 * PurchaseHistoryOrderItemViewHelper that also builds the overflow-menu entries. Clicks on the
 * cell and on the review, cart and rakken buttons go to separately settable listeners, each given
 * the item and its index from indexOfItem. The overflow menu opens only when both an item is bound
 * and orders is set. While binding, the item's place in the grid is worked out from columnCount,
 * so it has to match the span count of the grid the list is shown in.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryItemBinding
import jp.co.valvilio.ichiba.bff.purchasehistory.getShopCode
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter
import kotlin.math.ceil

class PurchaseHistoryItemAdapter : SimpleAdapter<PurchaseHistoryV3InfoDataMyOrderDetailsItems>() {

    /**
     * Supplies the shop id, shop code and menu entries for the overflow menu; while null, that
     * menu does not open.
     */
    var orders: PurchaseHistoryV3InfoDataMyOrderDetailsOrders? = null
    var popupMenu: CommonPopupMenu? = null
    var itemListener: ItemListener? = null
    var reviewButtonListener: ReviewButtonListener? = null
    var cartButtonListener: CartButtonListener? = null
    var rakkenButtonListener: RakkenButtonListener? = null
    /**
     * Must be at least 1: isRowEnd takes the index modulo this value, and zero makes that throw.
     */
    var columnCount: Int = 1

    inner class ItemViewHolder(val binding: ItemPurchaseHistoryItemBinding) : BaseViewHolder<PurchaseHistoryV3InfoDataMyOrderDetailsItems>(binding.root) {
        /**
         * One helper per holder, reused for every bind and for each overflow-menu click.
         */
        val helper = PurchaseHistoryOrderItemViewHelper()

        init {
            binding.root.setOnClickListener {
                // hasData keeps clicks on a holder that has not been bound yet from reaching the
                // listener.
                if (hasData()) {
                    itemListener?.onItemClicked(data, indexOfItem(data))
                }
            }

            binding.reviewButton.setOnClickListener {
                if (hasData()) {
                    reviewButtonListener?.onReviewClicked(data, indexOfItem(data))
                }
            }

            binding.cartButton.setOnClickListener {
                if (hasData()) {
                    cartButtonListener?.onCartClicked(data, indexOfItem(data))
                }
            }

            binding.rakkenButton.setOnClickListener {
                rakkenButtonListener?.onRakkenClicked(data, indexOfItem(data))
            }

            binding.overflowMenu.setOnClickListener {
                if (!hasData()) return@setOnClickListener
                val item = data ?: return@setOnClickListener
                val orders = this@PurchaseHistoryItemAdapter.orders ?: return@setOnClickListener
                // With popupMenu null the safe calls skip both setMenuItems and show; shopId is
                // converted to Long and may be null.
                popupMenu?.setMenuItems(helper.buildMenuItems(orders, item))?.show(
                    it,
                    orders.shopId?.toLong(),
                    orders.getShopCode(),
                    item.itemId
                )
            }
        }

        /**
         * Works out the grid position flags for this item on every bind, because the same holder
         * is reused at other positions.
         */
        fun bind(data: PurchaseHistoryV3InfoDataMyOrderDetailsItems) {
            super.bindData(data)
            helper.bindItem(
                binding = binding,
                data = data,
                isLastColumn = isRowEnd(data),
                isLastRow = isLastRow(data)
            )
        }
    }

    /**
     * Every row uses the same layout, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_purchase_history_item,
            parent,
            false
        )
        return ItemViewHolder(binding as ItemPurchaseHistoryItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    // Whether the item sits in the last column of its grid row.
    fun isRowEnd(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems): Boolean {
        // A lone item counts as both row end and last row, whatever columnCount is.
        if (itemCount == 1) return true
        val index = indexOfItem(item)
        // With columnCount 3, index 5 gives 5 % 3 = 2, which is the last column, so true; index 4
        // gives 1, so false.
        return (index % columnCount) == (columnCount - 1)
    }

    // Whether the item sits in the last grid row.
    fun isLastRow(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems): Boolean {
        if (itemCount == 1) return true
        // Rounds up so that a partly filled final row still counts: 7 items in 3 columns give
        // ceil(2.33) = 3 rows.
        val rows = ceil(itemCount.toFloat() / columnCount).toInt()
        val index = indexOfItem(item)
        // In that case the last row starts at (3 − 1) × 3 = 6, so index 6 is true and index 5 is
        // false.
        return index >= ((rows - 1) * columnCount)
    }

    interface ItemListener {
        fun onItemClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, itemPosition: Int)
    }

    interface ReviewButtonListener {
        fun onReviewClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, itemPosition: Int)
    }

    interface CartButtonListener {
        fun onCartClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, itemPosition: Int)
    }

    interface RakkenButtonListener {
        fun onRakkenClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, itemPosition: Int)
    }
}
