/*
 * Keeps one expiring artifact fresh behind mediate(): callers post change requests into a bounded
 * channel, a background loop merges queued requests with StateReducer, decides whether to refresh,
 * ignore or invalidate, fetches with retries and publishes the outcome to a MutableStateFlow.
 * mediate() opens a root span, returns a usable cached artifact directly, and otherwise sends a
 * request and suspends until the flow holds a non-None state. The state flow is the state shared
 * between callers and the loop; resetState() puts it back to None so waiters skip stale values
 * until the loop publishes again. The span field is likewise shared: each mediate() call replaces
 * it, and the loop adds its events to whichever span is there.
 */
package unnamed

import android.util.Log
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r10.one.auth.FailedConditionError
import r10.one.auth.GuestLoginError
import r10.one.auth.NetworkError
import r10.one.auth.UserCancelledError
import r10.one.auth.Expiring
import r10.one.auth.AuthSession
import r10.one.auth.Cookie
import r10.one.auth.Token
import r10.one.auth.internal.coroutines.StopRetryException
import java.io.Closeable
import unnamed.ArtifactRepository.ArtifactState
import unnamed.ArtifactRepository.ChangeRequest

/**
 * Generic over the artifact type and its fetcher; every setting is read once from options at
 * construction, and the loop below starts as soon as an instance is built.
 */
