/*
 * Turns a BrowsingHistoryDeleteParam into a BFF request for the BrowsingHistoryDeleteInfo feature.
 * The request carries the sid, the history type's apiValue and the history id (from getHistoryId)
 * under the keys the feature reads.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class BrowsingHistoryDeleteRequest(private val param: BrowsingHistoryDeleteParam) {
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BrowsingHistoryDeleteFeature.BrowsingHistoryDeleteInfo,
        hashMapOf(
            "sid" to param.sid,
            "historyType" to param.historyType.apiValue,
            "itemHistory" to param.getHistoryId()
        )
    )
}
