package unnamed

import r10.one.auth.AuthSession
import r10.one.auth.Cookie

/**
 * Fetches a cookie artifact with a session; what the cookie storages are built on.
 */
internal interface ArtifactFetcher : SessionFetcher<Cookie> {
    override val descriptor: CookieList

    suspend fun fetchCookie(session: AuthSession): Cookie

    override suspend fun fetchWithSession(session: AuthSession): Cookie = fetchCookie(session)
}
