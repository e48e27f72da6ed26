/*
 * Turns a BrowsingHistoryAddParam into a BFFRequest by starting from defaultRequest() and
 * attaching the param's fields under the BrowsingHistoryAddInfo feature.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class BrowsingHistoryAddRequest(
    private val param: BrowsingHistoryAddParam
) {
    fun createRequest(): BFFRequest {
        // itemType is sent as its apiValue string, and bffVersion is left out of the map.
        return defaultRequest()
            .forFeature(
                BrowsingHistoryAddFeature.BrowsingHistoryAddInfo,
                mapOf(
                    "sid" to param.sid,
                    "shopId" to param.shopId,
                    "itemId" to param.itemId,
                    "genreId" to param.genreId,
                    "itemType" to param.itemType.apiValue
                )
            )
    }
}
