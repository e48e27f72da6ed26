/*
 * Requests an Rz cookie through an auth session. One artifact carrying the Rz cookie config is
 * built once and sent on each fetch. The returned Rz cookie becomes a Cookie with a one-hour max
 * age, and an InvalidServerResponseError is thrown when none comes back.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer
import r10.one.auth.ArtifactResponse
import r10.one.auth.AuthSession
import r10.one.auth.Cookie
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.buildArtifact
import r10.one.auth.getCookieRz
import r10.one.auth.rzCookieConfig
import r10.one.auth.toCookie

internal object CookieArtifactFetcher : ArtifactFetcher {
  override val descriptor: CookieList = CookieFactory.create("Rz")

  val cookieArtifact = buildArtifact {
    val artifacts = this
    val rzConfig = rzCookieConfig()
    // Falls back to the Boolean serializer when the config has none.
    @Suppress("UNCHECKED_CAST")
    artifacts.addField(
      (rzConfig.serializer ?: serializer<Boolean>()) as SerializationStrategy<Boolean>,
      rzConfig
    )
  }

  override suspend fun fetchCookie(session: AuthSession): Cookie {
    val response: ArtifactResponse = session.sendRequest(cookieArtifact)
    return response.getCookieRz()?.let { it.toCookie(maxAgeSeconds) }
      ?: throw InvalidServerResponseError(
        MessageCode.IDSR0012,
        "Expected an Rz cookie artifact but it was not returned"
      )
  }

  val maxAgeSeconds: Long
    get() = 3600L
}
