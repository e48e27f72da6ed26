/*
 * Turns a BrowsingHistoryShopListParam into a BFFRequest by starting from the default request and
 * attaching the shop history feature with its query values.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class BrowsingHistoryShopListRequest(private val param: BrowsingHistoryShopListParam) {

    fun createRequest(): BFFRequest {
        val request = defaultRequest()

        // Sort and category are sent as their apiValue integers, and page is sent under the key
        // pageIndex, so IchibaMerchant on page 2 sends category=8 and pageIndex=2.
        return request.forFeature(
            BrowsingHistoryShopListFeature.ShopBrowsingHistoryListInfo,
            hashMapOf(
                "sid" to param.sid,
                "sort" to param.sort.apiValue,
                "category" to param.category.apiValue,
                "pageIndex" to param.page
            )
        )
    }
}
