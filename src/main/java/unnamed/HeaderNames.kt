package unnamed

import io.ktor.http.HttpHeaders

/**
 * Names of the HTTP headers that the login SDK's requests set.
 */
object HeaderNames {
    /** The client's path ("/" and the client id) at the ID server. */
    const val clientPath = "X-Client-Path"

    val authorization = HttpHeaders.Authorization

    val userAgent = HttpHeaders.UserAgent
}
