/*
 * Adds a signed payload header to reward requests for one action code. The header is built by
 * signing the app name, the app code and the action code together. If signing yields a non-empty
 * key, the header is added to the inherited headers; otherwise those headers are returned
 * unchanged.
 */
package com.valvilio.gap.ads.mission_core.api.request.base

import com.valvilio.android.ads.core.http.Header
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.security.RewardPayloadSigner
import unnamed.Logger2

abstract class RewardValidateRequest<T, N : Any>(private val requestInfo: RewardRequestInfo,
                                           private val actionCode: String) : BaseRewardRequest<T, N>(requestInfo) {

    override fun setHeader(): Header {
        val appInfo = RewardPayloadSigner.payloadLazy
        val eventKey = RewardPayloadSigner.sign(requestInfo.appname, requestInfo.appCode, actionCode)
        // A null or empty key falls back to the base headers, so the request still goes out, just
        // without the payload header.
        return if (eventKey.isNullOrEmpty()) {
            super.setHeader()
        } else {
            // The signed payload itself is kept out of the log
            Logger2.log("RewardRequest", "X-RakutenRewardPayload set")
            val builder = super.setHeader().newBuilder()
            builder.add("X-RakutenRewardPayload", eventKey)
            builder.build()
        }
    }
}
