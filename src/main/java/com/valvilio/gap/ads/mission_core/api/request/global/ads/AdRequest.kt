/*
 * Posts a JSON bid request that the caller has already built, and turns the reply into a
 * MissionAdResponse. The class only supplies the URL, the JSON headers and the converter.
 */
package com.valvilio.gap.ads.mission_core.api.request.global.ads

import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_ads.openrtb.response.MissionAdResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdRequestInfo
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import com.valvilio.gap.ads.mission_core.logger.RewardDebugLog

import org.json.JSONObject

import unnamed.MissionAdConverter

/**
 *   Rakuten Ad に対し広告リクエストを行う API
 */
class AdRequest(
    val requestInfo: AdRequestInfo,
    private val request: JSONObject
) : ConvertibleApiRequest<JSONObject, MissionAdResponse>() {
    /**
     * Set at construction, so each instance converts its response with its own newly created Gson.
     */
    init {
        setConverter(MissionAdConverter(GsonBuilder().create()))
    }

    override fun getRequestUrl(): String {
            // Example: appCode "abc" and layout "L1" give url + "/api/ad/ssp/abc/L1". The layout
            // is appended as is, and the full URL goes to the debug log on every build.
            val builder = StringBuilder().append(requestInfo.url)
                .append("/api/ad/ssp/")
                .append(StringHelpers.urlEncode(requestInfo.appCode))
                .append("/")
                .append(requestInfo.layout)

            return builder.toString().also { RewardDebugLog.d("AdRequest", "Request URL: $it") }
        }
    override fun setMethod(): Request.Method = Request.Method.POST
    override fun setHeader(): Header =
        Header.Builder()
            .add("Content-Type", "application/json; charset=utf-8")
            .add("Accept", "application/json;")
            .build()

    override fun body(): JSONObject = request
}
