package com.valvilio.android.ads.core.http

import android.net.Uri
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * One HTTP request as HttpApiRequest sends it; made with [Builder].
 */
class Request private constructor(builder: Builder) {

    enum class Method { GET, POST, PUT, DELETE, HEAD }

    val url: URL = URL(requireNotNull(builder.url) { "url is required" })
    val method: Method = builder.method
    val headers: Header = builder.headers.build()
    val body: String = builder.body
    val timeout: Pair<Int, TimeUnit> = builder.timeout
    val isDoInput: Boolean = builder.doInput

    class Builder {
        internal var url: String? = null
        internal var method: Method = Method.GET
        internal var headers: Header.Builder = Header.Builder()
        internal var body: String = ""
        internal var timeout: Pair<Int, TimeUnit> = 60 to TimeUnit.SECONDS
        internal var doInput: Boolean = true

        fun url(url: String) = apply { this.url = url }

        /** Appends each pair as a query parameter of the url set before. */
        fun queryParams(params: Map<String, String>?) = apply {
            val base = url ?: return@apply
            if (params.isNullOrEmpty()) return@apply
            val uri = Uri.parse(base).buildUpon()
            params.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
            url = uri.build().toString()
        }

        fun method(method: Method) = apply { this.method = method }

        fun header(header: Header) = apply { headers = header.newBuilder() }

        fun addHeader(key: String, value: String) = apply { headers.add(key, value) }

        fun body(body: String) = apply { this.body = body }

        fun timeout(timeout: Pair<Int, TimeUnit>) = apply { this.timeout = timeout }

        fun doInput(doInput: Boolean) = apply { this.doInput = doInput }

        fun build() = Request(this)
    }
}
