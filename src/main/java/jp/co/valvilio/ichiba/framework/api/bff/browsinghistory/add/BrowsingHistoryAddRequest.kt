/*
 * Turns a BrowsingHistoryAddParam into a BFFRequest for the browsingHistoryAddInfo feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

public class BrowsingHistoryAddRequest(
    private val param: BrowsingHistoryAddParam
) {

    /**
     * Starts from defaultRequest and attaches the feature with a map of the param fields. itemType
     * is sent as its apiValue, and bffVersion is left out.
     */
    public fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BrowsingHistoryAddFeature.BrowsingHistoryAddInfo, hashMapOf(
            "sid" to param.sid,
            "shopId" to param.shopId,
            "itemId" to param.itemId,
            "genreId" to param.genreId,
            "itemType" to param.itemType.apiValue,
        )
    )
}
