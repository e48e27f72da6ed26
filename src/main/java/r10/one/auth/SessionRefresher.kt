/*
 * Exchanges the session's refresh token for a set of requested artifacts by sending a signed JSON
 * POST to the artifact endpoint. refresh() first rejects unusable sessions. It then opens a child
 * span and runs under the current SessionContext. In that context it checks which artifact keys
 * are requested, builds and signs the body, sends and traces the request, and checks that every
 * requested key came back. Errors are recorded on the child span, which is ended in the finally
 * block.
 */
package r10.one.auth

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import r10.one.auth.internal.artifacts as refreshTokenArtifacts
import unnamed.AuthEndpoint
import unnamed.ContentType2
import unnamed.DetailLevel
import unnamed.HeaderNames
import unnamed.HttpRequestExecutor
import unnamed.JsonParamsBuilder
import unnamed.MessageCode
import unnamed.RequestBuilder2
import unnamed.RequestMethod
import unnamed.RequestSigner
import unnamed.SessionContext
import unnamed.TraceSpan
import unnamed.bodyAsText
import unnamed.contextPropagator
import unnamed.createTypeInfo
import unnamed.header
import unnamed.isTracingEnabled
import unnamed.recordError
import unnamed.recordErrorAndEnd
import unnamed.setContentType
import unnamed.setUrl
import unnamed.startSpan
import unnamed.toCoroutineContext
import unnamed.traceRequest
import unnamed.traceResponse
import unnamed.validateResponse

internal class SessionRefresher(
    private val span: TraceSpan,
    private val session: DefaultSession,
    private val request: JsonParamsBuilder,
) {

    /**
     * The opt-in is needed because KType.javaType, used below for the body type, is experimental
     * in the standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun refresh(): ArtifactResponse =
        span.activate().use {
            // Refresh goes on only when the session is not invalidated, isExpired() is false and a
            // key pair exists. Otherwise the first matching case picks the error code:
            // invalidated, then token expired, then missing keys.
            if (session.invalidated || session.isExpired() || session.keyPair == null) {
                when {
                    session.invalidated ->
                        throw recordError(InvalidSessionError(MessageCode.IDIS0002, "Session was already invalidated"), span)
                    session.token.isExpired() ->
                        throw recordError(InvalidSessionError(MessageCode.IDIS0003, "Session has expired, the session has not been refreshed for too long"), span)
                    else ->
                        throw recordError(InvalidSessionError(MessageCode.IDIS0004, "Session keys are missing, the local session storage might be corrupt"), span)
                }
            }
            // This child span covers only the network exchange. It is tagged with the client id,
            // and the id token subject is used as the trace id.
            val childSpan = session.telemetryTracer.startSpan(AuthEndpoint.REFRESH_TOKEN, DetailLevel.LOW_LEVEL, client = session.clientId, traceId = session.idToken.subject)
            try {
                // Carrying the current SessionContext into the coroutine context makes it
                // available to the code running inside this block.
                withContext(SessionContext.current().toCoroutineContext()) {
                    childSpan.activate().use {
                        val artifactJson = request.toJsonObject()
                        // Forbidden requests are rejected before any network call. The
                        // IllegalArgumentException is caught below and recorded on the child span.
                        if (artifactJson.containsKey("token::master")) {
                            throw IllegalArgumentException("Apps are not allowed to request master tokens")
                        }
                        // Only the internal refresh artifact set (compared by identity) may ask for a refresh token.
                        if (artifactJson.containsKey("tokens::refresh") || (request !== refreshTokenArtifacts && artifactJson.containsKey("token::refresh"))) {
                            throw IllegalArgumentException("Apps are not allowed to request refresh tokens")
                        }
                        // The result has the form {"artifacts": <requested object>, "grant":
                        // {"type": "token::refresh", "value": <session token>}}, serialised once
                        // into a string.
                        val refreshBody =
                            buildJsonObject {
                                put("artifacts", artifactJson)
                                putJsonObject("grant") {
                                    put("type", "token::refresh")
                                    put("value", session.token.value)
                                }
                            }.toString()
                        val contentType = ContentType2.Defaults.json
                        // The authorization is computed from this exact body string and content
                        // type. The same string is assigned to builder.body, so the body must not
                        // be rebuilt or changed after signing.
                        val authHeader =
                            RequestSigner(session.keyPair).buildAuthorization(
                                clientId = session.clientId,
                                contentType = contentType.toString(),
                                body = refreshBody,
                                endpoint = session.artifactEndpoint,
                            )
                        val httpClient = session.httpClient
                        val endpoint = session.artifactEndpoint
                        val builder = RequestBuilder2()
                        builder.setUrl(endpoint)
                        builder.header(HeaderNames.authorization, authHeader)
                        builder.header(HeaderNames.clientPath, "/${session.clientId}")
                        builder.setContentType(contentType)
                        builder.body = refreshBody
                        val bodyType = typeOf<String>()
                        // This tells the executor that the body is a plain String, so the JSON
                        // text is sent as it is.
                        builder.bodyType = createTypeInfo(bodyType.javaType, String::class, bodyType)
                        traceRequest(builder, session.telemetryTracer.contextPropagator(), childSpan, session.telemetryTracer.isTracingEnabled())
                        builder.method = RequestMethod.post
                        val response =
                            HttpRequestExecutor(builder, httpClient).execute()
                                .let {
                                    // The raw response is traced before validateResponse(), so
                                    // rejected responses still reach the span.
                                    traceResponse(it, childSpan, session.telemetryTracer.isTracingEnabled())
                                }.validateResponse()
                        val artifacts = ArtifactResponse.parse(response.bodyAsText(), request)
                        // For example, if the request asks for {"token::access", "token::id"} and
                        // the response holds only "token::access", the result is {"token::id"} and
                        // IDUA0001 is thrown. Extra keys in the response are not flagged here.
                        val unsupportedTokenTypes = artifactJson.keys - artifacts.artifacts.keys
                        if (unsupportedTokenTypes.isNotEmpty()) {
                            throw recordError(UnsupportedArtifactTypeError(MessageCode.IDUA0001, "Unsupported artifact types: $unsupportedTokenTypes", unsupportedTokenTypes), childSpan)
                        }
                        // This further check by the session runs only after every requested key is
                        // known to be present.
                        session.checkArtifacts(artifactJson, artifacts)
                        artifacts
                    }
                }
            } catch (e: Exception) {
                // Any failure, including the argument checks and IDUA0001, is recorded on the
                // child span and rethrown.
                throw recordErrorAndEnd(e, childSpan)
            } finally {
                // This ends the child span on success as well.
                childSpan.end()
            }
        }

}
