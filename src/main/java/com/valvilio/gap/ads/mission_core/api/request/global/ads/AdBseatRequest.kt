/*
 * Issues a GET to a caller-supplied URL exactly as given, with nothing appended and no body, and
 * parses the reply as an AdBadvResponse.
 */
package com.valvilio.gap.ads.mission_core.api.request.global.ads

import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdBadvResponse
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRequest

import java.util.HashMap

/**
 *  出稿者のドメインを取得する API
 */
class AdBseatRequest(private val url: String) : BaseRequest<HashMap<String, *>, AdBadvResponse>() {
    override fun getRequestUrl(): String {
        val builder = StringBuilder().append(url)
        return builder.toString()
    }
    override fun setMethod(): Request.Method = Request.Method.GET
    override fun body(): HashMap<String, *>? = null
}
