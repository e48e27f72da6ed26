/*
 * Share menu entry carrying the shop name and URL that the share intent is built from, compared by
 * value over just those two fields.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class MenuItemShopShare constructor(val shopName: String?, val shopUrl: String?): MenuItem(
    null, R.string.shop_header_menu_share, null) {

    override fun toString(): String {
        return "MenuItemShopShare(shopName=$shopName, shopUrl=$shopUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemShopShare) return false

        if (shopName != other.shopName) return false
        if (shopUrl != other.shopUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Two-field hash: a null name or URL contributes 0, so (null, null) hashes to 0.
        var result = shopName?.hashCode() ?: 0
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        return result
    }
}
