/*
 * Fetches the mission mapping for one app. It sends no body, the URL-encoded app code closes the
 * path, and the reply is read as MissionEventResponse.
 */
package com.valvilio.gap.ads.mission_core.api.request.event

import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.event.MissionEventResponse
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import unnamed.Logger2
import java.util.HashMap

class MissionEventRequest(private val requestInfo: RewardRequestInfo)
    : BaseRewardRequest<HashMap<String, *>, MissionEventResponse>(requestInfo) {

    override fun body(): HashMap<String, *>? = null

    override fun getRequestUrl(): String {
        val missionEventRequestUrl = StringBuilder(requestInfo.url)
            .append("/event/api/v3/missionmapping/")
            .append(StringHelpers.urlEncode(requestInfo.appCode))
            .toString()
        Logger2.log("MissionEventRequest", "Request URL: $missionEventRequestUrl")
        return missionEventRequestUrl
    }
}
