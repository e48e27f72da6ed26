/*
 * Shop inquiry menu entry holding the shop code, URL and id; equality, hashing and toString all
 * use exactly these three fields.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class MenuItemShopInquiry(val shopCode: String?, val shopUrl: String?, val shopId: Long?): MenuItem(
    null, R.string.shop_header_menu_inquiry, null) {

    /**
     * Only the three constructor values are compared, so two inquiry items with the same shop data
     * match; inherited MenuItem fields are not consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemShopInquiry) return false

        if (shopCode != other.shopCode) return false
        if (shopUrl != other.shopUrl) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopCode?.hashCode() ?: 0
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItemShopInquiry(shopCode=$shopCode, shopUrl=$shopUrl, shopId=$shopId)"
    }
}
