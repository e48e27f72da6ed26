/*
 * Turns a server response body into an access token. parse first runs validate and reports any
 * error to the callback straight away. Otherwise it hands the body to a new thread, where
 * parseAccessToken reads the access_token field and passes it to onResult. The companion's shared
 * Factory creates a new instance on each call.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal class AccessTokenRequest : BaseFetcher<String>() {
    private val tag: String = AccessTokenRequest::class.java.name

    internal class Factory {
        fun createRequest(): BaseFetcher<String> {
            return AccessTokenRequest()
        }
    }

    override fun parse(body: String?, errorCallback: ErrorCallback<String>) {
        val error = validate(body, false)
        if (error != null) {
            errorCallback.onError(error)
        } else {
            // When validation passes, the callback runs on this new thread and not on the caller's
            // thread.
            Thread { parseAccessToken(body, errorCallback, this) }.start()
        }
    }

    companion object {
        val factory = Factory()
        private fun parseAccessToken(body: String?, errorCallback: ErrorCallback<String>, id: AccessTokenRequest) {
            try {
                val jsonObject = JSONObject(body)
                val accessToken = jsonObject.getString("access_token")
                errorCallback.onResult(accessToken)
            } catch (e: JSONException) {
                PitariLogger.logError(id.tag, "Invalid JSON to parse : $body : ${e.message}")
                // Any JSONException ends here, including one from a missing access_token key. The
                // raw body is logged first, then the callback gets a fixed 1002 error.
                errorCallback.onError(Throwable("1002 : Data received from server is in incorrect format."))
            }
        }
    }
}
