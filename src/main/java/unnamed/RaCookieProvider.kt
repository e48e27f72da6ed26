/*
 * Fetches an Ra cookie for one service id. A request artifact is built once per instance from that
 * service's cookie configuration and sent through the given session, and the returned cookie gets
 * a ten-minute lifetime.
 */
package unnamed

import r10.one.auth.AuthSession
import r10.one.auth.Cookie
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.RaCookieConfiguration
import r10.one.auth.buildArtifact
import r10.one.auth.cookieConfig
import r10.one.auth.getCookieRa
import r10.one.auth.toCookie

internal class RaCookieProvider(private val serviceId: String) : ArtifactFetcher {

    /**
     * The cookie name, artifact name and description all embed serviceId, so each instance
     * describes one service.
     */
    override val descriptor: CookieList = CookieFactory.create(
        cookieName = "Ra",
        artifactName = "cookies.ra[sid=$serviceId]",
        description = "Ra cookie for $serviceId"
    )

    private val cookieArtifact: JsonParamsBuilder = buildArtifact {
        val config = cookieConfig { service = serviceId }
        // Falls back to the Ra cookie configuration serializer when the artifact brings none
        addField(config.serializer ?: RaCookieConfiguration.serializer(), config)
    }

    override suspend fun fetchCookie(session: AuthSession): Cookie {
        val response = session.sendRequest(cookieArtifact)
        val raCookieModel = response.getCookieRa()
        val cookie = raCookieModel?.toCookie(COOKIE_TTL_SECONDS)
        // A null Ra model, or a null result from toCookie, throws InvalidServerResponseError
        // instead of returning.
        return cookie ?: throw InvalidServerResponseError(MessageCode.IDSR0011, "Expected an Ra cookie artifact but it was not returned")
    }

    private companion object {

        /**
         * 10 * 60 = 600 seconds.
         */
        const val COOKIE_TTL_SECONDS = 10L * 60L
    }
}
