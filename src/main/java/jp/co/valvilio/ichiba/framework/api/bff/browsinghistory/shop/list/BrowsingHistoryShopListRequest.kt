/*
 * Turns a BrowsingHistoryShopListParam into a BFFRequest by attaching the shop-list feature and
 * its arguments to the default request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class BrowsingHistoryShopListRequest(private val param: BrowsingHistoryShopListParam) {

    /**
     * Sort and category are sent as their apiValue, and page goes under the key pageIndex;
     * bffVersion is not put in this map.
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BrowsingHistoryShopListFeature.ShopBrowsingHistoryListInfo,
        hashMapOf(
            "sid" to param.sid,
            "sort" to param.sort.apiValue,
            "category" to param.category.apiValue,
            "pageIndex" to param.page,
        )
    )
}
