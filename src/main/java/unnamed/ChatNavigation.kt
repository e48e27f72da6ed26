package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

/**
 * Where the item page's chat button leads: the shop's inquiry page for this item
 * (".../item/<shopId>/<manageNumber>", as the older item page's chat button opened it; a missing
 * shop id or manage number leaves its segment out).
 */
object ChatNavigation {
    private const val INQUIRY_URL = "https://inquiry.store.example/item"

    fun webViewParam(state: ItemState): WebViewNavigatorParam {
        val url = StringBuilder(INQUIRY_URL)
        state.shop.shopId?.let { url.append("/").append(it) }
        state.itemResponse.manageNumber?.let { url.append("/").append(it) }
        return WebViewNavigatorParam(url.toString())
    }
}
