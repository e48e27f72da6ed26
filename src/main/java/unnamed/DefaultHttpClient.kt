package unnamed

import com.valvilio.tech.mobile.analytics.HttpClient
import com.valvilio.tech.mobile.analytics.RatHttpClient
import okhttp3.Response

/**
 * The analytics SDK's [HttpClient] towards the RAT server: its requests go through the SDK's
 * [RatHttpClient] for the same URL, retry flag and timeout.
 */
internal class DefaultHttpClient(url: String, shouldRetry: Boolean, timeoutMs: Int) : HttpClient() {

    private val client = RatHttpClient.create(url, shouldRetry, timeoutMs)

    override fun get(success: (Response) -> Unit, failure: (Exception) -> Unit) {
        client.get({ success(it) }, { failure(it) })
    }

    /** A missing body is sent as an empty one. */
    override fun post(body: ByteArray?, success: (Response) -> Unit, failure: (Exception) -> Unit) {
        client.post(body ?: ByteArray(0), { success(it) }, { failure(it) })
    }
}
