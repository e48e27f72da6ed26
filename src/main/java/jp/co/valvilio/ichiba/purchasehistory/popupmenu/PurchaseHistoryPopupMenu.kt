/*
 * Shows a popup list of actions for one purchase-history order and sends each tap to that item's
 * listener. show() must run before any tap: it stores the order, builds the popup window, logs a
 * page view and sets the shared referrer in RatConstants.value. Order-specific items go to
 * OrderMenuItemClickListener.onOrderClick with the stored order, and other items go to execute
 * with the inherited shop and item ids. Before the popup closes, the tap's result is saved in
 * handled, and the dismiss listener restores the earlier referrer only when no item handled the
 * tap.
 */
package jp.co.valvilio.ichiba.purchasehistory.popupmenu

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.PopupWindowUtil
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.recyclerview.CommonPopupMenuAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 *  The popup menu that lists the actions available for an order
 *  in the purchase history.
 */
class PurchaseHistoryPopupMenu(
    context: Context,
    ratTracker: RatTracker,
    listenerFactory: CommonPopupMenuListenerFactory,
    pgn: String = "actionmenu",
    loginManager: IchibaInAppLoginManager
) : CommonPopupMenu(context, ratTracker, listenerFactory, pgn, loginManager) {

    /**
     * Set by show(); while it is null, every order-specific item reports false instead of acting.
     */
    private var order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders? = null

    /** set up the adapter **/
    init {
        with(binding.recyclerView) {
            adapter = this@PurchaseHistoryPopupMenu.adapter
            layoutManager = LinearLayoutManager(binding.root.context)
        }

        // The item types listed below must be given an OrderMenuItemClickListener by the factory,
        // or the cast throws ClassCastException.
        adapter.clickListener = object : BaseAdapter.ItemClickListener<CommonPopupMenuAdapterItem> {
            override fun onItemClick(entry: CommonPopupMenuAdapterItem) {
                val handled = when (entry.menuItem) {
                    is MenuItemOrderDetail, is MenuItemOrderCompensation, is MenuItemShopInquiry, is MenuItemWriteShopReview,
                    is MenuItemEditShopReview, is MenuItemViewMailFromShop, is MenuItemShopOfTheYear -> {
                        order?.let {
                            (entry.listener as OrderMenuItemClickListener)
                                .onOrderClick(entry.menuItem, it)
                        } ?: false
                    }
                    else -> entry.listener.execute(entry.menuItem, shopId, shopCode, itemId)
                }
                // handled must be stored before dismiss(), because the dismiss listener reads it
                // to decide whether to restore the referrer.
                listener?.onMenuItemChecked(entry.menuItem, handled)
                this@PurchaseHistoryPopupMenu.handled = handled
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Show this popup menu
     *
     * @param anchorView The parent view
     * @param order the order the menu actions apply to
     */
    fun show(
        anchorView: View,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
    ) {
        // Keeps the current referrer so that closing the menu without acting can put it back.
        previousReferrer = RatConstants.value
        // Resets the result of any earlier showing, so a plain dismiss counts as not handled.
        handled = false
        this.order = order

        // The !! throws NullPointerException if PopupWindowUtil cannot create a window.
        popupWindow = PopupWindowUtil.createPopupWindow(context,
            anchorView,
            binding.root,
            adapter.itemCount)!!.apply {
            setOnDismissListener {
                // Drops the listener on every dismiss, so it gets at most one onMenuItemChecked
                // per showing.
                listener = null
                if (!handled) {
                    RatConstants.value = previousReferrer
                }
            }
        }

        val param = PageViewTrackerParam().apply {
            pageName = "purchase_history_detail"
        }
        ratTracker.track(param)
        // The referrer changes only after the page view is tracked, so that event still carries
        // the previous referrer.
        RatConstants.value =
            RatFormatter.joinSscAndPgn("", "purchase_history_detail")
    }

    companion object {}

    /**
     * execute always returns false, so these listeners act only through onOrderClick, which
     * receives the stored order.
     */
    abstract class OrderMenuItemClickListener : MenuItemClickListener {
        override fun execute(
            menuItem: MenuItem,
            shopId: Long?,
            shopCode: String?,
            itemId: Long?
        ): Boolean {
            return false
        }

        abstract fun onOrderClick(
            menuItem: MenuItem,
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
        ): Boolean
    }
}
