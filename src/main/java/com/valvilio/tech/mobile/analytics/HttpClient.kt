/*
 * Abstract HTTP transport that reports results through success and failure callbacks instead of
 * return values; create always builds a DefaultHttpClient with the given URL, retry flag and
 * timeout.
 */
package com.valvilio.tech.mobile.analytics

import unnamed.DefaultHttpClient
import okhttp3.Response

abstract class HttpClient {

    abstract fun get(success: (Response) -> Unit, failure: (Exception) -> Unit)
    abstract fun post(body: ByteArray?, success: (Response) -> Unit, failure: (Exception) -> Unit)

    companion object {
        fun create(url: String, shouldRetry: Boolean, timeoutMs: Int): HttpClient {
            return DefaultHttpClient(url, shouldRetry, timeoutMs)
        }
    }
}
