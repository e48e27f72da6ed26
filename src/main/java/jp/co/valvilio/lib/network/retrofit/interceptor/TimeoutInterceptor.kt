package jp.co.valvilio.lib.network.retrofit.interceptor

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

import java.util.concurrent.TimeUnit


/*
 * Interceptor that updates headers in request then will positively identify for a matching
 * timeout headers that can be added as requests headers that will be used specifically for that request.
 * Then finally remove timeout headers as not to process any further within the chain.
 */
class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // These names are control values for this interceptor, not real HTTP headers.
        val timeoutHeaders = setOf(CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT)
        //We have timeout headers
        if (!request.headers.names().intersect(timeoutHeaders).isEmpty()) {
            // Values are parsed as integer milliseconds; a non-numeric value throws
            // NumberFormatException.
            val connectTimeout = request.headers.get(CONNECT_TIMEOUT)?.toInt()
                ?: chain.connectTimeoutMillis()
            val readTimeout = request.headers.get(READ_TIMEOUT)?.toInt()
                ?: chain.readTimeoutMillis()
            val writeTimeout = request.headers.get(WRITE_TIMEOUT)?.toInt()
                ?: chain.writeTimeoutMillis()

            // Strips the control headers so they are never sent; toMap keeps only the last value
            // of a repeated header name.
            val headersMap = request.headers.toList().filterNot {
                timeoutHeaders.contains(it.first)
            }.toMap()

            //Remove headers so they don't get added to request!
            return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .proceed(
                    requestBuilder
                        .headers(headersMap.toHeaders())
                        .build())

        } else {
            // Without any control header, the chain's own timeouts apply unchanged.
            return chain.proceed(requestBuilder.build())
        }
    }

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
}
