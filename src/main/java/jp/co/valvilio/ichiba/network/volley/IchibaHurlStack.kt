/*
 * Adds a fixed user-agent header to requests sent through Volley's HttpURLConnection stack without
 * changing the caller's header map.
 */
package jp.co.valvilio.ichiba.network.volley

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HurlStack
import java.io.IOException

/**
 * [HurlStack] that appends User-Agent header
 */
class IchibaHurlStack(private val userAgent: String): HurlStack() {
    @Throws(IOException::class, AuthFailureError::class)
    override fun executeRequest(
        request: Request<*>?,
        additionalHeaders: MutableMap<String, String>?
    ): HttpResponse {
        val headers = HashMap<String, String>()
        headers["user-agent"] = userAgent
        if (additionalHeaders != null) {
            // Copied after the default entry, so a caller's "user-agent" entry overrides
            // userAgent.
            headers.putAll(additionalHeaders)
        }
        return super.executeRequest(request, headers)
    }
}
