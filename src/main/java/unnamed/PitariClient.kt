/*
 * Fetches remote experiment data from a configured endpoint. It checks the base URL and org id
 * first and reports any problem through the caller's callback instead of throwing. Before the
 * request is sent, it may go through up to two asynchronous steps: swapping an xRead token for an
 * access token, and getting an Rp cookie from the analytics storage when none was given. Both
 * steps resume through sendRequest, which fills a shared header map and then makes the call with
 * the signed values from buildRequestHeaders.
 */
package unnamed

import android.util.Patterns
import com.valvilio.tech.mobile.analytics.AnalyticsBase
import java.util.Calendar
import java.util.TimeZone

class PitariClient(
    private var baseUrl: String?,
    private var orgId: String?,
    private var session: ConfigSettings,
    private val storage: EventAnalytics,
    private val api: RemoteApiClient,
) : RemoteExperimentDataSource {

    /**
     * Its apiClient is used here only for the access-token exchange; the experiment request itself
     * goes through api.
     */
    private val httpClient: AccessTokenProvider = AccessTokenProvider.getInstance(api)

    override fun setBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }

    override fun setOrgId(orgId: String?) {
        this.orgId = orgId
    }

    override fun fetchExperiments(
        xRead: String?,
        rpCookie: String?,
        remoteApiCallback: RemoteApiCallback
    ) {
        // A configuration error ends the call before any network work, and the callback receives
        // the 1003 or 1004 Throwable.
        validateConfig()?.let {
            remoteApiCallback.onError(it)
            return
        }

        // This map is handed through the token callback and sendRequest, which add the
        // authorization, rtoken and cookie entries before the final request.
        val header = hashMapOf<String, String>()
        // Without an xRead token the exchange is skipped, and the request carries no authorization
        // or rtoken entry.
        if (xRead.isNullOrBlank()) {
            sendRequest(rpCookie, header, remoteApiCallback)
            return
        }

        // Exchange the token for an access token before sending the actual request
        val url = "$baseUrl/access_token"
        val listener = AccessTokenCallback(header, this, rpCookie, remoteApiCallback)
        val tokenHeader = hashMapOf<String, String>()
        tokenHeader["authorization"] = xRead
        httpClient.apiClient.request(url, null, tokenHeader, RemoteResponseHandler(httpClient, listener))
    }

    private fun buildRequestHeaders(): HashMap<String, String?> {
        val result = HashMap<String, String?>()
        result["orgId"] = orgId
        // The status entry is added only when the session reports exactly the TESTING status name;
        // any other status, including null, leaves the key out.
        session.getExperimentStatus()
            .takeIf { it == ExperimentRepositoryBase.ExperimentStatus.TESTING.name }
            ?.let { result["status"] = it }

        result["platform"] = "ANDROID"

        // Reading the milliseconds from a GMT calendar gives the same instant whatever the device
        // time zone is.
        val time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        // Staging gateways are signed with a fixed test secret
        val secret = if (baseUrl!!.startsWith("https://stg.gateway-api") || baseUrl!!.startsWith("http://stg.gateway-api")) {
            "testing"
        } else {
            "YOUR_HASH_SECRET"
        }
        // The hash input is the secret followed by the time digits, so with a staging base URL and
        // time 42 it hashes "testing42". The time and hash entries come from the same reading, so
        // they always match each other.
        val hash = Sha1Hasher.hash("$secret$time")

        result["time"] = "$time"
        result["hash"] = hash

        return result
    }

    private class AccessTokenCallback(
        private val map: HashMap<String, String>,
        private val client: PitariClient,
        private val rpCookie: String?,
        private val callback: RemoteApiCallback
    ) : AccessTokenProvider.AccessTokenCallback {

        override fun onAccessToken(accessToken: String) {
            // The token is written under both authorization and rtoken before the request resumes.
            map["authorization"] = accessToken
            map["rtoken"] = accessToken

            client.sendRequest(rpCookie, map, callback)
        }

        override fun onError(e: Throwable?) {
            callback.onError(e)
        }
    }

    fun sendRequest(
        rpCookie: String?,
        header: HashMap<String, String>,
        callback: RemoteApiCallback
    ) {
        // With no cookie, the request waits for storage to supply one and then re-enters
        // sendRequest. A blank cookie from storage ends with error 1002 rather than asking again.
        if (rpCookie.isNullOrBlank()) {
            val rpCallback = object : EventAnalytics.CookieCallback {
                override fun onCookie(rpCookie: String) {
                    if (rpCookie.isNotBlank()) {
                        sendRequest(rpCookie, header, callback)
                    } else {
                        callback.onError(Throwable("1002 : Data received from server is in incorrect format."))
                    }
                }

                override fun onError(e: Throwable?) {
                    callback.onError(e)
                }
            }
            storage.requestRpCookie(AnalyticsBase.instance, rpCallback)
            return
        }

        header["cookie"] = "Rp=$rpCookie"
        // baseUrl must be non-null here and in buildRequestHeaders; fetchExperiments ensures this
        // by running validateConfig before any request.
        this.api.request(baseUrl!!, buildRequestHeaders(), header, callback)
    }


    fun validateConfig(): Throwable? {
        // Local copies of the mutable properties let the null and blank checks smart-cast them.
        val baseUrl = baseUrl
        // A value containing localhost is accepted without the WEB_URL pattern check; any other
        // value must match that pattern in full.
        if (baseUrl.isNullOrBlank() || !(baseUrl.contains("localhost") || Patterns.WEB_URL.matcher(baseUrl).matches())) {
            return Throwable("1003 : No or incorrect value provided for 'com.valvilio.pitari.PitariEndPoint' key in AndroidManifest file of the App.")
        }

        val orgId = orgId
        if (orgId.isNullOrBlank()) {
            return Throwable("1004 : No or incorrect value provided for 'com.valvilio.pitari.PitariOrgIdentifier' key in AndroidManifest file of the App.")
        }

        return null
    }
}
