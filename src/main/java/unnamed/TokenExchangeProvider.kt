/*
 * Obtains an access token for one audience in two steps. First it requests an exchange-token
 * artifact through the session. Then it POSTs to the access-token URL with that token as a bearer
 * credential and parses the OAuth2 response. The constructor validates scopes and precomputes the
 * URL and cache descriptor. Each fetch runs in its own span, which is ended on success and on
 * failure.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import java.util.Date
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import r10.one.auth.AuthClientConfig
import r10.one.auth.AuthSession
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.Token
import r10.one.auth.exchangeToken
import r10.one.auth.extractToken
import r10.one.auth.internal.oauth2.OAuth2TokenResponse
import r10.one.auth.raCookie

/**
 * A token source that obtains an access token for the configured audience
 * using an exchange token artifact.
 */
class TokenExchangeProvider @VisibleForTesting internal constructor(
    private val configuration: ServiceConfiguration,
    private val httpClient: HttpClient = AuthClientConfig.defaultHttpClient,
) : TokenSource {

    /**
     * Builds the configuration by applying the block to a fresh RaeConfig; the HTTP client
     * defaults to AuthClientConfig.defaultHttpClient.
     */
    constructor(configuration: RaeConfig.() -> Unit) : this(RaeConfig().apply(configuration).build())

    init {
        // Construction fails with IllegalArgumentException if any configured scope ends in @Access
        // or @Refresh.
        require(configuration.scope.none { it.endsWith("@Access") || it.endsWith("@Refresh") }) {
            "Invalid tokens ending in @Access or @Refresh"
        }
    }

    private val clientId = configuration.audience
    private val tokenUrl = configuration.baseUrl.resolve("apic/access_token").toString()

    override val descriptor = createAudienceSegment(
        name = buildCacheKey(configuration = configuration),
        title = "RAE Access Token",
        audiences = setOf(clientId),
        type = AccessExchangeType.ACCESS
    )

    private val missingTokenMessage = "Expected an exchange token artifact for $clientId but it was not returned"

    override suspend fun fetchWithSession(session: AuthSession): Token {
        // The expiry, when set, is sent as one more scope string; the set drops duplicates.
        val scopes = configuration.scope.toMutableSet().apply {
            configuration.expiry?.let {
                add(it.toString())
            }
        }
        //retrieve artifact
        val artifact = artifacts(session) {
            val config = exchangeToken {
                val cookie = raCookie {
                    setServiceName(configuration.service)
                }
                // The cookie is added to the artifacts builder before the exchange-token config,
                // and the jrac claim is a template referring to this cookie artifact.
                this@artifacts.add(cookie)

                setAudience(clientId)
                setScopes(scope = scopes)
                setClaims(
                    buildJsonObject {
                        put("jsid", configuration.service)
                        put("jrac", "{{artifact.cookie::ra}}")
                    }
                )
            }
            add(config)
        }

        // A response with no token for this audience fails with error code IDSR0018.
        val token = artifact.extractToken(audience = clientId) ?: throw InvalidServerResponseError(
            errorCode = ErrorCodes.IDSR0018,
            message = missingTokenMessage,
        )
        // Taken before the HTTP call and passed to toTokenAt.
        val requestedAt = Date()
        val parent = session.telemetryTracer
        val span = parent.startSpan(AuthEndpoint.ACCESS_TOKEN, DetailLevel.HIGH_LEVEL)
        try {
            return withContext(AppScope.current().toCoroutineContext()) {
                span.makeCurrent().use {
                    val request = RequestBuilder().apply {
                        setUrl(tokenUrl)
                        header(HeaderNames.Authorization, "Bearer ${token.value}")
                        setContentType(MediaType.Application.Json)

                        // Trace headers are injected only when the parent tracer is active.
                        traceRequest(
                            telemetryPropagator = parent.textMapPropagator,
                            span = span,
                            spanInject = parent.isActive
                        )
                        method = HttpMethod.Post
                    }
                    // No body is set; the exchange token travels only in the Authorization header.
                    val response = RequestStatement(request, httpClient).execute()
                        .traceResponse(span = span, spanInject = parent.isActive)
                        .validateResponse()
                        .bodyAsText()
                        .let { OAuth2TokenResponse.parse(it) }
                    // Only the configured scopes are recorded here, without the expiry entry.
                    response.putRaeScope(configuration.scope)

                    response.toTokenAt(requestedAt)
                }
            }
        }
        catch (e: Exception) {
            // Any failure is recorded on the span and then rethrown.
            throw e.recordError(span)
        }
        finally {
            span.end()
        }
    }

    private companion object {
        /**
         * Audience aud, scopes a and b, and service svc give rae.aud.access[scope=a,b,sid=svc];
         * the expiry is not part of the key.
         */
        fun buildCacheKey(configuration: ServiceConfiguration): String {
            val scope = configuration.scope.joinToString(separator = ",")
            return "rae.${configuration.audience}.access[scope=${scope},sid=${configuration.service}]"
        }
    }
}
