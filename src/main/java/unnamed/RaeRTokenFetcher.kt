package unnamed

import jp.co.valvilio.lib.logger.Logger

/**
 * The function [fetch] asks the session manager's token provider for the RaeRToken.
 *
 * @return The token value if obtained, null otherwise.
 */

internal object RaeRTokenFetcher {

    private const val FETCH_ERROR_MESSAGE = "Failed to fetch RaeRToken"

    suspend fun fetch(sessionManager: SessionManagerImpl): String? {
        return runCatching {
            val provider = sessionManager.raeTokenProvider
            // A null provider short-circuits to null; getOrThrow turns a failed mediation into an
            // exception that onFailure logs before null is returned.
            val token = provider?.mediate(
                mediation = SessionMediation.default(),
            )?.getOrThrow()
            token?.getValue()
        }.onSuccess {
            // The token itself is kept out of the log
            Logger.d("ID_SDK", "Fetched RaeRToken: ${if (it == null) "null" else "<redacted>"}")
        }.onFailure {
            Logger.e("ID_SDK", "$FETCH_ERROR_MESSAGE: $it")
        }.getOrNull()
    }
}
