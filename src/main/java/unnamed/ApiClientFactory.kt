package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Builds the client of the video platform's playback API for a base URL, going through an HTTP
 * proxy when a proxy host is given.
 */
class ApiClientFactory {

    fun create(baseUrl: String, proxyHost: String, proxyPort: Int): Client {
        val builder = OkHttpClient.Builder()
        if (proxyHost.isNotEmpty()) {
            builder.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, proxyPort)))
        }
        return Client(baseUrl, builder.build())
    }

    class Client(private val baseUrl: String, private val httpClient: OkHttpClient) {

        /**
         * Asks for the playback data of a movie of a service, by its movie id or reference id, at
         * the API path under the base URL. A failed status gives an error response with the body
         * the server sent.
         */
        suspend fun fetchMovie(
            path: String?,
            serviceId: Int,
            movieId: Int?,
            refId: String?
        ): Response<PlaybackResponse> = withContext(Dispatchers.IO) {
            val url = baseUrl.toHttpUrl().newBuilder()
                .addPathSegments(path.orEmpty().trim('/'))
                .addQueryParameter("service_id", serviceId.toString())
                .apply {
                    movieId?.let { addQueryParameter("movie_id", it.toString()) }
                    refId?.let { addQueryParameter("ref_id", it) }
                }
                .build()
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { raw ->
                val text = raw.body?.string().orEmpty()
                if (raw.isSuccessful) {
                    Response.success(JsonCodec.json.decodeFromString(PlaybackResponse.serializer(), text), raw)
                } else {
                    Response.error(text.toResponseBody(), raw)
                }
            }
        }
    }

    companion object {
        val Default = ApiClientFactory()
    }
}
