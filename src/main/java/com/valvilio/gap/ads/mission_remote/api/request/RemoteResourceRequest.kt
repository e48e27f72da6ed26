/*
 * Fetches a remote resource as text over HTTP. The URL comes from the request data, and the stored
 * Last-Modified and ETag values are sent as conditional headers. A successful body is read whole
 * into one string, with a 30-second timeout.
 */
package com.valvilio.gap.ads.mission_remote.api.request

import com.valvilio.android.ads.core.api.service.HttpApiRequest
import com.valvilio.android.ads.core.http.Header
import java.io.BufferedReader
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * REST API Request
 */
internal open class RemoteResourceRequest constructor(private val data: RemoteRequestData) : HttpApiRequest<String>() {

    override fun onSuccess(content: InputStream?): String? {
        // A null body gives null, and use closes the reader after reading.
        return content?.bufferedReader()?.use(BufferedReader::readText)
    }

    override fun getRequestUrl(): String {
        return data.url
    }

    override fun setHeader(): Header = super.setHeader().newBuilder().apply {
        // Null or blank values are left out, so no empty conditional header is sent.
        if (!data.lastModified.isNullOrBlank()) {
            add("If-Modified-Since", data.lastModified)
        }
        if (!data.etag.isNullOrBlank()) {
            add("If-None-Match", data.etag)
        }
    }.build()

    override fun setTimeout(): Pair<Int, TimeUnit> {
        return Pair(30, TimeUnit.SECONDS)
    }

}
