package unnamed

import java.io.IOException

/**
 * Responds to an authentication challenge by building a follow-up request.
 */
interface Authenticator {

    /**
     * Returns the follow-up request for the challenge in [response],
     * or null if the challenge is not answered.
     *
     * @param route the route used to attempt the connection; may be null
     * @param response the response requiring authentication
     * @return the follow up request to send, or null
     */
    @Throws(IOException::class)
    fun authenticate(
        route: Route?,
        response: HttpResponse
    ): HttpRequest?

    companion object {
        /** An authenticator that returns null. */
        @JvmField
        val NONE: Authenticator =
            NullAuthenticator()

        // Shared instance; JvmField exposes it to Java as a static field with no getter.
        @JvmField
        val DEFAULT: Authenticator = DefaultAuthenticator()

        // Declines every challenge by returning null, so no follow-up request is built.
        class NullAuthenticator : Authenticator {
            override fun authenticate(route: Route?, response: HttpResponse): HttpRequest? = null
        }
    }
}
