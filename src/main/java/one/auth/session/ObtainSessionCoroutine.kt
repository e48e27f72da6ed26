/*
 * Runs a mediated sign-in under a tracing span and returns the resulting session. Mediation mode
 * NEVER is rejected at once; otherwise an async job shows the user-presence task on the main
 * thread, waits for the mediation response, and either passes the pending session to runMediation
 * or rethrows the reported failure. The span stays current for the whole run, errors are recorded
 * on it, and the finally block ends it.
 */
package one.auth.session

import androidx.lifecycle.lifecycleScope
import io.opentelemetry.context.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import r10.one.auth.AuthSession
import r10.one.auth.GuestLoginError
import r10.one.auth.MediationRequiredError
import r10.one.auth.UserCancelledError
import unnamed.AuthEndpoint.OBTAIN_SESSION_HIGH_LEVEL
import unnamed.DetailLevel.HIGH_LEVEL
import unnamed.MediationPolicy
import unnamed.MediationResponseService
import unnamed.MessageCode.IDMR0007
import unnamed.MessageCode.IDUC0002
import unnamed.PromiseResult
import unnamed.applyOkAction
import unnamed.recordError
import unnamed.startSpan
import unnamed.toCoroutineContext

internal suspend fun SessionProvider.MediationAttempt.obtainSession(
    provider: SessionProvider
): AuthSession {

    return coroutineScope {

        // The span is started before the try block so the finally block can end it; if startSpan
        // itself throws, there is no span to end.
        val parentSpan =
            provider.storage.startSpan(
                OBTAIN_SESSION_HIGH_LEVEL,
                HIGH_LEVEL,
                provider.sessionId
            )
        try {
            // Captured before the span is made current, so this carries the caller's context into
            // the dispatcher switches below.
            val sessionContext = Context.current().toCoroutineContext()

            withContext(sessionContext) {
                parentSpan.makeCurrent().use {

                    parentSpan.setAttribute("mediation", mediation.mode.toString())
                    // Failing here means nothing is launched and no activity is needed for NEVER.
                    if (mediation.mode == MediationPolicy.NEVER)
                        throw MediationRequiredError(IDMR0007, "Requesting mediation when mediation.mode == NEVER")
                            .recordError(parentSpan)

                    val currentActivity = mediation.currentActivity
                        ?: error("mediation.callingActivity should be specified if mediation.mode != NEVER")

                    val scope = mediation.currentActivity?.lifecycleScope
                        ?: CoroutineScope(SupervisorJob() + Dispatchers.IO + sessionContext)

                    // Passing a fresh SupervisorJob makes it the deferred's parent instead of the
                    // scope's job; the caller still waits on it at the await below.
                    val pendingResponse = scope.async(
                        SupervisorJob() + Dispatchers.IO + sessionContext
                    ) {
                        val mediationResponse = MediationResponseService.fromActivity(currentActivity)
                        val intent = mediation.forPendingIntent(
                            mediationResponse.pendingIntent,
                        )
                        // The presence task runs on the main dispatcher and finishes before the
                        // response is awaited.
                        withContext(Dispatchers.Main + sessionContext) {
                            UserPresenceTask(
                                provider,
                                this@obtainSession,
                                currentActivity,
                                intent
                            )()
                        }
                        // A cancellation while waiting becomes UserCancelledError, and the finally
                        // block detaches the activity whether the wait succeeds, fails or is
                        // cancelled.
                        val result = try {
                            mediationResponse.result.await()
                        } catch (c: CancellationException) {
                            throw UserCancelledError(
                                IDUC0002,
                                "User quit in the middle of the browser authentication process",
                                c
                            ).recordError(parentSpan)
                        } finally {
                            mediation.lifecycle.detach(currentActivity)
                        }

                        when (result) {

                            is PromiseResult.Failure -> {
                                // For a guest-login failure the stored session is checked first;
                                // if ensureValid throws, that exception propagates instead of the
                                // guest error.
                                if (result.error is GuestLoginError) {

                                    val session = provider.session
                                    session?.ensureValid()
                                }

                                throw result.error.recordError(parentSpan)
                            }

                            is PromiseResult.Success -> runMediation(result.pendingSession)
                        }.also {
                            // Reached only when the branch returns without throwing, so the span
                            // is marked OK only on success.
                            parentSpan.applyOkAction()
                        }
                    }

                    pendingResponse.await()
                }
            }
        } catch (e: Exception) {
            throw e.recordError(parentSpan)
        } finally {

            parentSpan.end()
        }
    }
}
