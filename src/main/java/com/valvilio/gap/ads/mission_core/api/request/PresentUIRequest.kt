/*
 * Posts a present-UI event for one action code to a fixed endpoint. The action code and app code
 * go in the body rather than the URL, and the reply is read as PresentUIResponse.
 */
package com.valvilio.gap.ads.mission_core.api.request

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.PresentUIResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.RpsMap
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import unnamed.Logger2
import java.util.HashMap

class PresentUIRequest(private val requestInfo: RewardRequestInfo,
                       private val actionCode: String)
    : BaseRewardRequest<HashMap<String, *>, PresentUIResponse>(requestInfo) {

    /**
     * The chained add calls produce the body map, keyed "actionCode" and "appCode", which is
     * returned as the request body.
     */
    override fun body(): HashMap<String, *> {
        return RpsMap<Any>()
            .add("actionCode", actionCode)
            .add("appCode", requestInfo.appCode)
    }

    override fun getRequestUrl(): String {
        val sdkPresentRequestUrl = StringBuilder(requestInfo.url)
            .append("/events/sdk/v3/present-ui")
            .toString()
        Logger2.log("PresentUIRequest", "Request URL: $sdkPresentRequestUrl")
        return sdkPresentRequestUrl
    }

    /**
     * POST is used because the codes are carried in the body while the URL stays fixed.
     */
    override fun setMethod() = Request.Method.POST
}
