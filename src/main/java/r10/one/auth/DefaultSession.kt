/*
 * Wraps one signed-in session: it holds the token, ID token and key pair, answers validity
 * questions from the token's lifetime and an invalidated flag, and runs the network operations
 * (artifact requests, invalidation, logout, refresh and background refresh). Each operation
 * switches to the IO dispatcher, opens a low-level telemetry span tagged with the client id and
 * the ID token subject, and runs a dedicated block under a context built from the current trace
 * context. Failures are mapped to the library's error types, recorded on the span, and the span is
 * ended in a finally block. The token and the invalidated flag are volatile because the background
 * refresh job and callers on other threads read them. refreshJob is only touched inside a
 * synchronized method, so at most one background refresh is active at a time.
 */
package r10.one.auth

import android.content.Context
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import unnamed.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray

import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.ServiceConfigurationDocumentModel

import unnamed.AuthEndpoint
import unnamed.AuthHttpClient
import unnamed.DefaultCoroutineScopes
import unnamed.DetailLevel
import unnamed.DispatcherProvider
import unnamed.EncryptedStore
import unnamed.ErrorCodes
import unnamed.ErrorFactory
import unnamed.HttpErrorMapper
import unnamed.JsonCodec
import unnamed.JsonParamsBuilder
import unnamed.KeyManager
import unnamed.SpanStatus
import unnamed.TelemetryTracer
import unnamed.TraceContext
import unnamed.getSecondsLeft
import unnamed.getTtlPercentageLeft
import unnamed.startSpan

/**
 * Token and invalidated are mutable and volatile, so the validity checks below always read the
 * latest values written by any thread.
 */
