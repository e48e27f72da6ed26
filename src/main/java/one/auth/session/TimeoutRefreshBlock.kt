package one.auth.session

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import io.opentelemetry.api.trace.Span
import r10.one.auth.AuthSession
import r10.one.auth.TimeoutError
import unnamed.MessageCode

internal class TimeoutRefreshBlock(private val session: AuthSession, private val span: Span) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): AuthSession {
        try {
            // Caps refresh at 30 seconds; withTimeout signals expiry by CancellationException,
            // rethrown as TimeoutError keeping the cause.
            return withTimeout(30000L) {
                RefreshOrFailBlock(session, span)()
            }
        } catch (e: CancellationException) {
            throw TimeoutError(MessageCode.IDTO0007, "The set timeout for this function has run out", e)
        }
    }
}
