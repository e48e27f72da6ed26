/*
 * Turns a list param into a BFF request for the list-info feature.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

public class BrowsingHistoryItemListRequest(private val param: BrowsingHistoryItemListParam) {
    /**
     * Starts from defaultRequest() and attaches the feature with four query values. Sort and
     * itemType are sent as their apiValue, and page is sent under the key pageIndex.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .forFeature(
                BrowsingHistoryItemListFeature.BrowsingHistoryListInfo,
                mapOf(
                    "sid" to param.sid,
                    "sort" to param.sort.apiValue,
                    "pageIndex" to param.page,
                    "itemType" to param.itemType.apiValue
                )
            )
    }
}
