/*
 * Builds a POST request that sends one ErrorLog to a fixed error endpoint, with the body
 * serialized by a converter built on a default Gson instance. Callers must call set before the
 * body is read, because mError is lateinit and reading it unassigned throws. A successful response
 * maps to 0 without reading the stream.
 */
package com.valvilio.android.ads.runa.track.internal.infrastructure.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog
import java.io.InputStream

internal class SendError : ConvertibleApiRequest<ErrorLog, Int>() {

    private lateinit var mError: ErrorLog

    init {
        // Not null here
        val gson: Gson = GsonBuilder().create()
        assignConverter(GsonConverterFactory(gson))
    }

    override fun isSingleton(): Boolean {
        return true
    }

    override fun getRequestUrl(): String {
        return "https://errors.tracking.example"
    }

    override fun setMethod(): Request.Method = Request.Method.POST

    override fun body(): ErrorLog = mError

    override fun onSuccess(stream: InputStream?) = 0

    /**
     * Stores the log to send and returns this, so the call can be chained straight into
     * dispatching the request.
     */
    fun set(error: ErrorLog): SendError {
        mError = error
        return this
    }

    override fun viewSendData(body: String?) {}
}