internal class DefaultSession(
    private val context: Context,
    private val serviceConfiguration: ServiceConfiguration,
    override val request: SessionRequest,
    @Volatile private var token: Token,
    override val idToken: IDToken,
    private val keyManager: KeyManager,
    private val sessionStore: EncryptedStore,
    private val clientId: String,
    @Volatile private var invalidated: Boolean = false,
    private var kid: String,
    private val sessionMetadata: SessionMetadata,
    private val scope: CoroutineScope = DefaultCoroutineScopes.scope,
    private val httpClient: AuthHttpClient,
    override val telemetryTracer: TelemetryTracer
) : AuthSession {

    /**
     * The most recently launched background refresh; refreshInBackground checks it before starting
     * another one.
     */
    @Volatile
    private var refreshJob: Job? = null
    private val mutex = Mutex()
    /**
     * Looked up once, at construction, from the kid passed in; reassigning kid afterwards does not
     * reload it.
     */
    private val keyPair: Ed25519KeyPair? =
        keyManager.getKeyPair(
            kid,
            context
        )

    override val isInvalidated: Boolean
        get() = invalidated


    /**
     * Returns whatever the SessionRefresher block yields for the request builder and sets the span
     * to OK only when that block completes without throwing.
     */
    override suspend fun sendRequest(rb: JsonParamsBuilder): ArtifactResponse {
        return withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                AuthEndpoint.ARTIFACTS_LOW_LEVEL,
                DetailLevel.LOW_LEVEL,
                clientId,
                idToken.subject
            )
            return@withContext try {
                try {
                    withContext(
                        DispatcherProvider.toCoroutineContext(TraceContext.current()),
                        SessionRefresher(
                            span,
                            session = this@DefaultSession,
                            rb
                        )
                    ).also {
                        span.setStatus(SpanStatus.OK)
                    }

                } catch (e: Exception) {
                    // HTTP failures are mapped by status: 401 ends the session, 403 becomes a
                    // parameter error, 408 a timeout, 429 too many attempts, and any other status
                    // a ServerError carrying the numeric status and the response body text.
                    when (e) {
                        is ResponseException -> when (e.response.status) {
                            HttpStatusCode.Unauthorized -> {
                                // Invalidation runs under its own INVALIDATE span before the error
                                // is thrown; if invalidate itself throws, that exception
                                // propagates instead of the InvalidSessionError, and the finally
                                // block still ends this span.
                                this@DefaultSession.invalidate()
                                throw ErrorFactory.recordErrorAndEnd(
                                    InvalidSessionError(
                                        ErrorCodes.IDIS0005,
                                        "User may have been logged out. Please obtain a new session.",
                                        e
                                    ),
                                    span
                                )
                            }

                            // The exception's own message is preferred; the fixed text is used
                            // only when the message is null.
                            HttpStatusCode.Forbidden -> throw ErrorFactory.recordErrorAndEnd(
                                InvalidParameterError(
                                    ErrorCodes.IDIP0001,
                                    e.message
                                        ?: "Access denied for requested artifacts, Please verify client configuration in CAT or Omni"
                                ),
                                span
                            )

                            HttpStatusCode.RequestTimeout -> throw ErrorFactory.recordErrorAndEnd(
                                TimeoutError(
                                    ErrorCodes.IDTO0005,
                                    "Time out occurred while retrieving artifacts",
                                    e
                                ),
                                span
                            )

                            HttpStatusCode.TooManyRequests -> throw ErrorFactory.recordErrorAndEnd(
                                TooManyAttemptsError(
                                    ErrorCodes.IDTM0002,
                                    "Artifact request rejected due to too many attempts",
                                    e
                                ),
                                span
                            )

                            else -> throw ErrorFactory.recordErrorAndEnd(
                                ServerError(
                                    ErrorCodes.IDSE0004,
                                    e.response.status.value,
                                    e.cause,
                                    e.response.bodyAsText()
                                ),
                                span
                            )
                        }

                        is SerializationException -> throw ErrorFactory.recordErrorAndEnd(
                            InvalidServerResponseError(
                                ErrorCodes.IDSR0004,
                                e.toString(),
                                e
                            ),
                            span
                        )

                        else -> {
                            // Any other failure, cancellation included, is recorded on the span
                            // and rethrown unchanged.
                            throw ErrorFactory.recordErrorAndEnd(e, span)
                        }
                    }
                }
            } finally {
                // Runs on every path, including after recordErrorAndEnd, so the span is closed
                // whether the request succeeded or failed.
                span.end()
            }
        }

    }

    /**
     * An invalidated session is never reported as expired; this is true only while the session is
     * still live and its token is no longer valid.
     */
    override val isExpired: Boolean
        get() = !invalidated && !this@DefaultSession.token.isValid

    /**
     * For example, asking for 60 seconds when the token has 45 left returns false, as does any
     * question once the session is invalidated.
     */
    override fun isValidFor(seconds: Long): Boolean {
        return !invalidated
                && this@DefaultSession.token.getSecondsLeft() >= seconds
    }

    /**
     * Delegates to the SessionInvalidator block; any failure is recorded on the INVALIDATE span
     * and rethrown.
     */
    override suspend fun invalidate() {
        withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                AuthEndpoint.INVALIDATE,
                DetailLevel.LOW_LEVEL,
                clientId,
                idToken.subject
            )
            try {
                withContext(
                    DispatcherProvider.toCoroutineContext(TraceContext.current()),
                    SessionInvalidator(
                        span,
                        session = this@DefaultSession,
                    )
                )
            } catch (ex: Exception) {
                throw ErrorFactory.recordErrorAndEnd(ex, span)
            } finally {
                span.end()
            }
        }
    }

    /**
     * Synchronized so that checking refreshJob and assigning a new job happen as one step; without
     * it two threads could both see no active job and launch two refreshes.
     */
    @Synchronized
    override fun refreshInBackground() {
        val span = telemetryTracer.startSpan(
            AuthEndpoint.REFRESH_IN_BACKGROUND,
            DetailLevel.LOW_LEVEL,
            clientId,
            this@DefaultSession.idToken.subject
        )
        try {
            // The span is made current while the job is launched, and the scope is closed by use
            // when the block exits.
            span.makeCurrent().use {
                val existing = refreshJob
                // A second call while a refresh is active starts nothing new; it marks the span
                // with an event and ERROR status and ends it.
                if (existing?.isActive == true) {
                    span.addEvent("flowRefreshAlreadyRunning")
                    span.setStatus(SpanStatus.ERROR)
                    span.end()
                } else {
                    // On this path the span is not ended here; it is passed to the launched
                    // BackgroundRefreshRetry block, which runs in the session's coroutine scope.
                    refreshJob = scope.launch(block = BackgroundRefreshRetry(span, session = this))
                }
            }
        } catch (ex: Exception) {
            // Only failures raised while checking or launching land here; errors inside the
            // launched job do not reach this catch.
            throw ErrorFactory.recordErrorAndEnd(ex, span)
        }

    }

    /**
     * Any percentage of 100 or more yields false, so a full-lifetime check never passes; with 30
     * percent of the TTL left, asking for 25 returns true and asking for 40 returns false.
     */
    override fun hasRemainingLifetime(percentage: Double): Boolean {
        if (invalidated || percentage >= 100) {
            return false
        }
        val ttlLeft = token.getTtlPercentageLeft()
        return ttlLeft >= percentage
    }

    /**
     * HTTP failures during logout are converted by HttpErrorMapper rather than by the status
     * mapping used for artifact requests.
     */
    override suspend fun logout() {
        withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                AuthEndpoint.REVOKE,
                DetailLevel.LOW_LEVEL,
                clientId,
                idToken.subject,
                true
            )
            try {
                withContext(
                    DispatcherProvider.toCoroutineContext(TraceContext.current()),
                    LogoutLambda(
                        span,
                        session = this@DefaultSession
                    )
                )
            } catch (e: Exception) {
                when (e) {
                    is ResponseException -> throw ErrorFactory.recordErrorAndEnd(
                        HttpErrorMapper.map(e),
                        span
                    )

                    else -> throw ErrorFactory.recordErrorAndEnd(e, span)
                }
            } finally {
                span.end()
            }
        }
    }

    /**
     * Delegates to the TokenStoreLambda block under the REFRESH span; failures are recorded and
     * rethrown.
     */
    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                AuthEndpoint.REFRESH,
                DetailLevel.LOW_LEVEL,
                clientId,
                idToken.subject
            )
            try {
                withContext(
                    DispatcherProvider.toCoroutineContext(TraceContext.current()),
                    TokenStoreLambda(span, session = this@DefaultSession)
                )
            } catch (ex: Exception) {
                throw ErrorFactory.recordErrorAndEnd(ex, span)
            } finally {
                span.end()
            }
        }
    }

    /**
     * Checks the exchange-token results of an artifact response against the request. For example,
     * a request for two exchanges answered by two entries, one rejected with claims ["email"],
     * ends in UserInfoRegistrationRequiredError listing email.
     */
    private fun validateArtifacts(request: JsonObject, response: ArtifactResponse) {
        var rejected = false
        var claimSet = mutableSetOf<String>()
        // If the entry exists but is not a JSON array, the jsonArray accessor throws
        // IllegalArgumentException here, outside the try.
        val exchangeToken = response.artifacts["tokens::exchange"]?.jsonArray

        try {
            exchangeToken?.forEach { t ->
                val parsed = JsonCodec.json().decodeFromJsonElement(ExchangeToken.serializer(), t)

                // A rejected entry marks the whole response as rejected, and its claims are
                // gathered from all requirements into one set, which removes duplicates.
                if (parsed.rejection != null) {
                    rejected = true
                    if (!parsed.rejection.requirements.isNullOrEmpty()) {
                        (parsed.rejection).requirements.forEach {
                            if (it.claims != null) {
                                claimSet.addAll(it.claims)
                            }
                        }
                    }

                } else {
                    // An accepted entry must carry both the token and its expiry; this error is
                    // not a SerializationException, so the catch below rethrows it as is.
                    if (parsed.token == null || parsed.expireAt == null) {
                        throw InvalidServerResponseError(
                            ErrorCodes.IDSR0005,
                            "Exchange token or expiration info is missing"
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Only decode failures are turned into InvalidSessionError; every other exception
            // keeps its type.
            when (e) {
                is SerializationException -> throw InvalidSessionError(
                    ErrorCodes.IDIS0006,
                    "JSON serialization failed",
                    e
                )

                else -> {
                    throw e
                }
            }
        }
        val requestedExchanges = request["tokens::exchange"]
        val returnedExchanges = response.artifacts["tokens::exchange"]

        // The count comparison runs only when both sides are arrays; if either side lacks the key,
        // no mismatch is reported.
        if (requestedExchanges is JsonArray
            && returnedExchanges is JsonArray
            && requestedExchanges.size != returnedExchanges.size
        ) {
            throw InvalidServerResponseError(
                ErrorCodes.IDSR0006,
                "Mismatch between the request and response artifact count"
            )

        }
        // This check comes after the count check, so a size mismatch wins over a rejection; a
        // rejection that names no claims is treated as a malformed response.
        if (rejected && claimSet.isEmpty()) {
            throw InvalidServerResponseError(
                ErrorCodes.IDSR0007,
                "Rejection with empty claims"
            )
        }
        if (rejected) {
            throw UserInfoRegistrationRequiredError(
                ErrorCodes.IDUI0001,
                "The requested resource requires the end user registers additional information: ${
                    claimSet.joinToString(
                        ", "
                    )
                }.",
                claimSet
            )
        }
    }

    /**
     * A configuration document supplies its batch endpoint and fails with NotImplementedError,
     * which is an Error and not an Exception, when it has none; any other configuration uses its
     * base URL with the fixed multi path.
     */
    private fun resolveArtifactEndpoint(): String {
        return when (val sc = this@DefaultSession.serviceConfiguration) {
            is ServiceConfigurationDocumentModel -> {
                val cat = sc.catConfiguration
                cat?.batchEndpoint ?: throw NotImplementedError("The service doesn't implement an artifact endpoint")
            }
            else -> "${sc.url}/api/v1/multi"
        }
    }
}
