/*
 * Sends a legacy username and password to a credential-encryption endpoint and decodes the reply
 * as CredentialEncryptionResponse. encryptCredential moves the work to Dispatchers.IO and
 * delegates to encryptCredentialOnce. That method resolves the URL, opens a telemetry span and
 * sends a signed JSON POST, then validates and parses the response. It returns null when no
 * endpoint is configured, turns ResponseException into ServerError and records failures on the
 * span.
 */
package r10.one.auth

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.opentelemetry.context.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import unnamed.AuthEndpoint
import unnamed.DetailLevel
import unnamed.HeaderNames
import unnamed.MessageCode
import unnamed.RequestSigner
import unnamed.TelemetryTracer
import unnamed.recordErrorAndEnd
import unnamed.toCoroutineContext
import unnamed.traceRequest
import unnamed.traceResponse
import unnamed.validateResponse

internal class LegacyCredentialEncryptor(
    private val serviceConfiguration: ServiceConfiguration,
    private val clientId: String,
    private val httpClient: HttpClient,
    private val telemetryTracer: TelemetryTracer,
) {
    /**
     * For a document model the endpoint comes from catConfiguration and is null when that or its
     * field is null; any other configuration with url base yields base/api/v1/encrypt_credential.
     */
    private val endpointUrl: String?
        get() = when (serviceConfiguration) {
            is ServiceConfigurationDocumentModel -> serviceConfiguration.catConfiguration?.credentialEncryptionEndpoint
            else -> "${serviceConfiguration.url}/api/v1/encrypt_credential"
        }

    suspend fun encryptCredential(
        legacyCredential: LegacyCredential,
        ed25519KeyPair: Ed25519KeyPair,
    ): CredentialEncryptionResponse? {
        // Execute on a background thread
        return withContext(Dispatchers.IO) {
            encryptCredentialOnce(legacyCredential, ed25519KeyPair)
        }
    }

    private suspend fun encryptCredentialOnce(
        legacyCredential: LegacyCredential,
        ed25519KeyPair: Ed25519KeyPair,
    ): CredentialEncryptionResponse? {
        // Returning here happens before the span starts, so no span or request is made.
        val url = endpointUrl ?: return null

        val tracer = telemetryTracer.startSpan(AuthEndpoint.ENCRYPT_CREDENTIAL, DetailLevel.LOW_LEVEL, clientId)
        try {
            // Carries the current OpenTelemetry context into the coroutine, and makeCurrent scopes
            // the span to the block.
            return withContext(Context.current().toCoroutineContext()) {
                tracer.makeCurrent().use {
                    // Build JSON payload
                    val jsonBody =
                        buildJsonObject {
                            put("username", legacyCredential.userId)
                            put("password", legacyCredential.password)
                        }.toString()

                    val signer = RequestSigner(ed25519KeyPair)
                    // The signature covers clientId, the content type, the exact body string and
                    // the URL, so setBody must send this same jsonBody and contentType must stay
                    // JSON.
                    val authHeader = signer.buildAuthorization(clientId, "application/json", jsonBody, url)

                    // Perform the request
                    val responseObject = httpClient.post(url) {
                        header(HeaderNames.authorization, authHeader)

                        // Add User-Agent
                        header(HeaderNames.userAgent, "/${clientId}")

                        contentType(ContentType.Application.Json)

                        setBody(jsonBody)

                        // Injects the span's context into the request headers using the tracer's
                        // propagator, gated by isActive.
                        traceRequest(telemetryTracer.textMapPropagator, tracer, telemetryTracer.isActive)
                    }

                    // The response is traced before validation, so the span sees it even when
                    // validation then throws.
                    val body = responseObject.traceResponse(tracer, telemetryTracer.isActive).validateResponse().bodyAsText()
                    val response =
                        Json.decodeFromString(
                            CredentialEncryptionResponse.serializer(),
                            body,
                        )

                    response
                }
            }
        } catch (exception: Exception) {
            // ResponseException becomes ServerError IDSE0003 carrying the HTTP status code and its
            // description; every other exception is rethrown as is, and both are recorded on the
            // span first.
            throw (
                when (exception) {
                    is ResponseException -> {
                        ServerError(
                            MessageCode.IDSE0003,
                            exception.response.status.value,
                            message = "Failed to process legacy credential request",
                            errorCode = exception.response.status.description,
                        )
                    }

                    else -> {
                        exception
                    }
                }
            ).recordErrorAndEnd(tracer)
        } finally {
            // Runs on every path, so successful calls also end the span.
            tracer.end()
        }
    }
}
