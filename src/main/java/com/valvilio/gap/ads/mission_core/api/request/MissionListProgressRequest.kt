/*
 * Builds a request for one app's mission list. It sends no body, and its URL is the base URL plus
 * a fixed path and the URL-encoded app code.
 */
package com.valvilio.gap.ads.mission_core.api.request

import com.valvilio.gap.ads.mission_core.api.model.MissionResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import unnamed.Logger2
import java.util.HashMap

class MissionListProgressRequest(private val requestInfo: RewardRequestInfo) : BaseRewardRequest<HashMap<String, *>, MissionResponse>(requestInfo) {
    /**
     * No body is supplied, because the app code travels in the URL path instead.
     */
    override fun body(): HashMap<String, *>? = null

    override fun getRequestUrl(): String {
        val missionRequestUrl = StringBuilder(requestInfo.url)
            .append("/actions/v3/")
            .append(StringHelpers.urlEncode(requestInfo.appCode))
            .toString()
        Logger2.log("MissionListRequest", "Request URL: $missionRequestUrl")
        return missionRequestUrl
    }
}
