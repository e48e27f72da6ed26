/*
 * Response body with no content type and a length of zero, whose source is a new empty buffer on
 * each call.
 */
package jp.co.valvilio.ichiba.network.retrofit

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Response body implementation that returns empty data.
 */
class DummyResponseBody : ResponseBody() {
    override fun contentType(): MediaType? = null
    override fun contentLength(): Long = 0
    override fun source(): BufferedSource = Buffer()
}