internal abstract class ArtifactRepository<A: Expiring, F: SessionFetcher<A>>(
    options: FreshArtifactOptions<A, F>
) : ActionMediator<A>, Closeable {

    private var span: Span? = null
    internal val telemetry: Span? get() = span
    private val sessionProvider = options.sessionProvider
    private val fetcher = options.fetcher
    private val scope = sessionProvider.scope
    /**
     * Percentage of the artifact's lifetime that must remain for it to count as fresh; at 100 or
     * more every freshness check fails, so a refresh is always requested.
     */
    private val minRemainingTtlPercent = options.refreshTtlPercentage
    /**
     * Seconds-left cutoff used by isAboutToExpire, and the lifetime cap for accepting a refreshed
     * artifact that is still near expiry.
     */
    private val maxAge = options.minSecondsBeforeBlockingRefresh
    private val providerName = options.sessionProvider.sessionId
    private val artifactDescriptor = options.fetcher.descriptor
    /**
     * Source of the spans started in mediate(); taken from the session provider's storage.
     */
    private val tracer = options.sessionProvider.storage
    /**
     * Latest published outcome; it starts as NoneState, which every waiter filters out as "no
     * outcome yet".
     */
    private val state = MutableStateFlow<ArtifactState<A>>(ArtifactState.NoneState)
    /**
     * Capacity 5 bounds the queue of unprocessed requests; see sendRequest for what happens when
     * it is full.
     */
    private val requestInbox = Channel<ChangeRequest>(capacity = 5)
    private val requestSender: SendChannel<ChangeRequest> = requestInbox
    /**
     * For each batch the buffer hands over, the lambda folds the requests into one with [StateReducer].
     */
    private val requestReceiver = requestInbox.debounceBuffer(scope) { requests -> requests.reduce(StateReducer) }

    // turn change requests into a stream of artifact states
    private val job = scope.launch(Dispatchers.Default) {

        logDebug { "Starting initial fetch" }
        // lastState is the loop's own copy of what it last published, and decideRefresh reads it
        // rather than state, so a caller's resetState() does not by itself change the loop's next
        // decision.
        var lastState: ArtifactState<A> = ArtifactState.NoneState
        state.value = lastState
        requireNotNull(requestReceiver) { "Artifact state inbox was null" }

        // There is no exit of its own; the loop ends when close() cancels the job or the receiver,
        // which makes receive() throw.
        while (true) {

            // wait until the next request arrives
            val changeRequest = requestReceiver.receive()
            logDebug { "Artifact State Inbox event received" }
            span?.addEvent("flowInboxReceivedNewRequest")
            // Example: lastState Valid with 80% TTL left, threshold 50 and more than maxAge
            // seconds left, an UpdateIfNeeded request gives IGNORE; a merged MediationChange gives
            // REFRESH whatever the state.
            val willRefresh = decideRefresh(lastState, changeRequest)

            logDebug { "Artifact change request: $changeRequest. Will refresh: $willRefresh" }

            // INVALIDATE clears both the local and the published state and then falls through to a
            // fetch exactly like REFRESH, so waiters see None until the new result arrives.
            if (willRefresh == RefreshDecision.INVALIDATE) {
                lastState = ArtifactState.NoneState
                resetState()
            }

            if (willRefresh == RefreshDecision.IGNORE) {
                continue
            }

            // The mediation comes from the merged request; for UpdateIfNeeded it is a silent
            // mediation.
            val mediation = changeRequest.mediation
            // The descriptor key, cut with splitPair at '@', only labels the retry log lines.
            val cacheKey = artifactDescriptor.key.splitPair('@').first

            // create an up-to-date state from a single request
            val newState = runCatching {
                logDebug { "Trying to fetch artifact" }
                fetchWithRetry(mediation, cacheKey)
            }.onFailure { th ->
                val reported = th.recordError(span)
                if (Log.isLoggable("r10.one.auth.providers", Log.WARN)) {
                    Log.println(
                        Log.WARN,
                        "r10.one.auth.providers",
                        "[${artifactDescriptor.key}] Unable to fetch artifact (top-level)" +
                            "\n" + Log.getStackTraceString(reported)
                    )
                }
            }.getOrElse { th ->
                ArtifactState.ErrorState(th.recordError(span))
            }

            logDebug { "Updated to ${newState.describe()}" }

            // update state flow
            lastState = newState
            // Publishing here is what wakes callers suspended in awaitArtifact; a StateFlow skips
            // a value equal to the current one, and the state classes compare as data classes.
            state.value = newState
            logDebug { "Fetch done" }
        }
    }

    /**
     * Makes up to three attempts 500 ms apart. FailedConditionError (wrapped in
     * StopRetryException), NetworkError, GuestLoginError and UserCancelledError end the retries at
     * once; any other Exception is retried until the third try, whose failure is returned. The
     * final failure is logged and thrown by getOrThrow, so the caller gets an exception, never a
     * failed Result. Example: two IllegalStateExceptions then success gives null outcomes on tries
     * 1 and 2, two 500 ms delays, and a ValidState on try 3.
     */
    private suspend fun fetchWithRetry(mediation: SessionMediation, cacheKey: String): ArtifactState<A> {
        var tries = 1
        while (true) {

            val attempt = if (tries == 1) {
                "* [$cacheKey] Logic try $tries"
            } else {
                "* [$cacheKey] Logic try $tries after 500 ms"
            }
            if (Log.isLoggable("r10.one.auth.retry", Log.DEBUG)) {
                Log.println(Log.DEBUG, "r10.one.auth.retry", attempt)
            }

            val outcome = try {
                val fetched = try {
                    logDebug { "single fetch - Start" }
                    val session = sessionProvider.requestSession(mediation)
                    logDebug { "single fetch - Session retrieved" }
                    // Only the fetch is bounded at 60 s, not the session request. A timeout throws
                    // TimeoutCancellationException, which is an Exception and so is retried like
                    // any other failure.
                    withTimeout(60_000) {
                        ArtifactState.ValidState(fetcher.fetchWithSession(session), session)
                    }
                } catch (re: FailedConditionError) {
                    // a failed condition is not retried
                    throw StopRetryException(re)
                }
                Result.success(fetched)

            } catch (se: StopRetryException) {
                Result.failure(se.wrapped)

            } catch (ne: NetworkError) {
                Result.failure(ne)

            } catch (preciseErrorException: GuestLoginError) {
                Result.failure(preciseErrorException)

            } catch (errorFromBrowser: UserCancelledError) {
                Result.failure(errorFromBrowser)

            } catch (error: Exception) {
                // A null outcome means "retry": tries 1 and 2 fall through to the delay, try 3
                // returns the failure.
                if (tries >= 3) Result.failure(error) else null
            }

            if (outcome != null) {
                // ArtifactAttemptFailureLogger runs only for a failure; getOrThrow then turns that
                // failure into a throw for the fetch loop.
                return outcome.onFailure(ArtifactAttemptFailureLogger(this, cacheKey)).getOrThrow()
            }

            delay(500)
            tries += 1
        }
    }

    // Behaviors
    override suspend fun mediate(mediation: SessionMediation): Result<A> {
        // Each call starts a new root span and stores it in the shared field, replacing any span
        // from an earlier call.
        span = tracer.startSpan(AuthEndpoint.FRESH_ARTIFACT, DetailLevel.HIGH_LEVEL, providerName, isRoot = true)
        return try {
            // Runs in the current OpenTelemetry context with the new span made current; use closes
            // that scope when the block ends.
            withContext(Context.current().toCoroutineContext()) {
                span?.makeCurrent().use {
                    span?.setAttribute("mediation", mediation.mode.toString())
                    span?.setAttribute("requested_artifact", artifactDescriptor.key)
                    awaitArtifact(mediation)
                        .onSuccess { artifact ->
                            val threshold = minRemainingTtlPercent
                            // The artifact is returned either way, but when less than the
                            // threshold percentage of its TTL remains (or the threshold is 100 or
                            // more) a silent refresh is queued for later calls. Example: threshold
                            // 50 and 30% left returns the artifact and sends
                            // MediationRequest(silent).
                            if (threshold < 100.0 && artifact.getTtlPercentageLeft() >= threshold) {
                                span?.addEvent("flowArtifactAvailable")
                            } else {
                                logDebug {
                                    "(Remaining TTL below ${"%.1f".format(minRemainingTtlPercent)}) Requesting refresh without mediation"
                                }
                                sendRequest(ChangeRequest.MediationRequest(SessionMediation.silent()))
                                span?.addEvent("flowUpdateArtifactInBackground")
                            }
                            span?.applyOkAction()
                        }
                        .onFailure { it.recordError(span) }
                }
            }
        } catch (error: Exception) {
            // Exceptions thrown out of awaitArtifact, such as sendRequest on a closed inbox,
            // become a failed Result instead of propagating.
            Result.failure(error.recordError(span))
        } finally {
            // Ends the span on the success, failure and thrown paths alike.
            span?.end()
        }
    }


    override fun getDescriptor(): KeyValueSource<out A> = artifactDescriptor

    // Open Lifecycle
    override fun close() {
        // Cancels the loop, closes the inbox so any later sendRequest throws, and cancels the
        // buffering producer.
        job.cancel()
        requestInbox.close()
        requestReceiver.cancel()
    }

    // Internals
    private fun decideRefresh(currentState: ArtifactState<A>, changeRequest: ChangeRequest): RefreshDecision {
        // MediationChange always refreshes, then ALWAYS mode refreshes, then any last state other
        // than Valid refreshes. A Valid state is invalidated when its session is no longer valid,
        // ignored when its TTL share is at or above the threshold and more than maxAge seconds
        // remain, and refreshed otherwise.
        if (changeRequest is ChangeRequest.MediationChange) {
            return RefreshDecision.REFRESH
        }

        // ALWAYS mediation forces a refresh
        val mediationMode = changeRequest.mediation.mode
        if (mediationMode == MediationPolicy.ALWAYS) {
            return RefreshDecision.REFRESH
        }

        return when(currentState) {
            is ArtifactState.NoneState -> RefreshDecision.REFRESH
            is ArtifactState.RequireMediationState -> RefreshDecision.REFRESH
            is ArtifactState.ErrorState -> RefreshDecision.REFRESH
            is ArtifactState.ValidState -> {

                // the session behind the artifact is no longer valid
                if (!currentState.sourceSession.isValid()) {
                    return RefreshDecision.INVALIDATE
                }

                val artifact = currentState.artifact
                val threshold = minRemainingTtlPercent
                // Example: threshold 20 and maxAge 300, with 25% TTL and 400 s left gives IGNORE;
                // with 25% and 200 s left it gives REFRESH.
                if (threshold < 100.0 && artifact.getTtlPercentageLeft() >= threshold && !artifact.isAboutToExpire()) {
                    RefreshDecision.IGNORE
                } else {
                    RefreshDecision.REFRESH
                }
            }
        }
    }

    /**
     * ALWAYS mode resets, requests a fetch and waits for an artifact whose session is under 30 s
     * old. With no usable cached artifact it requests and waits for any valid one. With a cached
     * one about to expire it requests and waits for a fresher one. Otherwise the cached artifact
     * is returned without touching the channel.
     */
    private suspend fun awaitArtifact(mediation: SessionMediation): Result<A> {
        val mediationMode = mediation.mode
        if (mediationMode == MediationPolicy.ALWAYS) {

            logDebug { "This request will mediate, because ALWAYS mediation is requested. " }
            // Resetting before sending keeps the wait below from taking the previous state; it
            // only sees what the loop publishes next.
            resetState()

            // request a freshArtifact
            sendRequest(ChangeRequest.MediationRequest(mediation))
            span?.addEvent("flowWaitWithAlwaysMediation")
            // now wait
            return withContext<Result<A>>(Dispatchers.IO) {
                while (true) {
                    // filter/first suspends until the flow holds a non-None value and is re-read
                    // on each pass of the loop.
                    when (val current = state.filter { it !is ArtifactState.NoneState }.first()) {
                        is ArtifactState.ValidState -> {
                            // Age is now minus the ID token's issue time in seconds; a null issue
                            // time counts as 0, which makes the age the current epoch seconds, so
                            // the check fails. Example: issued 100 s ago gives age 100, so the
                            // state is reset and UpdateIfNeeded is queued.
                            if (current.sourceSession.isValid() && current.sourceSession.ageSeconds() < 30L) {
                                span?.addEvent("flowValidArtifact")
                                return@withContext Result.success(current.artifact)
                            }
                            resetState()
                            sendRequest(ChangeRequest.UpdateIfNeeded)
                        }
                        is ArtifactState.ErrorState -> {
                            span?.addEvent("flowArtifactInvalidWithError")
                            return@withContext Result.failure(current.throwable.recordError(span))
                        }
                        is ArtifactState.RequireMediationState -> {
                            span?.addEvent("flowArtifactInvalidWithMediation")
                            return@withContext Result.failure(current.throwable.recordError(span))
                        }
                        ArtifactState.NoneState -> {}
                    }
                }
                // the loop only ends by returning a state
                @Suppress("UNREACHABLE_CODE")
                error("unreachable")
            }
        }


        // getCachedArtifact can itself reset a failed or invalid-session state to None before
        // returning null.
        val cached = getCachedArtifact()
        when {
            cached == null -> {
                // there is no cached `ValidState` right now
                logDebug {
                    "Artifact not found yet, retrieving a new artifact using mediation mode = ${mediation.mode}"
                }
                sendRequest(ChangeRequest.MediationRequest(mediation))
                span?.addEvent("flowWaitGettingNewArtifactSinceNoneWasFound")
                // wait `Artifact` to be fetched
                return withContext<Result<A>>(Dispatchers.IO) {
                    while (true) {
                        when (val current = state.filter { it !is ArtifactState.NoneState }.first()) {
                            is ArtifactState.ValidState -> {
                                if (current.sourceSession.isValid()) {
                                    span?.addEvent("flowValidArtifact")
                                    return@withContext Result.success(current.artifact)
                                }
                                resetState()
                                sendRequest(ChangeRequest.UpdateIfNeeded)
                            }
                            is ArtifactState.ErrorState -> {
                                span?.addEvent("flowArtifactInvalidWithError")
                                return@withContext Result.failure(current.throwable.recordError(span))
                            }
                            is ArtifactState.RequireMediationState -> {
                                span?.addEvent("flowArtifactInvalidWithMediation")
                                return@withContext Result.failure(current.throwable.recordError(span))
                            }
                            ArtifactState.NoneState -> {}
                        }
                    }
                    // the loop only ends by returning a state
                    @Suppress("UNREACHABLE_CODE")
                    error("unreachable")
                }
            }

            // Example: maxAge 300 with 120 s left means about to expire, so this wait path runs.
            cached.isAboutToExpire() -> {
                // cached `ValidState` found, but will expire soon
                logDebug {
                    "Artifact found in cache, but is about to expire. Updating this artifact usingmediation mode = ${mediation.mode}"
                }
                resetState()

                // request a freshArtifact
                sendRequest(ChangeRequest.MediationRequest(mediation))
                span?.addEvent("flowWaitWithArtifactAboutToExpire")

                return withContext<Result<A>>(Dispatchers.IO) {
                    while (true) {
                        when (val current = state.filter { it !is ArtifactState.NoneState }.first()) {
                            is ArtifactState.ValidState -> {
                                // An artifact still near expiry is accepted when its whole
                                // lifetime is under maxAge, because such an artifact can never
                                // have maxAge seconds left. Example: maxAge 300 and a 240 s
                                // lifetime is accepted at once.
                                if (current.sourceSession.isValid() &&
                                    (!current.artifact.isAboutToExpire() || current.artifact.lifetimeSeconds() < maxAge)
                                ) {
                                    span?.addEvent("flowValidArtifact")
                                    return@withContext Result.success(current.artifact)
                                }
                                resetState()
                                sendRequest(ChangeRequest.UpdateIfNeeded)
                            }
                            is ArtifactState.ErrorState -> {
                                span?.addEvent("flowArtifactInvalidWithError")
                                return@withContext Result.failure(current.throwable.recordError(span))
                            }
                            is ArtifactState.RequireMediationState -> {
                                span?.addEvent("flowArtifactInvalidWithMediation")
                                return@withContext Result.failure(current.throwable.recordError(span))
                            }
                            ArtifactState.NoneState -> {}
                        }
                    }
                    // the loop only ends by returning a state
                    @Suppress("UNREACHABLE_CODE")
                    error("unreachable")
                }
            }

            else -> {
                // cached `ValidState` found, returning it immediately
                span?.addEvent("flowWaitReturnCachedArtifact")
                // No request is sent here; a refresh for a low TTL share is left to mediate().
                return Result.success(cached)
            }
        }
    }

    // an artifact is about to expire when fewer seconds than the configured minimum are left
    private fun Expiring.isAboutToExpire(): Boolean = getSecondsLeft() < maxAge

    /**
     * Difference of expiresAt and issuedAt divided by 1000 with integer division; example:
     * 3_600_500 apart gives 3600.
     */
    private fun Expiring.lifetimeSeconds(): Long = (expiresAt - issuedAt) / 1000

    // seconds since the session's ID token was issued
    private fun AuthSession.ageSeconds(): Long =
        System.currentTimeMillis() / 1000 - (getIssuedAt() ?: 0L)

    /**
     * Returns the artifact only for a ValidState whose session is valid. As a side effect it
     * resets error, mediation-required and invalid-session states to None, so a later waiter does
     * not mistake them for new outcomes.
     */
    open fun getCachedArtifact(): A? {
        return when (val current = state.value) {
            is ArtifactState.NoneState -> null
            is ArtifactState.RequireMediationState, is ArtifactState.ErrorState -> {
                // a failed state is dropped
                resetState()
                null
            }
            is ArtifactState.ValidState -> {
                val sourceSession = current.sourceSession
                if (!sourceSession.isValid()) {
                    logDebug { "(Invalidated) Requesting refresh without mediation" }
                    resetState()
                    null
                } else {
                    return current.artifact
                }
            }
        }
    }

    private fun resetState() {
        state.value = ArtifactState.NoneState
    }

    private fun sendRequest(request: ChangeRequest) {
        // trySend never suspends: with five requests already queued the request is dropped without
        // error, and only a closed inbox throws, as an IllegalStateException recorded on the span.
        requestSender.trySend(request).onClosed { cause ->
            val error = IllegalStateException("Artifact State Channel should not be closed", cause)
            throw error.recordError(span)
        }
    }

    /**
     * Inline with a lambda so the message string is built only when DEBUG logging is enabled for
     * the tag.
     */
    private inline fun logDebug(message: () -> String) {
        if (Log.isLoggable("r10.one.auth.providers", Log.DEBUG)) {
            Log.println(Log.DEBUG, "r10.one.auth.providers", "[${artifactDescriptor.key}] ${message()}")
        }
    }


    // a state machine that also represents the output type for every state
    internal sealed class ArtifactState<out A: Expiring> {

        fun describe(): String = when(this) {
            NoneState -> "None"
            is ErrorState -> "Error $throwable"
            is RequireMediationState -> "RequireMediation $throwable"
            is ValidState -> "Valid"
        }

        /**
         * "No outcome yet"; every waiter skips it, and resetState() puts the flow back to it.
         */
        object NoneState : ArtifactState<Nothing>()

        // data classes with distinct equality, only used internally
        data class ValidState<A: Expiring>(
            val artifact: A,
            val sourceSession: AuthSession
        ) : ArtifactState<A>() {
            override fun toString(): String = "Valid(artifact=$artifact, sourceSession=$sourceSession)"
        }

        data class ErrorState(val throwable: Throwable) : ArtifactState<Nothing>() {
            override fun toString(): String = "Error(throwable=$throwable)"
        }

        data class RequireMediationState(var throwable: Throwable) : ArtifactState<Nothing>() {
            override fun toString(): String = "RequireMediation(throwable=$throwable)"
        }
    }

    /**
     * Every request carries a mediation, which the loop passes to the session provider when it
     * fetches.
     */
    internal sealed class ChangeRequest {
        abstract val mediation: SessionMediation

        data class MediationRequest(override val mediation: SessionMediation) : ChangeRequest() {
            override fun toString(): String = "UpdateWithMediation(mode=${mediation.mode})"
        }

        /**
         * Always forces a refresh in decideRefresh, and when merged it survives later
         * MediationRequests, taking on their mediation.
         */
        data class MediationChange(override val mediation: SessionMediation) : ChangeRequest() {
            fun withMediation(mediation: SessionMediation) = MediationChange(mediation)

            override fun toString(): String = "UpdateWithMediation(mode=${mediation.mode})"
        }

        /**
         * Uses silent mediation; when merged it yields to whatever request came before it.
         */
        object UpdateIfNeeded : ChangeRequest() {
            override val mediation: SessionMediation
                get() = SessionMediation.silent()

            override fun toString(): String = "UpdateIfNeeded"
        }
    }

    /**
     * IGNORE skips the request, REFRESH fetches, INVALIDATE clears the state and then fetches.
     */
    private enum class RefreshDecision {
        IGNORE,
        REFRESH,
        INVALIDATE
    }
}

