package unnamed

import jp.co.valvilio.lib.logger.Logger

internal object ApicExchangeTokenFetcher {
    suspend fun fetch(sessionManager: SessionManagerImpl): String? {
        return runCatching {
            val provider = sessionManager.apicExchangeProvider
            // A missing provider gives null with no error logged; getOrThrow turns a failed
            // mediation into a logged failure, also null.
            provider?.mediate(SessionMediation.default())?.getOrThrow()?.getValue()
        }.onSuccess {
            // The token itself is kept out of the log
            Logger.d("ID_SDK", "Fetched ApicExchangeToken: ${if (it == null) "null" else "<redacted>"}")
        }.onFailure {
            Logger.e("ID_SDK", "Failed to fetch ApicExchangeToken: ${it.message}")
        }.getOrNull()
    }
}
