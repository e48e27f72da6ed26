/*
 * Fills in a default form-urlencoded UTF-8 Content-Type on POST requests before they go down the
 * chain.
 */
package jp.co.valvilio.lib.network.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response


/**
 *  Interceptor that adds a form-urlencoded Content-Type header to POST requests that have none
 */
class BaseRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val method = request.method
        val contentType = request.header("Content-Type")

        // Both a missing header and an empty value count as absent; other methods, and POSTs that
        // already have a type, pass through unchanged.
        if (method == "POST" && (contentType == null || contentType.isEmpty())) {
            requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
        }

        return chain.proceed(requestBuilder.build())
    }
}
