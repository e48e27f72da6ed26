/*
 * Builds the BFF request for the browsingHistoryListInfo feature from a
 * BrowsingHistoryItemListParam. page is sent under the key pageIndex, sort and itemType are sent
 * as their apiValue, and bffVersion is not included.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class BrowsingHistoryItemListRequest(private val param: BrowsingHistoryItemListParam) {
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BrowsingHistoryItemListFeature.BrowsingHistoryListInfo,
        hashMapOf(
            "sid" to param.sid,
            "sort" to param.sort.apiValue,
            "pageIndex" to param.page,
            "itemType" to param.itemType.apiValue
        )
    )
}
