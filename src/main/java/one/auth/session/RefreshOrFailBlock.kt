/*
 * Forms the innermost step of the timed refresh path and returns the same session instance it was
 * given, after refreshTokenIfNeeded has run on it.
 */
package one.auth.session

import io.opentelemetry.api.trace.Span
import r10.one.auth.AuthSession
import r10.one.auth.InvalidSessionError
import r10.one.auth.MediationRequiredError
import unnamed.MessageCode
import unnamed.applyOkAction
import unnamed.recordError
import unnamed.refreshTokenIfNeeded

/**
 * Refreshes the session, or fails with a mediation required error when that is not possible
 */
internal class RefreshOrFailBlock(
    private val session: AuthSession,
    private val span: Span
) {
    suspend operator fun invoke(): AuthSession = try {
        session.refreshTokenIfNeeded()
        span.applyOkAction()
        session
    } catch (e: InvalidSessionError) {
        throw MediationRequiredError(
            MessageCode.IDMR0008,
            "Session could not be refreshed automatically, login required"
        ).recordError(span)
    }
}
