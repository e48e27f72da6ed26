package jp.co.valvilio.lib.network.retrofit.interceptor

import unnamed.HttpResponse
import unnamed.ResponseInterceptor2

/**
 *  Interceptor that adds a form-urlencoded Content-Type header to POST requests that have none
 */
class BaseRequestInterceptor : ResponseInterceptor2 {

    override fun intercept(chain: ResponseInterceptor2.Chain): HttpResponse {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val method = request.method()
        val contentType = request.header("Content-Type")

        // An empty Content-Type counts as missing; other methods and POSTs with a non-empty
        // Content-Type pass through unchanged.
        if (method == "POST" && (contentType == null || contentType.isEmpty())) {
            requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
        }

        return chain.proceed(requestBuilder.build())
    }
}
