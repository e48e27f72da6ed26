/*
 * Company-information menu entry carrying a shop code, URL and id, compared by value over those
 * three fields only and not by inherited MenuItem state.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class MenuItemCompanyInfo constructor(val shopCode: String?, val shopUrl: String?, val shopId: Long?): MenuItem(
    null, R.string.item_shop_menu_company_info, null) {



    override fun toString(): String {
        return "MenuItemCompanyInfo(shopCode=$shopCode, shopUrl=$shopUrl, shopId=$shopId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemCompanyInfo) return false

        if (shopCode != other.shopCode) return false
        if (shopUrl != other.shopUrl) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and each step multiplies by 31, so an item with all three fields null
        // hashes to 0, and items that equals matches always hash alike.
        var result = shopCode?.hashCode() ?: 0
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }
}
