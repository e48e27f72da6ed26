/*
 * Volley HTTP stack built on HurlStack that attaches a user-agent header to each request and, for
 * HTTPS connections, can install a custom hostname verifier. executeRequest merges the agent into
 * the extra headers through addUserAgent before delegating to the base class. The base class opens
 * each connection, and createConnection adjusts it afterwards.
 */
package jp.co.valvilio.lib.network.volley

import androidx.annotation.VisibleForTesting
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HurlStack
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.network.UserAgentProvider
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

class ExtendedHurlStack @JvmOverloads constructor(
    private val userAgentProvider: UserAgentProvider,
    private val hostnameVerifier: HostnameVerifier? = null,
    urlRewriter: UrlRewriter? = null,
    sslSocketFactory: SSLSocketFactory? = null
) : HurlStack(urlRewriter, sslSocketFactory) {

    @VisibleForTesting
    fun addUserAgent(map: Map<String, String>?): HashMap<String, String> {
        // Copies the caller's headers into a new HashMap, so the caller's map is left unchanged; a
        // null map becomes one holding only the user agent.
        return HashMap(map ?: hashMapOf()).apply {
            putIfExists("user-agent", userAgentProvider.getUserAgent())
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Throws(IOException::class)
    override fun createConnection(url: URL): HttpURLConnection {
        val connection = super.createConnection(url)
        // Plain HTTP connections, or a null verifier, keep the connection's default hostname
        // verification.
        if (connection is HttpsURLConnection && hostnameVerifier != null) {
            connection.hostnameVerifier = hostnameVerifier
        }

        return connection
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Throws(AuthFailureError::class, IOException::class)
    override fun executeRequest(
        request: Request<*>?,
        additionalHeaders: MutableMap<String, String>?
    ): HttpResponse {
        // Requests carry the caller's headers plus the user agent.
        return super.executeRequest(request, addUserAgent(additionalHeaders))
    }
}
