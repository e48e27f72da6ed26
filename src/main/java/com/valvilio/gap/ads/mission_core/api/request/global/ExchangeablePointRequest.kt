/*
 * Builds the GET request that reads the exchangeable points, on the same "/exchange/v3/" path that
 * ExchangePointsRequest extends with an amount and a destination.
 */
package com.valvilio.gap.ads.mission_core.api.request.global

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.global.ExchangeablePointResponse
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers

import java.util.HashMap

/**
 * 交換可能ポイントを取得する Request
 */
class ExchangeablePointRequest(private val requestInfo: RewardRequestInfo) : BaseRewardRequest<HashMap<String, *>, ExchangeablePointResponse>(requestInfo) {
    override fun getRequestUrl(): String {
        // The URL ends at the encoded appCode, e.g. url + "/exchange/v3/abc" for appCode "abc".
        val builder = StringBuilder().append(requestInfo.url)
            .append("/exchange/v3/")
            .append(StringHelpers.urlEncode(requestInfo.appCode))

        return builder.toString()
    }
    override fun setMethod(): Request.Method = Request.Method.GET
    /**
     * A null body leaves the GET without a payload.
     */
    override fun body(): HashMap<String, *>? = null
}
