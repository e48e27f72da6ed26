package com.valvilio.android.ads.runa.internal.infrastructure.api

import android.net.Uri
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import java.io.InputStream

/**
 * A implementation class generate HTTP request and return received HTTP-Response.
 * 
 * This class is intended to be used internally by the SDK.
 */
internal class UrlStreamRequest: RetriableRequest<InputStream>() {

    // ---------------------------------- Variables ----------------------------

    /** url to request.*/
    var url: String = ""

    /** The HTTP method (GET or POST).*/
    var method: String = "GET"
        /**
         * The setter is private, but configure() and setMethodName() can still change the method
         * after construction.
         */
        private set

    /**
     * Define the header to attach for your custom HTTP request.
     * 
     * Key/value string pairs for HTTP headers.
     */
    var headers: Map<String, String>? = null

    /**
     * Decides whether a failed request is retried; when it is null, shouldRetry() returns false,
     * so no retry happens.
     */
    var urlFilter: ((url: String) -> Boolean)? = null

    // ---------------------------------- Constructor ----------------------------

    fun configure(url: String, method: String = "GET", headers: Map<String, String>? = null, urlFilter: ((url: String) -> Boolean)? = null): UrlStreamRequest {
        this.url = url
        this.method = method
        this.headers = headers
        this.urlFilter = urlFilter

        return this
    }

    // ---------------------------------- Override Methods ---------------------------
    
    /**
     * Define the request url
     * @return java.lang.String
     *
     * @Reference: [String]
     */
    override fun getRequestUrl(): String = url

    /**
     * If you set this field to "true", you will get only one instance of this ApiCall object
     * if you made same RequestApi object to send request to host server.
     */
    override fun isSingleton(): Boolean = true

    // ---------------------------------- Implement Methods ---------------------------

    // We do not need to convert inputStream at here, so we return this object directly.
    override fun onSuccess(serializedStream: InputStream?): InputStream? {
        return serializedStream
    }

    /**
     * You need to override this method to define custom HTTP header.
     */
    override fun setHeader(): Header {
        // When headers are given, a new header is built from them only; when null, the base class
        // header is used.
        return headers?.let {
            Header.Builder()
                .add(it)
                .build()
        } ?: super.setHeader()
    }

    /**
     * You need to override this method to define method.
     */
    override fun setMethod(): Request.Method {
        // Matching is case-insensitive against the enum's string form; any other value, e.g.
        // "PUT", falls back to GET.
        val method: String = method.uppercase()

        return when {
            method == Request.Method.GET.toString() -> {
                Request.Method.GET
            }

            method == Request.Method.POST.toString() -> {
                Request.Method.POST
            }

            else -> Request.Method.GET
        }
    }

    override fun shouldRetry(requestUrl: String): Boolean {
        // A null filter yields false, so retries require an explicit filter.
        return urlFilter?.invoke(requestUrl) ?: false
    }

    /**
     * Left empty, so a Play Store redirect triggers no action for this request.
     */
    override fun onRedirectToGooglePlay(urlScheme: Uri) {}

    // ---------------------------------- Public Methods --------------------------

    fun passStream(stream: InputStream): InputStream {
        return stream
    }

    fun setMethodName(methodName: String) {
        method = methodName
    }

}
