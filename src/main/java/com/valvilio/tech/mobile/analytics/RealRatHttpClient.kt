/*
 * Sends asynchronous GET and POST requests to one fixed URL through a single OkHttp client built
 * at construction, which shares cookies through the default CookieHandler. Both request methods
 * enqueue through FirebasePerfOkHttpClient and wrap the caller's callbacks in RatHttpCallback, so
 * results arrive later on OkHttp's threads.
 */
package com.valvilio.tech.mobile.analytics

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.net.CookieHandler
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP client implementation for RAT.
 *
 * @param url RAT server URL.
 * @param shouldRetry flag passed on to the HTTP client builder.
 * @param timeoutMs timeout in millis applied to the HTTP client; negative keeps the default.
 */
internal class RealRatHttpClient(
    private val url: String,
    shouldRetry: Boolean,
    timeoutMs: Int
) : RatHttpClient() {
    /**
     * Both request methods read this property each time they are called, so replacing it affects
     * all later calls.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(shouldRetry)
        // Persist cookies in HTTP Client
        .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
        .apply {
            // A zero timeout is still applied, and OkHttp treats zero as no timeout; a negative
            // value skips this call and keeps the builder default.
            if (timeoutMs >= 0) {
                // Customise the timeout.
                callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
            }
        }
        .build()

    override fun get(
        success: RatClientSuccess,
        failure: RatClientFailure
    ) {
        val request = Request.Builder()
                .url(url)
                .build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), RatHttpCallback(success, failure))
    }

    override fun post(
        body: ByteArray,
        success: RatClientSuccess,
        failure: RatClientFailure
    ) {
        // The bytes are sent unchanged; the charset only labels them.
        val requestBody = body.toRequestBody("text/plain; charset=UTF-8".toMediaType())
        val request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), RatHttpCallback(success, failure))
    }

    internal class RatHttpCallback(
        private val success: RatClientSuccess,
        private val failure: RatClientFailure
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            failure.onFailure(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // Responses with non-2xx status codes also arrive here, so the success callback must
            // check response.isSuccessful, as RealRatBackend does.
            success.onSuccess(response)
        }
    }
}
