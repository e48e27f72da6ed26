package unnamed

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The image loader's downloader over OkHttp: fetches an image's bytes with the client it is given.
 */
class OkHttpDownloader(private val client: OkHttpClient) {

    /** Runs [request] and returns its successful response; any other status throws. */
    @Throws(IOException::class)
    fun load(request: Request): Response {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for ${request.url}")
        }
        return response
    }
}
