/*
 * Fetches a service's discovery configuration over HTTP and decodes it into two optional endpoint
 * strings. The raw JSON is kept per base URL in a shared store. fetchConfiguration runs on the IO
 * dispatcher inside a tracing span. It sends a JSON GET to the discovery path, validates the
 * response, decodes the body and then stores the raw text. loadCached reads that text back and
 * decodes it. Instances compare by value over both fields.
 */
package r10.one.auth

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.opentelemetry.context.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AuthEndpoint
import unnamed.DetailLevel
import unnamed.HttpErrorMapper
import unnamed.SharedInstanceHolder
import unnamed.TelemetryTracerContainer
import unnamed.decodeJsonString
import unnamed.recordErrorAndEnd
import unnamed.setContentType
import unnamed.setUrl
import unnamed.startSpan
import unnamed.textMapPropagator
import unnamed.toCoroutineContext
import unnamed.traceRequest
import unnamed.traceResponse
import unnamed.validateResponse

/**
 * Equality, hashing and toString each list both serialized fields by hand, so any new field must
 * be added to all three.
 */
@Serializable
class CatConfiguration(
    @SerialName("batch_endpoint")
    val batchEndpoint: String?,
    @SerialName("credential_encryption_endpoint")
    val credentialEncryptionEndpoint: String?
) {
    companion object {
        suspend fun fetchConfiguration(
            baseUrl: String,
            httpClient: HttpClient,
            telemetryTracer: TelemetryTracerContainer
        ): CatConfiguration = withContext(Dispatchers.IO) {
            // The span is started before the try so that both the catch and the finally block can
            // reach it.
            val span = telemetryTracer.startSpan(
                AuthEndpoint.DISCOVERY_CONFIGURATION,
                DetailLevel.LOW_LEVEL,
                isRoot = true
            )
            try {
                withContext(Context.current().toCoroutineContext()) {
                    // use closes the scope from makeCurrent when the block exits, including when
                    // the request throws.
                    span.makeCurrent().use {
                        val url = "$baseUrl/api/v1/discovery/configuration"
                        val builder = HttpRequestBuilder()
                        builder.setUrl(url)
                        builder.traceRequest(
                            telemetryTracer.textMapPropagator,
                            span,
                            telemetryTracer.allowSensitiveData
                        )
                        builder.setContentType(ContentType.Application.Json)
                        // The request is sent only when execute is called, and the response is
                        // traced before it is validated.
                        val response = HttpStatement(builder, httpClient).execute()
                            .traceResponse(span, telemetryTracer.allowSensitiveData)
                        // The body is read once as text, so the same string can be both decoded
                        // and cached.
                        val jsonString: String = response.validateResponse().bodyAsText()
                        // also runs only after decoding returns, so a body that fails to parse is
                        // never written to the store.
                        CatConfiguration.serializer().decodeJsonString(jsonString).also {
                            // Cache the raw response so a later credential renewal can reuse it
                            SharedInstanceHolder.instance.write(baseUrl, jsonString)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures from the request, validation, decoding or the cache write all go
                // through HttpErrorMapper.map with the base URL, and the result is thrown.
                throw HttpErrorMapper.map(e, baseUrl).recordErrorAndEnd(span)
            } finally {
                span.end()
            }
        }

        /**
         * Returns null when nothing is stored for baseUrl, and also when reading or decoding
         * throws, so a corrupt entry looks the same as a missing one.
         */
        fun loadCached(baseUrl: String): CatConfiguration? = runCatching {
            val sharedInstanceHolder = SharedInstanceHolder.instance
            val cachedJsonString = sharedInstanceHolder.read(baseUrl)
            cachedJsonString?.let { CatConfiguration.serializer().decodeJsonString(it) }
        }.getOrNull()
    }

    /**
     * Two nulls in the same field count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatConfiguration) return false

        if (batchEndpoint != other.batchEndpoint) return false
        if (credentialEncryptionEndpoint != other.credentialEncryptionEndpoint) return false

        return true
    }

    /**
     * Null fields hash as 0, and the multiply by 31 makes field order matter. For example, (a,
     * null) gives 31·h(a) while (null, a) gives h(a).
     */
    override fun hashCode(): Int {
        var result = batchEndpoint?.hashCode() ?: 0
        result = 31 * result + (credentialEncryptionEndpoint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CatConfiguration(batchEndpoint=$batchEndpoint, credentialEncryptionEndpoint=$credentialEncryptionEndpoint)"
    }
}
