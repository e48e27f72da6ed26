/*
 * Fetches an ad layout with a GET to requestInfo.url unchanged and no body. AdRequest appends
 * "/api/ad/ssp/", the appCode and the layout to that same field, while this request uses it bare.
 */
package com.valvilio.gap.ads.mission_core.api.request.global.ads

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdLayoutResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRequest

import java.util.HashMap

/**
 *  広告レイアウトを取得する API
 */
class AdLayoutRequest(private val requestInfo: AdRequestInfo) : BaseRequest<HashMap<String, *>, AdLayoutResponse>() {
    override fun getRequestUrl(): String {
        val builder = StringBuilder().append(requestInfo.url)

        return builder.toString()
    }
    override fun setMethod(): Request.Method = Request.Method.GET
    override fun body(): HashMap<String, *>? = null
}
