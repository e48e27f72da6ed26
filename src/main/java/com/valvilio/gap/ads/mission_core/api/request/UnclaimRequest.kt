/*
 * Fetches the unclaimed items for one app. It sends no body, and the URL-encoded app code sits
 * between a fixed prefix and an "/unclaimed" suffix.
 */
package com.valvilio.gap.ads.mission_core.api.request

import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.UnclaimedResponse
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import unnamed.Logger2
import java.util.HashMap

class UnclaimRequest(private val requestInfo: RewardRequestInfo) : BaseRewardRequest<HashMap<String, *>, UnclaimedResponse>(requestInfo) {
    override fun body(): HashMap<String, *>? = null

    override fun getRequestUrl(): String {
        val unclaimRequestUrl = StringBuilder(requestInfo.url)
            .append("/claims/v3/")
            .append(StringHelpers.urlEncode(requestInfo.appCode))
            .append("/unclaimed")
            .toString()
        Logger2.log("UnclaimRequest", "Request URL: $unclaimRequestUrl")
        return unclaimRequestUrl
    }
}
