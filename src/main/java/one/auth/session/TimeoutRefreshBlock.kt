/*
 * Bounds RefreshOrFailBlock with a timeout and reports expiry as TimeoutError, keeping the
 * cancellation exception as its cause.
 */
package one.auth.session

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import io.opentelemetry.api.trace.Span
import r10.one.auth.AuthSession
import r10.one.auth.TimeoutError
import unnamed.MessageCode

internal class TimeoutRefreshBlock(private val session: AuthSession, private val span: Span) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): AuthSession {
        try {
            // The limit is 30 seconds. When it runs out the inner refresh is cancelled, and other
            // errors, including MediationRequiredError, propagate unchanged.
            return withTimeout(30000L) {
                RefreshOrFailBlock(session, span)()
            }
        } catch (e: TimeoutCancellationException) {
            throw TimeoutError(MessageCode.IDTO0007, "The set timeout for this function has run out", e)
        }
    }
}
