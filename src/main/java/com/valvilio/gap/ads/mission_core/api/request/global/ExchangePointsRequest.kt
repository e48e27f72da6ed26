/*
 * Builds the POST request that exchanges a number of the user's points to a destination. The
 * amount and destination travel in the URL path, and the body is only a newly constructed RpsMap.
 */
package com.valvilio.gap.ads.mission_core.api.request.global

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.RpsMap
import com.valvilio.gap.ads.mission_core.api.model.global.ExchangePointsResponse
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers

import java.util.HashMap

/**
 * ポイントを交換先へ交換する Request
 */
class ExchangePointsRequest(private val requestInfo: RewardRequestInfo, private val exchangePoints: Int, private val destination: String) : BaseRewardRequest<HashMap<String, *>, ExchangePointsResponse>(requestInfo) {
    override fun getRequestUrl(): String {
        // Example: appCode "abc", 500 points and destination "d" give url +
        // "/exchange/v3/abc/500/d". Only appCode passes through urlEncode; the points and
        // destination are appended as they are.
        val builder = StringBuilder().append(requestInfo.url)
            .append("/exchange/v3/")
            .append(StringHelpers.urlEncode(requestInfo.appCode))
            .append("/")
            .append(exchangePoints.toString())
            .append("/")
            .append(destination)

        return builder.toString()
    }
    override fun setMethod(): Request.Method = Request.Method.POST
    override fun body(): HashMap<String, *> = RpsMap<Any>()
}
