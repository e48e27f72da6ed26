/*
 * Requests the full point history from a fixed endpoint under the base URL. It sends no body and
 * does not use the app code.
 */
package com.valvilio.gap.ads.mission_core.api.request

import com.valvilio.gap.ads.mission_core.api.model.PointHistoryResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import unnamed.Logger2
import java.util.HashMap

class PointHistoryRequest(private val requestInfo: RewardRequestInfo) : BaseRewardRequest<HashMap<String, *>, PointHistoryResponse>(requestInfo) {
    override fun body(): HashMap<String, *>? = null

    override fun getRequestUrl(): String {
        val pointHistoryRequestUrl = StringBuilder(requestInfo.url)
            .append("/points/v3/history/all")
            .toString()
        Logger2.log("PointHistoryRequest", "Request URL: $pointHistoryRequestUrl")
        return pointHistoryRequestUrl
    }
}
