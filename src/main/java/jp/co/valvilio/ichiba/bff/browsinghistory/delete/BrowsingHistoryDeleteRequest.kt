/*
 * Builds the BFF request that deletes browsing history for the given parameters.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class BrowsingHistoryDeleteRequest(
    private val param: BrowsingHistoryDeleteParam
) {
    fun createRequest(): BFFRequest {
        // Starts from defaultRequest and adds the delete feature with sid, the type's apiValue and
        // the derived history id list as itemHistory.
        return defaultRequest()
        .forFeature(
            BrowsingHistoryDeleteFeature.BrowsingHistoryDeleteInfo,
            mapOf(
                "sid" to param.sid,
                "historyType" to param.historyType.apiValue,
                "itemHistory" to param.historyId
            )
        )
    }
}
