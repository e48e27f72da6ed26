/*
 * Handles clicks on purchase history popup menu items by matching the clicked item object and
 * passing it to a handler for that item. Items with no branch here, such as MenuItemShopOfTheYear,
 * fall through to the base MenuItemListener. Every handler here returns true. Only the write and
 * edit shop review handlers send a click event, through the inherited ratTracker and built from
 * the referrer given at construction.
 */
package jp.co.valvilio.ichiba.purchasehistory.popupmenu

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListenerBundle

class PurchaseHistoryMenuItemListener(ratTracker: RatTracker, referrer: String): MenuItemListener(ratTracker, referrer) {
    /**
     * Each item is a singleton object, so an is check matches exactly that one item; the bundle is
     * passed through but no handler here reads it.
     */
    override fun handleMenuItemClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean =
        when (menuItem) {
            is MenuItemOrderDetail -> onOrderDetailClick(menuItem, bundle)
            is MenuItemOrderCompensation -> onOrderCompensationClick(menuItem, bundle)
            is MenuItemShopInquiry -> onShopInquiryClick(menuItem, bundle)
            is MenuItemWriteShopReview -> onWriteShopReviewClick(menuItem, bundle)
            is MenuItemEditShopReview -> onEditShopReviewClick(menuItem, bundle)
            is MenuItemViewMailFromShop -> onViewMailFromShopClick(menuItem, bundle)
            else -> super.handleMenuItemClick(menuItem, bundle)
        }

    /**
     * Returns true with no other action, as do the compensation, inquiry and mail handlers.
     */
    fun onOrderDetailClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    fun onOrderCompensationClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    fun onShopInquiryClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    fun onWriteShopReviewClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        // A new parameter object is built for each click, so no tracking state is shared between
        // taps.
        ratTracker.track(createWriteShopReviewParam())
        return true
    }

    fun onEditShopReviewClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        ratTracker.track(createEditShopReviewParam())
        return true
    }

    fun onViewMailFromShopClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    @VisibleForTesting
    fun createWriteShopReviewParam(): ClickTrackerParam {
        val param = ClickTrackerParam()
        param.setReferrer(referrer)
        param.setUrl("https://manager.review.example/?scid=wi_ich_androidapp_purchase_shopreview")
        param.setTargetElement("write_shop_review.Tap")
        return param
    }

    @VisibleForTesting
    fun createEditShopReviewParam(): ClickTrackerParam {
        val param = ClickTrackerParam()
        param.setReferrer(referrer)
        param.setUrl("https://manager.review.example/?scid=wi_ich_androidapp_purchase_shopreview")
        param.setTargetElement("edit_shop_review.Tap")
        return param
    }
}
