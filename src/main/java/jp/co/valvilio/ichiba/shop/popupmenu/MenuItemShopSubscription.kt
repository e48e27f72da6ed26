/*
 * Subscription menu entry with shop code, URL and id; the listener factory pairs it with the
 * listener that opens the shop's news page, and equality covers all three fields.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class MenuItemShopSubscription(val shopCode: String?, val shopUrl: String?, val shopId: Long?): MenuItem(
    null, R.string.shop_header_menu_subscription, null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemShopSubscription) return false

        if (shopCode != other.shopCode) return false
        if (shopUrl != other.shopUrl) return false
        if (shopId != other.shopId) return false

        return true
    }

    /**
     * Folds code, URL and id with multiplier 31, with nulls counting as 0, matching the fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = shopCode?.hashCode() ?: 0
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItemShopSubscription(shopCode=$shopCode, shopUrl=$shopUrl, shopId=$shopId)"
    }
}
