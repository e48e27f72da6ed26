package unnamed

import jp.co.valvilio.lib.logger.Logger

internal class LoginStatusChecker(private val oa: SessionManagerImpl) {
    suspend fun check(): Boolean {
        // Logged in just means a non-null RAE token; the token is not inspected.
        val isLoggedIn = oa.fetchRaeToken() != null
        Logger.d("ID_SDK", "isLoggedIn: $isLoggedIn)")
        return isLoggedIn
    }
}
