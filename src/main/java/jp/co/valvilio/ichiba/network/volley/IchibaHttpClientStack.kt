/*
 * Adds a fixed user-agent header to each request sent through Volley's Apache HttpClient stack
 * before the base class performs it.
 */
package jp.co.valvilio.ichiba.network.volley

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.toolbox.HttpClientStack
import java.io.IOException
import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient

/**
 * [HttpClientStack] that appends User-Agent header.
 */
class IchibaHttpClientStack(
    client: HttpClient,
    private val userAgent: String
) : HttpClientStack(client) {
    @Throws(IOException::class, AuthFailureError::class)
    override fun performRequest(
        request: Request<*>?,
        additionalHeaders: MutableMap<String, String>?
    ): HttpResponse {
        // Writes into the caller's map and replaces any existing "user-agent" entry; when the map
        // is null, no header is added.
        additionalHeaders?.put("user-agent", userAgent)
        return super.performRequest(request, additionalHeaders)
    }
}
