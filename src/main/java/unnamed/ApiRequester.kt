/*
 * Fetches movie playback data: each fetchMovie call asks ApiClientFactory.Default for a client
 * built from the stored base URL and proxy, then forwards all arguments.
 */
package unnamed

import retrofit2.Response

class ApiRequester(val baseUrl: String,
                   private val proxyHost: String,
                   private val proxyPort: Int) {


    suspend fun fetchMovie(
        path: String?,
        serviceId: Int,
        movieId: Int?,
        refId: String?
    ) : Response<PlaybackResponse> {
        return ApiClientFactory.Default.create(baseUrl, proxyHost, proxyPort)
            .fetchMovie(path, serviceId, movieId, refId)
    }



}
