/*
 * Holds a client's current auth session and obtains new ones through mediation, tracing each step
 * in a telemetry span. requestSession opens a high-level span, runs the loader inside the current
 * telemetry context, and records any exception on that span before rethrowing it. MediationAttempt
 * carries one mediation's mode, request and retry flag. Its runMediation completes a pending
 * session through the client and stores the result as the current session. On a mediation-required
 * error, it starts one more mediation with retry turned off.
 */
package one.auth.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import io.opentelemetry.context.Context
import r10.one.auth.AuthSession
import r10.one.auth.MediationRequiredError
import r10.one.auth.PendingSession
import r10.one.auth.SessionRequest
import r10.one.auth.UserPresenceRequiredError
import unnamed.AuthEndpoint
import unnamed.AuthSessionManager
import unnamed.DetailLevel
import unnamed.SessionMediation
import unnamed.AuthSessionProvider
import unnamed.TelemetryTracerContainer
import unnamed.UserPresenceMethod
import unnamed.applyOkAction
import unnamed.recordError
import unnamed.startSpan
import unnamed.toCoroutineContext

internal class SessionProvider(
    internal val client: AuthSessionManager,
    private val defaultSessionRequest: SessionRequest,
    userPresenceMethod: UserPresenceMethod?,
    internal val refreshTtlPercentage: Double,
    override val scope: CoroutineScope,
    private val telemetryTracer: TelemetryTracerContainer,
    private val clientId: String? = client.sessionId,
) : AuthSessionProvider {
    // Expired sessions are never handed out.
    @Volatile
    override var session: AuthSession? = null
        get() {
            // A stored but expired session reads as null, so callers never receive it even though
            // the field is not cleared.
            val current = field ?: return null
            return if (current.isExpired()) null else current
        }
        internal set

    @Volatile
    var pendingSession: Deferred<AuthSession>? = null
        internal set

    private val mutex = Mutex()

    override val storage: TelemetryTracerContainer
        get() = telemetryTracer
    override val sessionId: String?
        get() = clientId

    override val sessionRequest: SessionRequest
        get() = defaultSessionRequest

    override suspend fun requestSession(
        mediation: SessionMediation,
        request: SessionRequest,
    ): AuthSession {
        // sessionId defaults to client.sessionId as read at construction, so later changes on the
        // client are not reflected here.
        val span = storage.startSpan(AuthEndpoint.SESSION_HIGH_LEVEL, DetailLevel.HIGH_LEVEL, sessionId)
        try {
            // Running under the current telemetry Context carries it into the loader's coroutine.
            return withContext(Context.current().toCoroutineContext()) {
                MediatedSessionLoader(
                    span,
                    mediation,
                    request,
                    this@SessionProvider,
                ).invoke()
            }
        } catch (e: Exception) {
            // recordError hands back the exception, so the original error still reaches the caller
            // after being attached to the span.
            throw e.recordError(span)
        } finally {
            // The span ends whether the request succeeds or fails.
            span.end()
        }
    }

    inner class MediationAttempt(
        val mediation: SessionMediation,
        val request: SessionRequest,
        val retryMediation: Boolean = true,
    ) {
        /**
         * The copy keeps mediation and request but disables retry, so a second mediation-required
         * error in its runMediation is rethrown instead of looping.
         */
        fun copyWithoutRetry() = MediationAttempt(mediation, request, false)

        fun withRequest(request: SessionRequest) = MediationAttempt(mediation, request, this.retryMediation)

        /**
         * coroutineScope waits for any children started by obtainSession before returning its
         * session.
         */
        suspend fun mediateInScope(): AuthSession = coroutineScope {
            return@coroutineScope obtainSession(this@SessionProvider)
        }

        suspend fun runMediation(session: PendingSession): AuthSession {
            val span = storage.startSpan(AuthEndpoint.SESSION_ACTUALIZE, DetailLevel.HIGH_LEVEL)
            try {
                return withContext(Context.current().toCoroutineContext()) {
                    // The span is current only inside this block; use closes the scope afterwards.
                    span.makeCurrent().use {
                        try {
                            client.completeSession(session).also {
                                // Storing through the provider's setter makes later reads of
                                // session return this one until it expires.
                                this@SessionProvider.session = it
                                span.applyOkAction()
                            }
                        } catch (e: MediationRequiredError) {
                            // Mediation is retried once before giving up.
                            if (!retryMediation) throw e.recordError(span)
                            // The retry's session becomes this call's result.
                            copyWithoutRetry().mediateInScope()
                        } catch (e: UserPresenceRequiredError) {
                            // The event marks that user presence was already tried, so this error
                            // is recorded and rethrown without a retry.
                            span.addEvent("flowUserPresenceAlreadyTried")
                            throw e.recordError(span)
                        }
                    }
                }
            } catch (e: Exception) {
                throw e.recordError(span)
            } finally {
                span.end()
            }
        }
    }
}
