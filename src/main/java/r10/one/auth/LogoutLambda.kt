/*
 * Logs a session out under the auth span. It rejects an already invalidated session, then runs the
 * revoke-token request under its own span in the current session context. Any exception from that
 * request is recorded on that span and rethrown. Otherwise the session is checked again and the
 * auth span is marked OK.
 */
package r10.one.auth

import kotlinx.coroutines.withContext
import unnamed.DetailLevel
import unnamed.ErrorCode.IDIS0007
import unnamed.LoginResult
import unnamed.OtelTracing
import unnamed.SessionContext
import unnamed.Span
import unnamed.SpanName.NETWORK_REVOKE_TOKEN
import unnamed.startSpan
import unnamed.toCoroutineContext

internal class LogoutLambda(
    private val authSpan: Span,
    private val session: DefaultSession
) {
    suspend operator fun invoke(): Span {
        return authSpan.makeCurrent().use {
            // Fails with IDIS0007, recorded on the auth span, before any span is started or any
            // request is sent.
            if (session.invalidated) throw OtelTracing.recordError(
                InvalidSessionError(IDIS0007, "Cannot log out: session is already invalidated"), authSpan
            )

            val networkRevokeTokenSpan = session.telemetryTracer.startSpan(
                NETWORK_REVOKE_TOKEN,
                DetailLevel.LOW_LEVEL,
                session.clientId,
                session.idToken.value
            )
            // submits request to revoke token
            try {
                withContext(SessionContext.current().toCoroutineContext()) {
                    AwaitResultLambda(networkRevokeTokenSpan, session)(this)
                }
            } catch (e: Exception) {
                throw OtelTracing.recordErrorAndEnd(e, networkRevokeTokenSpan)
            } finally {
                networkRevokeTokenSpan.end()
            }

            // Runs only after the revoke request has returned without throwing.
            session.ensureValid()

            // marks log out as successful
            authSpan.startSpanOfKind(LoginResult.OK)
        }
    }
}
