/*
 * Looks up the cookie provider registered under the service ID, mediates it with default settings
 * and wraps the returned full value in a Cookie; a failure is logged and yields null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.lib.logger.Logger

internal object RaCookieFetcher {
    suspend fun fetch(
        sessionManager: SessionManagerImpl,
        serviceId: ServiceID,
    ): Cookie? {
        return runCatching {
            // A null provider map or no provider for this ID ends the chain at null, which is
            // logged as a successful null result.
            sessionManager.cookieProviders?.get(serviceId.id)
                ?.mediate(SessionMediation.default())
                ?.getOrThrow()
                ?.fullValue
        }.onSuccess {
            // The cookie value is kept out of the log
            Logger.d(
                "ID_SDK",
                "Fetched RaCookie for service ID ${serviceId.id}: ${if (it == null) "null" else "<redacted>"}",
            )
        }.onFailure {
            Logger.e("ID_SDK", "Failed to fetch RaCookie for service ID ${serviceId.id}: $it")
        }.getOrNull()?.let {
            Cookie(it)
        }
    }
}