/**
 * Hands on the requests in batches: whatever has queued up while the last one was handed on is
 * reduced by [pick] to one request.
 */
private fun <T> ReceiveChannel<T>.debounceBuffer(scope: CoroutineScope, pick: (List<T>) -> T): ReceiveChannel<T> =
    scope.produce {
        // Example: A, B and C queued while the consumer was busy: the loop takes A, tryReceive
        // adds B and C and stops at the empty channel, then pick([A, B, C]) is sent. The send
        // suspends until the loop receives, so further requests pile up for the next batch.
        for (first in this@debounceBuffer) {
            val batch = mutableListOf(first)
            while (true) {
                // tryReceive fails when the channel is empty or closed; getOrNull turns that into
                // null, which ends the batch.
                batch += this@debounceBuffer.tryReceive().getOrNull() ?: break
            }
            send(pick(batch))
        }
    }

/**
 * Binds the repository to Token artifacts fetched through TokenSource.
 */
internal class SxTokenListener(options: FreshArtifactOptions<Token, TokenSource>) :
    ArtifactRepository<Token, TokenSource>(options), TokenListener

/**
 * Binds the repository to Cookie artifacts fetched through ArtifactFetcher.
 */
internal class RxCookieStorage(options: FreshArtifactOptions<Cookie, ArtifactFetcher>) :
    ArtifactRepository<Cookie, ArtifactFetcher>(options), CookieStorage

