/*
 * Posts consent for an app to a fixed upsert endpoint. The body carries only the app code, and the
 * reply is read as ProvideConsentResponse.
 */
package com.valvilio.gap.ads.mission_core.api.request

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.ProvideConsentResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import unnamed.Logger2
import java.util.HashMap

class ProvideConsentRequest(private val requestInfo: RewardRequestInfo)
    : BaseRewardRequest<HashMap<String, *>, ProvideConsentResponse>(requestInfo) {

    override fun body(): HashMap<String, *> {
        // A single-entry map, for example {appCode=abc}. Nothing else is sent.
        return hashMapOf("appCode" to requestInfo.appCode)
    }

    override fun getRequestUrl(): String {
        // The path is fixed, so no encoding of the app code is needed here, since it travels in
        // the body.
        val provideConsentRequestUrl = StringBuilder(requestInfo.url)
            .append("/consent/api/v3/upsert")
            .toString()
        Logger2.log("ProvideConsentRequest", "Request URL: $provideConsentRequestUrl")
        return provideConsentRequestUrl
    }

    /**
     * POST matches the upsert endpoint, which takes its data from the body.
     */
    override fun setMethod() = Request.Method.POST
}
