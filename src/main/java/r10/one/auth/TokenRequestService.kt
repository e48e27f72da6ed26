/*
 * Exchanges an authorization result for tokens, or turns an authorization error into an SDK error,
 * and sends the outcome back through a PendingIntent carried in the start intent. onStartCommand
 * reads the authorization response, key ids and session request from the intent and launches
 * authorizeMediationFlow on an IO coroutine. When a client assertion provider is configured,
 * requestClientAssertion first starts that provider's service and waits for its reply broadcast.
 * The flow runs under a tracing span whose parent context comes from the start intent and is
 * injected back into the reply. The tracer sits in a shared companion reference that onDestroy
 * resets to a no-op, and the paths end with stopSelf using the start id stored in the intent.
 */
package r10.one.auth

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import androidx.core.content.ContextCompat
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.MasterKeyStore
import r10.one.auth.internal.openid.authorization.AuthorizationResponse
import unnamed.AuthEndpoint
import unnamed.DetailLevel
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context as TelemetryContext
import unnamed.MessageCode
import unnamed.TelemetryTracer
import unnamed.TelemetryTracerContainer
import unnamed.TokenCallback
import unnamed.TokenRequestExecutor
import unnamed.TokenResponse
import unnamed.extractOtelContext
import unnamed.injectOtelContext
import unnamed.recordError
import unnamed.toCoroutineContext

/**
 * The service cannot be bound because onBind returns null. It is its own CoroutineScope by
 * delegating to the IO scope below, so everything launched from onStartCommand runs off the main
 * thread.
 */
internal class TokenRequestService : Service(), CoroutineScope {

    /**
     * Owned by this instance and cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        /**
         * Shared by all instances and starts as a no-op, so spans can always be created even when
         * no tracer was set. onStartCommand reads it once per start and passes that tracer down,
         * but sendPendingIntent reads it again when injecting the reply context.
         */
        private val tracerRef = AtomicReference(TelemetryTracer.createNoop())

