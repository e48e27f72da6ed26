/*
 * Builds a POST request that sends an ErrorReport to a fixed logging endpoint, with Gson
 * converting the report into the request body.
 */
package com.valvilio.android.ads.runa.track.internal.api

import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import com.valvilio.android.ads.runa.track.ErrorReport
import java.io.InputStream

class SendError(@JvmField val error: ErrorReport) : ConvertibleApiRequest<ErrorReport, Int>() {

    init {
        // The converter is set once, when the request is constructed.
        setConverter(GsonConverterFactory(GsonBuilder().create()))
    }

    override fun setMethod() = Request.Method.POST

    override fun onSuccess(content: InputStream?): Int {
        // Any successful response yields 0 and the stream is ignored, so callers learn only that
        // the call succeeded.
        return 0
    }

    override fun body() = error

    override fun getRequestUrl() = "https://log.adplatform.example"
}
