/*
 * Records analytics for shop-top popup menu clicks: handleMenuItemClick picks a handler by item
 * type, and the company-info, inquiry and subscription handlers each send one click event built
 * from the item's shop code and id plus the bundle's URL. Share clicks are accepted untracked;
 * other types go to the base listener.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListenerBundle

class ShopTopMenuItemListener(ratTracker: RatTracker, referrer: String) : MenuItemListener(ratTracker, referrer) {

    /**
     * The bundle is cast to ShopTopMenuItemBundle? for three branches, so null passes through but
     * any other MenuItemListenerBundle subtype throws ClassCastException.
     */
    override fun handleMenuItemClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean =
        when (menuItem) {
            is MenuItemCompanyInfo -> handleCompanyInfo(menuItem, bundle as ShopTopMenuItemBundle?)
            is MenuItemShopInquiry -> handleInquiry(menuItem, bundle as ShopTopMenuItemBundle?)
            is MenuItemShopSubscription -> handleSubscription(menuItem, bundle as ShopTopMenuItemBundle?)
            is MenuItemShopShare -> handleDefault(menuItem, bundle)
            else -> super.handleMenuItemClick(menuItem, bundle)
        }

    fun handleCompanyInfo(menuItem: MenuItemCompanyInfo, bundle: ShopTopMenuItemBundle?): Boolean {
        // A null bundle leaves url null, and a null shopId stays null rather than becoming the
        // string "null".
        ratTracker.track(
            buildClickTrackerParam(
                target = CLICK_TARGET_COMPANY_INFO,
                url = bundle?.url,
                shopCode = menuItem.shopCode,
                shopId = menuItem.shopId?.toString()
            )
        )
        return true
    }

    fun handleInquiry(menuItem: MenuItemShopInquiry, bundle: ShopTopMenuItemBundle?): Boolean {
        ratTracker.track(
            buildClickTrackerParam(
                target = CLICK_TARGET_INQUIRY,
                url = bundle?.url,
                shopCode = menuItem.shopCode,
                shopId = menuItem.shopId?.toString()
            )
        )
        return true
    }

    fun handleSubscription(menuItem: MenuItemShopSubscription, bundle: ShopTopMenuItemBundle?): Boolean {
        ratTracker.track(
            buildClickTrackerParam(
                target = CLICK_TARGET_SUBSCRIBE,
                url = bundle?.url,
                shopCode = menuItem.shopCode,
                shopId = menuItem.shopId?.toString()
            )
        )
        return true
    }

    /**
     * Share clicks return true with no tracking event.
     */
    fun handleDefault(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    @VisibleForTesting
    fun buildClickTrackerParam(
        ref: String = referrer,
        target: String,
        url: String?,
        shopCode: String?,
        shopId: String?
    ): ClickTrackerParam {

        // The referrer field is fixed to RatConstants.value; ref only feeds targetElement, built
        // as ref, the OPEN action string and target joined by dots, so ref "shop" with the inquiry
        // target gives "shop.", that action, then ".Inquiry".
        val trackerParam = ClickTrackerParam()
        trackerParam.trackingId = 101L
        trackerParam.version = 2L
        trackerParam.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        trackerParam.referrer = RatConstants.value
        trackerParam.targetElement = "${ref}.${ClickTrackerParam.RatClickTrackerActionType.OPEN.action}.${target}"
        trackerParam.setContentsPos(100)
        trackerParam.putParam("url", url)
        // The shop code is sent under the shopurl key and the stringified id under shopid; null
        // values go to putParam unchanged.
        trackerParam.putParam("shopurl", shopCode)
        trackerParam.putParam("shopid", shopId)
        return trackerParam
    }

    private companion object {
        private const val CLICK_TARGET_COMPANY_INFO = "CompanyInfo"
        private const val CLICK_TARGET_INQUIRY = "Inquiry"
        private const val CLICK_TARGET_SUBSCRIBE = "Subscribe"
    }
}