        /**
         * A new TelemetryTracer wraps the container; it only affects starts read after this call,
         * and onDestroy replaces it with the no-op again.
         */
        fun setTelemetryTracer(telemetryTracer: TelemetryTracerContainer) {
            tracerRef.set(TelemetryTracer(telemetryTracer))
        }
    }

    /**
     * For example, ("invalid_grant", null, "Invalid session") gives "invalid_grant: Invalid
     * session", and with the description "expired" it gives "invalid_grant: expired".
     */
    private fun formatError(error: String, description: String?, alternative: String): String {
        return "$error: ${valueOrDefault(description, alternative)}"
    }

    /**
     * An empty string counts as missing, so "" also falls back to the alternative.
     */
    private fun valueOrDefault(value: String?, alternative: String): String {
        return if (value.isNullOrEmpty()) alternative else value
    }

    /**
     * Every error reply in this class uses the single extra key "r10.error"; the same intent is
     * returned so the call can be chained.
     */
    private fun Intent.putErrorExtra(error: Serializable): Intent {
        return putExtra("r10.error", error)
    }

    /**
     * Resumes with null at once when no provider is configured or its service cannot be started.
     * Otherwise it resumes only when a broadcast with the provider's resKey action arrives. That
     * broadcast yields the assertion, or null if the extra is missing or not a ClientAssertion.
     * There is no timeout in this method. Suppressing DEPRECATION covers the untyped
     * getParcelableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    private suspend fun requestClientAssertion(
        sessionRequest: SessionRequest,
        hashedCode: String?
    ): ClientAssertion? = suspendCoroutine { continuation ->
        if (sessionRequest.clientAssertionProvider != null) {
            // Start the assertion service and subscribe for the intent with the client assertion
            val serviceIntent = Intent(sessionRequest.clientAssertionProvider.reqKey)
            // An explicit component makes the request go to the configured package and class
            // rather than to any service that handles the action.
            serviceIntent.component = ComponentName(
                sessionRequest.clientAssertionProvider.pkg, sessionRequest.clientAssertionProvider.cls
            )
            // Copied into a HashMap so the config travels in the intent as a Serializable extra
            // under the provider's configExtraKey.
            serviceIntent.putExtra(sessionRequest.clientAssertionProvider.configExtraKey, HashMap(sessionRequest.clientAssertionProvider.config))
            if (hashedCode != null) {
                // The nonce from the authorization response is passed on; when it is null the
                // extra is left out entirely.
                serviceIntent.putExtra("nonce", hashedCode)
            }
            val mReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val clientAssertion: ClientAssertion? =
                        if (intent != null) {
                            val assertionKey = sessionRequest.clientAssertionProvider.clientAssertionExtraKey
                            // From API 33 the typed lookup returns null on a wrong type; the older
                            // path gets the same result through the safe cast.
                            if (Build.VERSION.SDK_INT >= 33)
                                intent.getParcelableExtra(assertionKey, ClientAssertion::class.java)
                            else intent.getParcelableExtra<Parcelable?>(assertionKey) as? ClientAssertion
                        } else {
                            null
                        }
                    continuation.resume(clientAssertion)
                    // Unregistering right after the first reply means a second broadcast on the
                    // same action cannot resume the continuation again, which would throw.
                    unregisterReceiver(this)
                }
            }
            // Register broadcastReceiver
            if (Build.VERSION.SDK_INT >= 33)
                // The receiver is registered before startService below, so a reply broadcast sent
                // straight away is not missed. It is not exported, so only broadcasts from this app
                // reach it; below API 33 ContextCompat guards it with the app's signature permission.
                registerReceiver(
                    mReceiver,
                    IntentFilter(sessionRequest.clientAssertionProvider.resKey),
                    Context.RECEIVER_NOT_EXPORTED
                )
            else ContextCompat.registerReceiver(
                this@TokenRequestService,
                mReceiver,
                IntentFilter(sessionRequest.clientAssertionProvider.resKey),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // If startService throws anything other than IllegalStateException, the receiver stays
            // registered and the exception reaches the outer handler in authorizeMediationFlow.
            try {
                startService(serviceIntent)
            } catch (ex: IllegalStateException) {
                // The provider could not be started, so no reply broadcast will arrive.
                unregisterReceiver(mReceiver)
                continuation.resume(null)
            }
        } else {
            // Without a provider the token request carries only the r10_cepk parameter.
            continuation.resume(null)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        tracerRef.set(TelemetryTracer.createNoop())
        // Cancel scope
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Parsed on the main thread before the coroutine starts; the other extras below may each
        // be null.
        val authResponse = AuthorizationResponse.fromIntent(intent)
        val cepkId = intent.getStringExtra("key_client_id")
        val pendingKeyId = intent.getStringExtra("key_ephemeral_kid")
        // The "json" extra is required. Without it, or with JSON that does not decode, this throws
        // here, outside the try in authorizeMediationFlow, so nothing is recorded on a span.
        val sessionRequestStr = intent.getStringExtra("json")!!
        val authException = intent.extras?.getString("r10.one.auth.AuthorizationError")
        val sessionRequest = Json.decodeFromString(SessionRequest.serializer(), sessionRequestStr)
        // The key pair is looked up only when a kid was given; a null kid or a missing key leaves
        // pendingKP null and sends the flow to the error branch.
        val pendingKP = pendingKeyId?.let {
            MasterKeyStore.getKeyPair(it, applicationContext)
        }
        val tracer = tracerRef.get()
        // The start id is written into the same intent object the flow reads later, so each
        // stopSelf call targets this start.
        intent.putExtra("r10.startId", startId)
        scope.launch {
            authorizeMediationFlow(intent, tracer, cepkId, authResponse, pendingKP, this@TokenRequestService, sessionRequest, authException)
        }
        // If the process dies before stopSelf, the system redelivers this intent and the whole
        // flow runs again for the same authorization response.
        return START_REDELIVER_INTENT
    }

    /**
     * Takes one of three paths: exchange the code for tokens, map an error passed in the intent,
     * or just stop when there is neither.
     */
    private suspend fun authorizeMediationFlow(
        intent: Intent,
        tracer: TelemetryTracer,
        cepkId: String?,
        authResponse: AuthorizationResponse?,
        pendingKP: Ed25519KeyPair?,
        service: TokenRequestService,
        sessionRequest: SessionRequest,
        authException: String?
    ) {
        // Taking the parent from the intent lets this span join the caller's trace; the same
        // authContext is injected into every reply.
        val authContext = intent.extractOtelContext(tracer.container)
        val span = tracer.startSpan(
            AuthEndpoint.AUTHORIZE_MEDIATION,
            DetailLevel.LOW_LEVEL,
            cepkId,
            parentContext = authContext
        )
        try {
            withContext(TelemetryContext.current().toCoroutineContext()) {
                span.makeCurrent().use {
                    // A code, a client id and the pending key pair are all needed for the
                    // exchange; if any one is missing, the error branch runs.
                    if (authResponse?.code != null && cepkId != null && pendingKP != null) {
                        // The pending key pair's encoded public key is sent as "r10_cepk" whether
                        // or not a client assertion is used.
                        val cepk = pendingKP.encodedPublicKey
                        val nonce = authResponse.nonce
                        val clientAssertion = requestClientAssertion(sessionRequest, nonce)
                        // With an assertion the request gets three extra parameters:
                        // client_assertion_type, client_assertion and r10_cepk. Without one it
                        // gets only r10_cepk.
                        val tokenRequest = if (clientAssertion != null)
                            authResponse.toTokenRequest(
                                mapOf(
                                    "client_assertion_type" to clientAssertion.type,
                                    "client_assertion" to clientAssertion.value,
                                    "r10_cepk" to cepk
                                )
                            )
                        else
                            authResponse.toTokenRequest(
                                mapOf(
                                    "r10_cepk" to cepk
                                )
                            )

                        // For this path the reply and stopSelf happen inside this callback rather
                        // than after requestToken returns.
                        val authorizationCallback = object :
                            TokenCallback {
                            override fun onTokenResult(
                                tokenResponse: TokenResponse?,
                                authorizationError: AuthorizationError?
                            ) {
                                val responseIntent = Intent()
                                // A token endpoint error code is mapped to an SDK error, otherwise the pending session is built
                                val errorIntent = authorizationError
                                    ?.let { authError ->
                                        (authError as? AuthorizationRequestError)
                                            ?.error
                                            ?.let { code ->
                                                when (code) {
                                                    "invalid_client", "unauthorized_client" ->
                                                        service.formatError(
                                                            code,
                                                            authError.errorDescription,
                                                            "Invalid client"
                                                        ).let { errorString ->
                                                            responseIntent.putErrorExtra(
                                                                InvalidClientError(MessageCode.IDIC0001, errorString).recordError(span)
                                                            )
                                                        }

                                                    "invalid_grant" ->
                                                        service.formatError(
                                                            code,
                                                            authError.errorDescription,
                                                            "Invalid session"
                                                        ).let { errorString ->
                                                            responseIntent.putErrorExtra(
                                                                InvalidSessionError(MessageCode.IDIS0009, errorString).recordError(span)
                                                            )
                                                        }

                                                    else ->
                                                        service.formatError(
                                                            code,
                                                            authError.errorDescription,
                                                            "Invalid server response"
                                                        ).let { errorString ->
                                                            responseIntent.putErrorExtra(
                                                                InvalidServerResponseError(
                                                                    MessageCode.IDSR0008, errorString
                                                                ).recordError(span)
                                                            )
                                                        }
                                                }
                                            }
                                    }
                                // errorIntent is also null when the error is not an
                                // AuthorizationRequestError or has no error code. In that case the
                                // token fields decide the result, and missing tokens give
                                // IDSR0009.
                                if (errorIntent == null) {
                                    val idToken = tokenResponse?.idToken
                                    val accessToken = tokenResponse?.accessToken
                                    val expiresIn = tokenResponse?.expiresIn
                                    // A blank id token, a blank access token or a null expiresIn
                                    // each count as a failed response.
                                    if (!idToken.isNullOrBlank() && !accessToken.isNullOrBlank() && expiresIn != null) {
                                        val parsedIdToken = IDToken(idToken)
                                        // expiresIn is taken as seconds. For example, 3600 gives
                                        // an expiry 3,600,000 ms after the current time.
                                        val token = Token(accessToken, System.currentTimeMillis() + expiresIn * 1000)
                                        responseIntent.putExtra(
                                            "r10.pendingSession",
                                            PendingSession(
                                                sessionRequest,
                                                token,
                                                parsedIdToken.raw,
                                                pendingKP.kid()
                                            )
                                        )
                                        span.setStatus(StatusCode.OK)
                                    } else {
                                        val error = InvalidServerResponseError(
                                            MessageCode.IDSR0009,
                                            "Server couldn't respond with an access token"
                                        )
                                        responseIntent.putErrorExtra(error.recordError(span))
                                    }
                                }

                                sendPendingIntent(
                                    intent,
                                    responseIntent,
                                    service,
                                    authContext
                                )
                                // Stopping with the id of this start keeps the service running
                                // when a later start has arrived since.
                                service.stopSelf(intent.getIntExtra("r10.startId", -1))
                            }
                        }
                        // The executor gets the same tracer container, so its own spans use the
                        // tracer this flow started with.
                        val tokenRequestExecutor = TokenRequestExecutor(
                            tokenRequest, authorizationCallback, telemetryTracer = tracer.container
                        )
                        tokenRequestExecutor.requestToken()
                    } else {
                        // authException is the JSON text from the
                        // "r10.one.auth.AuthorizationError" extra.
                        if (authException != null) {
                            // This must be a JSON object. Anything else throws here and is caught
                            // by the outer handler, which records it on the span and stops the
                            // service.
                            @Suppress("LocalVariableName") val _authException =
                                Json.parseToJsonElement(authException).jsonObject
                            // A missing "error" or "errorDescription" becomes a fixed default
                            // text, while "code" stays nullable and only takes part in the first
                            // check.
                            val error =
                                _authException["error"]?.jsonPrimitive?.content ?: "Unknown Error"
                            val errorDescription =
                                _authException["errorDescription"]?.jsonPrimitive?.content
                                    ?: "Unknown Description"
                            val code = _authException["code"]?.jsonPrimitive?.content

                            val responseIntent = Intent()
                            // Cases are tried in order and the first match wins. A code equal to
                            // that of IDGA0002 beats any error string. "server_error" gives a 500
                            // ServerError, "invalid_request" gives InvalidParameterError, and an
                            // unknown "foo" gives IDSR0010.
                            when {
                                // The GeneralAuthError is built only to read the code string of
                                // IDGA0002 for the comparison.
                                code == GeneralAuthError(
                                    MessageCode.IDGA0002,
                                    "User cancelled flow"
                                ).code?.code -> {
                                    responseIntent.putErrorExtra(
                                        UserCancelledError(
                                            MessageCode.IDUC0001, error
                                        ).recordError(span)
                                    )
                                }

                                // The two server errors differ only in message code and in HTTP
                                // status: 500 here and 503 for temporarily_unavailable.
                                error == "server_error" -> {
                                    responseIntent.putErrorExtra(
                                        ServerError(
                                            MessageCode.IDSE0005,
                                            500,
                                            message = "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                error == "temporarily_unavailable" -> {
                                    responseIntent.putErrorExtra(
                                        ServerError(
                                            MessageCode.IDSE0006,
                                            503,
                                            message = "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                error == "access_denied" -> {
                                    responseIntent.putErrorExtra(
                                        RequestDeniedError(
                                            MessageCode.IDRD0001,
                                            "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                // These four errors mean the user must interact again, so they
                                // share one MediationRequiredError.
                                error == "login_required" || error == "interaction_required" || error == "consent_required" || error == "account_selection_required" -> {
                                    responseIntent.putErrorExtra(
                                        MediationRequiredError(
                                            MessageCode.IDMR0006,
                                            "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                // Matches prefixes and suffixes, so "invalid_scope",
                                // "unsupported_response_type" and "request_not_supported" all land
                                // here.
                                error.startsWith("invalid_") || error.endsWith("_not_supported") || error.startsWith(
                                    "unsupported_"
                                ) -> {
                                    responseIntent.putErrorExtra(
                                        InvalidParameterError(
                                            MessageCode.IDIP0002,
                                            "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                error == "guest_login" -> {
                                    responseIntent.putErrorExtra(
                                        GuestLoginError(
                                            MessageCode.IDGL0001, "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }

                                else -> {
                                    responseIntent.putErrorExtra(
                                        InvalidServerResponseError(
                                            MessageCode.IDSR0010, "$error: $errorDescription"
                                        ).recordError(span)
                                    )
                                }
                            }
                            sendPendingIntent(
                                intent, responseIntent, service, authContext
                            )
                            // The reply is sent before stopping, so it leaves even though the
                            // service is stopping.
                            service.stopSelf(intent.getIntExtra("r10.startId", -1))
                        } else {
                            // Neither a code nor an error was given, so the service stops without
                            // sending any reply.
                            service.stopSelf(intent.getIntExtra("r10.startId", -1))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from parsing, the assertion request or building the token request are
            // recorded on the span. No reply is sent on this path, only the stop.
            e.recordError(span)
            service.stopSelf(intent.getIntExtra("r10.startId", -1))
        } finally {
            // The span is ended on every path out of the try, including the paths that hand off to
            // the callback.
            span.end()
        }
    }

    /**
     * The reply goes to the PendingIntent under "key_pending_intent" in the start intent. When it
     * is absent, the reply is dropped without notice.
     */
    private fun sendPendingIntent(
        intent: Intent,
        responseIntent: Intent,
        service: TokenRequestService,
        authContext: TelemetryContext
    ) {
        val pendingIntent = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(
                "key_pending_intent", PendingIntent::class.java)
            else it.getParcelable<Parcelable?>("key_pending_intent") as? PendingIntent
        }
        if (pendingIntent != null) {
            // The shared tracer's container is read here, so a tracer set or reset since the start
            // affects how the context is injected.
            responseIntent.injectOtelContext(
                tracerRef.get().container,
                authContext
            )
            try {
                // The response intent is filled into the PendingIntent's own intent, and the
                // request code is 0.
                pendingIntent.send(service, 0, responseIntent)
            } catch (e: PendingIntent.CanceledException) {
                // The sender no longer waits for the reply.
            }
        }
    }
}
