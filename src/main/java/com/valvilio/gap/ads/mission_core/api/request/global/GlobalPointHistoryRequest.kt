/*
 * Builds the request for a tenant's full global point history. It does not override setMethod, so
 * the HTTP method is whatever BaseRewardRequest supplies.
 */
package com.valvilio.gap.ads.mission_core.api.request.global

import com.valvilio.gap.ads.mission_core.api.model.PointHistoryResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest

import java.util.HashMap

/**
 * ポイント履歴を取得する Request
 */
class GlobalPointHistoryRequest(private val requestInfo: RewardRequestInfo, private val tenantId: Int) : BaseRewardRequest<HashMap<String, *>, PointHistoryResponse>(requestInfo) {
    override fun getRequestUrl(): String {
        // For tenantId 3 the URL is url + "/points/v3/global/history/all/3"; no appCode is part of
        // this path.
        val builder = StringBuilder().append(requestInfo.url)
            .append("/points/v3/global/history/all/")
            .append(tenantId.toString())

        return builder.toString()
    }
    override fun body(): HashMap<String, *>? = null
}
