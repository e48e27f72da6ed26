package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer
import r10.one.auth.ArtifactResponse
import r10.one.auth.Cookie
import r10.one.auth.InvalidServerResponseError

object CookieArtifactFetcher : CookieFetcher {
  override val descriptor: CookieList = CookieFactory.create("Rz")

  val cookieArtifact = r10.one.auth.a.a { artifacts: JsonParamsBuilder ->
    val rzConfig = r10.one.auth.a.k()
    @Suppress("UNCHECKED_CAST")
    artifacts.addField(
      (rzConfig.serializer ?: serializer<Boolean>()) as SerializationStrategy<Boolean>,
      rzConfig
    )
  }

  override suspend fun fetchCookie(session: r10.one.auth.j): Cookie {
    val response: ArtifactResponse = session.d(cookieArtifact)
    // A response without an Rz artifact throws IDSR0012 instead of returning null; maxAgeSeconds
    // is passed along with the artifact.
    return r10.one.auth.a.h(response)?.let { r10.one.auth.a.l(it, maxAgeSeconds) }
      ?: throw InvalidServerResponseError(
        AuthErrorCode.IDSR0012,
        "Expected an Rz cookie artifact but it was not returned"
      )
  }

  /**
   * 3600 seconds, one hour.
   */
  val maxAgeSeconds: Long
    get() = 3600L
}
