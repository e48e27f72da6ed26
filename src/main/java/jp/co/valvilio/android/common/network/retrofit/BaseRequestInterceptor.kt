/*
 * Adds default headers to each outgoing request without overriding values the caller set: "Accept"
 * gets a JSON default, and a POST also gets a form-encoded "Content-Type". A header counts as
 * unset when it is absent or has an empty value.
 */
package jp.co.valvilio.android.common.network.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that adds common headers to requests if missing
 * - "Accept" => "application/json"
 * - "Content-Type" => "application/x-www-form-urlencoded; charset=UTF-8" (POST only)
 */
class BaseRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder = originalRequest.newBuilder()

        if (originalRequest.header(ACCEPT_HEADER).isNullOrEmpty()) {
            builder.header(ACCEPT_HEADER, APPLICATION_JSON)
        }
        // The method must equal "POST" exactly, so PUT or PATCH bodies get no default
        // Content-Type.
        if (originalRequest.method == "POST"
            && originalRequest.header(CONTENT_TYPE_HEADER).isNullOrEmpty()) {
            builder.header(CONTENT_TYPE_HEADER,  APPLICATION_URL_ENCODED)
        }

        // builder.header replaces any existing value for that name instead of adding a second one.
        return chain.proceed(builder.build())
    }

    companion object {
        private const val ACCEPT_HEADER = "Accept"
        private const val CONTENT_TYPE_HEADER = "Content-Type"

        private const val APPLICATION_JSON = "application/json"
        private const val APPLICATION_URL_ENCODED =  "application/x-www-form-urlencoded; charset=UTF-8"
    }
}
