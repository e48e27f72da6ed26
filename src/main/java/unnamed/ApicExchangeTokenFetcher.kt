package unnamed

import jp.co.valvilio.lib.logger.Logger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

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
            // Only the caller's own cancellation is passed on; a timeout inside the SDK stays null.
            if (it is CancellationException) coroutineContext.ensureActive()
            Logger.e("ID_SDK", "Failed to fetch ApicExchangeToken: ${it.message}")
        }.getOrNull()
    }
}
