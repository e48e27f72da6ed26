/*
 * Reports logged in exactly when the session manager returns a non-null RAE token.
 */
package unnamed

import jp.co.valvilio.lib.logger.Logger

internal class LoginStatusChecker(private val sessionManager: SessionManagerImpl) {
    suspend fun check(): Boolean {
        val isLoggedIn = sessionManager.fetchRaeToken() != null
        Logger.d("ID_SDK", "isLoggedIn: $isLoggedIn)")
        return isLoggedIn
    }
}
