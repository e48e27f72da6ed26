/*
 * Fetches a cookie through the session manager's provider and wraps its full value in the
 * framework Cookie type, or returns null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal class RzCookieFetcher(
    private val scope: CoroutineScope,
    private val sessionManager: SessionManagerImpl
) {
    suspend fun fetch(): Cookie? {
        // Any throwable, from the mediation result or the cast, is logged and becomes null instead
        // of propagating.
        val value = try {
            // No cookie provider means no RzCookie
            val cookie = sessionManager.raCookieProvider
                ?.mediate(SessionMediation.create())
                ?.getOrThrow() as r10.one.auth.Cookie?
            cookie?.fullValue
        } catch (th: Throwable) {
            Logger.e(
                "ID_SDK",
                "Failed to fetch RzCookie: $th"
            )
            null
        }
        return value?.let { k -> Cookie(k) }
    }
}