// Merges the latest change request into the current one.
internal object StateReducer : (ChangeRequest, ChangeRequest) -> ChangeRequest {

    /**
     * Applied with reduce, so it folds from left to right. Example: [UpdateIfNeeded,
     * MediationRequest(silent), UpdateIfNeeded] gives MediationRequest(silent);
     * [MediationChange(x), MediationRequest(y)] gives MediationChange(y), keeping the forced
     * refresh with the newer mediation.
     */
    override fun invoke(current: ChangeRequest, latest: ChangeRequest): ChangeRequest {
        return when (latest) {
            ChangeRequest.UpdateIfNeeded -> current
            is ChangeRequest.MediationRequest -> when (current) {
                is ChangeRequest.MediationChange -> current.withMediation(latest.mediation)
                else -> latest
            }
            is ChangeRequest.MediationChange -> latest
        }
    }
}

internal class FilteredStateFlow(private val upstream: Flow<ArtifactState<*>>) : Flow<ArtifactState<*>> {
    override suspend fun collect(collector: FlowCollector<ArtifactState<*>>) {
        // Every upstream value goes through a FilteredStateCollector before reaching the
        // collector.
        return upstream.collect(FilteredStateCollector(collector))
    }
}

// Passes on only valid, error and mediation-required states.
internal class FilteredStateCollector(private val collector: FlowCollector<ArtifactState<*>>) :
    FlowCollector<ArtifactState<*>> {
    /**
     * NoneState is dropped; the three outcome states are forwarded unchanged.
     */
    override suspend fun emit(value: ArtifactState<*>) {
        when (value) {
            is ArtifactState.ValidState<*>,
            is ArtifactState.ErrorState,
            is ArtifactState.RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}

internal class ReadyStateFlow(private val upstream: Flow<ArtifactState<*>>) : Flow<ArtifactState<*>> {
    /**
     * Every upstream value goes through a ReadyStateCollector, which drops NoneState.
     */
    override suspend fun collect(collector: FlowCollector<ArtifactState<*>>) = upstream.collect(ReadyStateCollector(collector))
}

internal class ReadyStateCollector(private val collector: FlowCollector<ArtifactState<*>>) :
    FlowCollector<ArtifactState<*>> {
    override suspend fun emit(value: ArtifactState<*>) {
        when( value ) {
            is ArtifactState.ValidState<*>,
            is ArtifactState.ErrorState,
            is ArtifactState.RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}
internal class ActiveStateFlow(private val upstream: Flow<ArtifactState<*>>) : Flow<ArtifactState<*>> {
    /**
     * Every upstream value goes through an ActiveStateCollector, which drops NoneState.
     */
    override suspend fun collect(collector: FlowCollector<ArtifactState<*>>) = upstream.collect( ActiveStateCollector( collector ) )
}

internal class ActiveStateCollector(private val collector: FlowCollector<ArtifactState<*>>) :
    FlowCollector<ArtifactState<*>> {
    override suspend fun emit(value: ArtifactState<*>) {
        when( value ) {
            is ArtifactState.ValidState<*>,
            is ArtifactState.ErrorState,
            is ArtifactState.RequireMediationState,
            -> collector.emit(value)
            else -> Unit
        }
    }
}
