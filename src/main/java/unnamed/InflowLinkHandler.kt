/*
 * Declares a single-method handler for inflow links and adds two URI helpers. One helper wraps a
 * whole URI string as a shop category app link. The other recognizes shop item URIs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper

fun interface InflowLinkHandler {
    fun handle(context: Context, param: GeneralInflowHelperParam)

    companion object {

        fun toShopCategoryAppLink(uri: Uri): InflowType.AppLink.ItemAppLink.ShopCategoryAppLink {
            return InflowType.AppLink.ItemAppLink.ShopCategoryAppLink(
                uri.toString()
            )
        }

        // Returns true only for a non-null https URI on host item.shop.example that ShopLinkHelper
        // can parse. The && chain stops at the first failed check, so the parse runs last.
        fun isShopItemUri(uri: Uri?) = uri != null
                && uri.scheme == "https"
                && uri.host == "item.shop.example"
                && ShopLinkHelper.parseShopUri(uri) != null
    }
}
