package one.auth.session

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import r10.one.auth.AuthSession
import r10.one.auth.SessionRequest
import r10.one.auth.TimeoutError
import unnamed.MessageCode.IDTO0007

/**
 * Wrapper for [SessionClient.startSession] with a timeout of 30 seconds.
 * The async is stored as a private field of the [SessionProvider].
 *
 * This will set the [SessionProvider] [pendingSession],
 * clear it once the Session started successfully and
 * throw a [TimeoutError] if the timeout has passed.
 *
 */
internal suspend fun SessionProvider.startSessionAsync(
    request: SessionRequest,
): AuthSession {

    return coroutineScope {

        val s = async {
            try {
                // The timeout is 30_000 ms, or 30 seconds. Only the timeout becomes a TimeoutError;
                // a cancellation of the caller stays a cancellation.
                withTimeout(30_000) { client.startSession(request) }
            } catch (ce: TimeoutCancellationException) {
                throw TimeoutError(
                    IDTO0007, "The set timeout for this function has run out", ce
                )
            }
        }

        // If await throws, the pending value is not cleared and no session is set.
        pendingSession = s
        val ss = s.await()
        pendingSession = null
        session = ss
        return@coroutineScope ss
    }
}
