package com.valvilio.tech.mobile.analytics

import okhttp3.Response

/**
 * The analytics SDK's HTTP client towards the RAT server, as its callers use it: a GET and a POST
 * of an encoded payload, each reporting the response or the failure.
 */
abstract class RatHttpClient {

    abstract fun get(success: RatClientSuccess, failure: RatClientFailure)

    abstract fun post(body: ByteArray, success: RatClientSuccess, failure: RatClientFailure)

    /** Receives every HTTP response, error statuses included. */
    fun interface RatClientSuccess {
        fun onSuccess(response: Response)
    }

    /** Receives the failure of a request that got no response. */
    fun interface RatClientFailure {
        fun onFailure(exception: Exception)
    }

    companion object {
        fun create(url: String, shouldRetry: Boolean, timeoutMs: Int): RatHttpClient =
            RealRatHttpClient(url, shouldRetry, timeoutMs)
    }
}
