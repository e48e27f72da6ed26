package one.auth.session

import kotlinx.coroutines.withContext
import r10.one.auth.AuthSession
import r10.one.auth.SessionRequest

internal class MediatedSessionLoader(
    private val span: Span,
    private val mediation: SessionMediation,
    private val request: SessionRequest?,
    private val provider: SessionProvider
) {

    suspend operator fun invoke(): AuthSession =
        span.makeCurrent().use { scope ->
            span.setAttribute("mediation", mediation.value().toString())
            // A null request falls back to the provider's default request.
            val sessionRequest = request ?: provider.getDefaultRequest()
            one.auth.session.MediationAttempt(mediation, sessionRequest)
                .run {
                    if (mediation.value() == TokenRefreshMode.ALWAYS) // ALWAYS should always mediate, regardless of previous session presence
                        mediateInScope()
                            .also {
                                span.applyOkAction()
                            }
                    else { // try to get previous session from session variable
                        // A stored session is reused only when it matches this request; otherwise
                        // mediation obtains one.
                        val previousSession = provider.getSession()?.takeIf { it.matches(sessionRequest) }

                        // no matching previous session: mediate to get one
                        val session = if (previousSession != null) previousSession else {
                            val mediationSpan = outer.telemetryTracer.startSpan(
                                SpanName.OBTAIN_WITH_MEDIATION,
                                TelemetryLevel.HIGH_LEVEL
                            )
                            try {
                                val scope = SessionContext.current().toCoroutineContext()
                                // Mediation runs with SessionContext.current() carried into its
                                // coroutine context.
                                withContext(scope) {
                                    SessionMediationCoroutine(mediationSpan, outer, this@run, provider, sessionRequest)
                                        .run()
                                }
                            } catch (e: Exception) {
                                throw e.recordErrorAndEnd(mediationSpan)
                            } finally {
                                // Ends the mediation span whether mediation succeeds or throws.
                                mediationSpan.end()
                            }
                        }

                        // return session if still valid
                        if (session.hasRemainingLifetime(provider.refreshTtlPercentage)) {
                            span.addEvent("flowLastSessionHasTtlPercentageLeft")
                            span.applyOkAction()
                            session
                        } else {// try to refresh the session
                            val refreshSpan = outer.telemetryTracer.startSpan(
                                SpanName.OBTAIN_WITH_MEDIATION,
                                TelemetryLevel.HIGH_LEVEL
                            )

                            try {
                                val scope = SessionContext.current().toCoroutineContext()
                                withContext(scope) {
                                    // The refresh runs under the same session context, given the
                                    // session that failed the TTL check.
                                    SessionRetryCoroutine(refreshSpan, outer, this@run, session, span)
                                        .run()
                                }
                            } catch (e: Exception) {
                                throw e.recordErrorAndEnd(refreshSpan)
                            } finally {
                                refreshSpan.end()
                            }
                        }
                    }
                }
        }
}
