/*
 * Fetches an artifact through an auth session, tracing each request in a root telemetry span and
 * retrying failures that are not final. mediate opens the span, makes it current for the
 * coroutine, hands off to fetchWithRetries, records any failure on the span and ends the span in
 * every case. fetchWithRetries requests a session, runs the fetcher under a 60-second timeout and
 * stores each success in cachedArtifact. Four error types return at once, while other exceptions
 * are retried up to three tries with a 500 ms pause between them.
 */
package unnamed

import android.util.Log
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.FailedConditionError
import r10.one.auth.GuestLoginError
import r10.one.auth.NetworkError
import r10.one.auth.UserCancelledError
import r10.one.auth.internal.coroutines.StopRetryException

internal abstract class RetryingArtifactProvider<A : Any, F : SessionFetcher<A>>(
    private val sessionProvider: AuthSessionProvider,
    private val fetcher: F
) :
    ActionMediator<A> {

    /**
     * Written after each successful fetch; volatile so a read on another thread sees the latest
     * value.
     */
    @Volatile
    private var cachedArtifact: A? = null

    private val descriptor: KeyValueSource<A> = fetcher.descriptor

    override fun getDescriptor(): KeyValueSource<out A> = descriptor

    private val client: TelemetryTracerContainer = sessionProvider.storage

    private val initialArtifact: A? = cachedArtifact

    override suspend fun mediate(mediation: SessionMediation): Result<A> = runCatching {
        val span = client.startSpan(
            AuthEndpoint.SIMPLE_ARTIFACT,
            DetailLevel.HIGH_LEVEL,
            clientId = sessionProvider.sessionId,
            isRoot = true
        )
        try {
            // Carries the current OpenTelemetry context into the coroutine; the span is then made
            // current inside it, and use closes that scope when the block exits.
            withContext(Context.current().toCoroutineContext()) {
                span.makeCurrent().use {
                    span.setAttribute("mediation", mediation.mode.toString())
                    span.setAttribute("requested_artifact", descriptor.key)

                    if (Log.isLoggable("r10.one.auth.providers", Log.DEBUG)) {
                        Log.println(
                            Log.DEBUG,
                            "r10.one.auth.providers",
                            "[${descriptor.key}] Trying to fetch artifact"
                        )
                    }

                    // A failure is recorded on the span and logged here, then rethrown by
                    // getOrThrow so that runCatching returns it as a failure.
                    val result = fetchWithRetries(span, mediation).onFailure { error ->
                        val recorded = error.recordError(span)
                        if (Log.isLoggable("r10.one.auth.providers", Log.WARN)) {
                            val details = "\n" + Log.getStackTraceString(recorded)
                            Log.println(
                                Log.WARN,
                                "r10.one.auth.providers",
                                "[${descriptor.key}] Unable to fetch artifact (top-level)" + details
                            )
                        }
                    }

                    result.getOrThrow()
                }
            }
        } catch (e: Exception) {
            // Anything escaping the block, including the error rethrown by getOrThrow, is passed
            // through recordError before being thrown into runCatching.
            throw e.recordError(span)
        } finally {
            span.end()
        }
    }

    private suspend fun fetchWithRetries(
        span: Span,
        mediation: SessionMediation
    ): Result<A> {
        val name = descriptor.key
        var currentTry = 1
        while (true) {
            val message = if (currentTry == 1) {
                "* [$name] Logic try $currentTry"
            } else {
                "* [$name] Logic try $currentTry after 500 ms"
            }
            if (Log.isLoggable("r10.one.auth.retry", Log.DEBUG)) {
                Log.println(Log.DEBUG, "r10.one.auth.retry", message)
            }
            try {
                try {
                    val session = sessionProvider.requestSession(mediation)
                    // A timeout raises TimeoutCancellationException, which is an Exception, so it
                    // reaches the generic catch and is retried.
                    val result = withTimeout(60000L) {
                        fetcher.fetchWithSession(session).also {
                            cachedArtifact = it
                            span.applyOkAction()
                        }
                    }
                    return Result.success(result)
                } catch (e: FailedConditionError) {
                    // A failed condition is final and must not be retried
                    throw StopRetryException(e)
                }
            } catch (e: StopRetryException) {
                // Unwraps the marker to return the original FailedConditionError.
                return Result.failure(e.wrapped)
            } catch (e: NetworkError) {
                return Result.failure(e)
            } catch (e: GuestLoginError) {
                return Result.failure(e)
            } catch (e: UserCancelledError) {
                return Result.failure(e)
            } catch (e: Exception) {
                // Example: tries 1 and 2 fail and each waits 500 ms; a failing try 3 returns its
                // exception, giving at most three tries and 1000 ms of delay.
                if (currentTry >= 3) {
                    return Result.failure(e)
                } else {
                    delay(500)
                    currentTry += 1
                }
            }
        }
    }
}
