/*
 * Reads the subject claim from the current session's ID token and returns it as a string, or logs
 * any failure and returns null.
 */
package unnamed

import jp.co.valvilio.lib.logger.Logger

internal object EasyIdFetcher {
    suspend fun fetch(sessionManager: SessionManagerImpl): String? {
        return runCatching {
            // A missing or non-string subject claim yields null rather than an error.
            sessionManager.getSessionProvider()
                .requestSession(SessionMediation.default())
                .getIdToken()
                .payload
                .get(IdTokenClaim.SUBJECT.toString()) as? String
        }.onSuccess {
            Logger.d("ID_SDK", "Fetched easyId: $it")
        }.onFailure {
            Logger.e("ID_SDK", "Failed to fetch easyId: $it")
        }.getOrNull()
    }
}
