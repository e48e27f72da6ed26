/*
 * Resolves an AuthSession inside the caller's span according to the mediation policy. With ALWAYS
 * it mediates at once. Otherwise it reuses the provider's current session if that session was made
 * for the same request. If there is no such session, it starts a stored session and falls back to
 * mediation. A session with enough remaining lifetime is returned as is. A session below the
 * provider's refresh threshold goes through AsyncRefreshBlock, which writes the refreshed session
 * back to the provider. The obtain and refresh steps each run under their own child span.
 */
package one.auth.session

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import kotlinx.coroutines.withContext
import r10.one.auth.AuthSession
import r10.one.auth.MediationRequiredError
import r10.one.auth.SessionRequest
import unnamed.AuthEndpoint
import unnamed.DetailLevel
import unnamed.MediationPolicy
import unnamed.SessionMediation
import unnamed.applyOkAction
import unnamed.recordErrorAndEnd
import unnamed.startSpan
import unnamed.toCoroutineContext

internal class MediatedSessionLoader(
    private val span: Span,
    private val mediation: SessionMediation,
    private val request: SessionRequest?,
    private val provider: SessionProvider
) {

    suspend operator fun invoke(): AuthSession =
        span.makeCurrent().use { scope ->
            span.setAttribute("mediation", mediation.value().toString())
            // An explicit request takes precedence; when it is null, the provider's request is
            // used both for mediation and for matching the cached session.
            val sessionRequest = request ?: provider.sessionRequest
            provider.MediationAttempt(mediation, sessionRequest)
                .run {
                    if (mediation.value() == MediationPolicy.ALWAYS) // ALWAYS should always mediate, regardless of previous session presence
                        mediateInScope()
                            .also {
                                span.applyOkAction()
                            }
                    else { // try to get previous session from session variable
                        // A cached session counts only when its request equals the one being
                        // resolved; a session for a different request is treated as absent.
                        val previousSession = provider.session?.takeIf { it.getRequest() == sessionRequest }

                        // no matching previous session: mediate to get one
                        val session = if (previousSession != null) previousSession else {
                            val mediationSpan = provider.storage.startSpan(
                                AuthEndpoint.OBTAIN_WITH_MEDIATION,
                                DetailLevel.HIGH_LEVEL
                            )
                            try {
                                // The coroutine context is built from the current tracing context,
                                // so the work inside withContext keeps it.
                                val scope = Context.current().toCoroutineContext()
                                withContext(scope) {
                                    // The stored session first; mediation when the client asks for it.
                                    try {
                                        // Only MediationRequiredError from the stored-session
                                        // attempt leads to mediation; any other exception is
                                        // recorded on mediationSpan and rethrown.
                                        provider.startSessionAsync(sessionRequest)
                                    } catch (e: MediationRequiredError) {
                                        mediateInScope()
                                    }
                                }
                            } catch (e: Exception) {
                                throw e.recordErrorAndEnd(mediationSpan)
                            } finally {
                                mediationSpan.end()
                            }
                        }

                        // return session if still valid
                        if (session.hasRemainingLifetime(provider.refreshTtlPercentage)) {
                            span.addEvent("flowLastSessionHasTtlPercentageLeft")
                            span.applyOkAction()
                            session
                        } else {// try to refresh the session
                            // The refresh span is tagged with the same endpoint and detail level
                            // as the obtain step.
                            val refreshSpan = provider.storage.startSpan(
                                AuthEndpoint.OBTAIN_WITH_MEDIATION,
                                DetailLevel.HIGH_LEVEL
                            )

                            try {
                                val scope = Context.current().toCoroutineContext()
                                withContext(scope) {
                                    // AsyncRefreshBlock's invoke is an extension on
                                    // CoroutineScope, so it needs the withContext scope as its
                                    // receiver.
                                    with(AsyncRefreshBlock(provider, session, refreshSpan)) { invoke() }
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
