/*
 * Sends one asynchronous GET-style request per call and reports the outcome through a
 * RemoteApiCallback. It adds headers, checks the URL, appends query parameters, then enqueues the
 * call through the performance-monitoring wrapper. Both results arrive on OkHttp's callback
 * thread.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

class HttpRemoteApiClient(baseUrl: String?, appKey: String?) :
    RemoteApiClient(baseUrl, appKey) {
    private val tag: String = HttpRemoteApiClient::class.java.name

    override fun request(
        url: String,
        queryParameter: Map<String, String?>?,
        additionalHeaders: Map<String, String?>,
        remoteApiCallback: RemoteApiCallback
    ) {
        val requestBuilder = Request.Builder()
        // Default headers are form-encoded as UTF-8, so a space becomes '+'. Null values are
        // skipped.
        for (entry in super.defaultHeaders.entries) {
            val value: String? = entry.value
            if (value == null) {
                continue
            }
            val encodedValue: String = URLEncoder.encode(value, "UTF-8")
            requestBuilder.addHeader(entry.key, encodedValue)
        }

        // Additional headers go in unencoded, and null values are skipped here as well.
        for (entry in additionalHeaders.entries) {
            val value = entry.value ?: continue
            requestBuilder.addHeader(entry.key, value)
        }

        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()
        // An unparseable URL ends the request here. The caller hears of it only through onError,
        // and no network call is made.
        if (urlBuilder == null) {
            PitariLogger.logError(tag, "httpUrlBuilder is Null")
            remoteApiCallback.onError(
                Throwable(
                    "1003 : No or incorrect value provided for 'com.valvilio.pitari.PitariEndPoint' key in AndroidManifest file of the App."
                )
            )
            return
        }

        if (queryParameter != null) {
            for (param in queryParameter.entries) {
                // A null value adds the name with no '=value' part.
                urlBuilder.addQueryParameter(param.key, param.value)
            }
        }

        val executor = OkHttpClient.Builder().build()
        val request = requestBuilder.url(urlBuilder.build())
        val call = executor.newCall(request.build())

        FirebasePerfOkHttpClient.enqueue(
            call,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    PitariLogger.logRequest(this@HttpRemoteApiClient.tag, call)
                    PitariLogger.logException(this@HttpRemoteApiClient.tag, e)
                    // A blank message is replaced with a fixed text. The IOException is kept as
                    // the cause.
                    val errorMessage = if (e.message.isNullOrBlank()) {
                        "Attempt to reach remote server has failed."
                    } else {
                        e.message
                    }

                    remoteApiCallback.onError(Throwable(errorMessage, e))
                }

                override fun onResponse(call: Call, response: Response) {
                    PitariLogger.logRequest(this@HttpRemoteApiClient.tag, call)
                    PitariLogger.logError(this@HttpRemoteApiClient.tag, response.toString())

                    val responseBody = response.body
                    // string() consumes the body, so it is read exactly once here; it is null when
                    // there is no body.
                    val bodyString = responseBody?.string()
                    // The callback receives every status code, not only successes. Failures are
                    // logged afterward in addition.
                    remoteApiCallback.onResponse(response.code, bodyString)
                    if (!response.isSuccessful) {
                        PitariLogger.logError(
                            this@HttpRemoteApiClient.tag,
                            ("Error : " + response.code + " - " + response.message + "\n" + bodyString)
                        )
                    }
                }
            }
        )
    }
}
