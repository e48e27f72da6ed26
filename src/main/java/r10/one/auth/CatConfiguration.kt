package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AuthEndpoint
import unnamed.ContentTypes
import unnamed.DetailLevel
import unnamed.HttpClient2
import unnamed.HttpRequestExecutor
import unnamed.RequestBuilder2
import unnamed.SessionContext
import unnamed.SharedInstanceHolder
import unnamed.TelemetryTracerContainer
import unnamed.bodyAsText
import unnamed.contextPropagator
import unnamed.decodeJsonString
import unnamed.isHttpTracingEnabled
import unnamed.mapHttpError
import unnamed.recordErrorAndEnd
import unnamed.setUrl
import unnamed.startSpan
import unnamed.toCoroutineContext
import unnamed.traceRequest
import unnamed.unwrapResponse
import unnamed.validateResponse

@Serializable
class CatConfiguration(
    @SerialName("batch_endpoint")
    val batchEndpoint: String?,
    @SerialName("credential_encryption_endpoint")
    val credentialEncryptionEndpoint: String?
) {
    companion object {
        /**
         * Runs on Dispatchers.IO under a root span; any exception is mapped with baseUrl, recorded
         * on the span and rethrown.
         */
        suspend fun fetchConfiguration(
            baseUrl: String,
            httpClient: HttpClient2,
            telemetryTracer: TelemetryTracerContainer
        ): CatConfiguration = withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                AuthEndpoint.DISCOVERY_CONFIGURATION,
                DetailLevel.LOW_LEVEL,
                isRoot = true
            )
            try {
                // The request runs under the current session's coroutine context, and the span
                // stays current only until use returns.
                withContext(SessionContext.current().toCoroutineContext()) {
                    span.makeCurrent().use {
                        val url = "$baseUrl/api/v1/discovery/configuration"
                        val builder = RequestBuilder2()
                        builder.setUrl(url)
                        traceRequest(
                            builder,
                            telemetryTracer.contextPropagator(),
                            span,
                            telemetryTracer.isHttpTracingEnabled()
                        )
                        builder.contentType(ContentTypes.ApplicationJson)
                        val response = HttpRequestExecutor(builder, httpClient).execute()
                        val validatedResponse =
                            validateResponse(response, span, telemetryTracer.isHttpTracingEnabled())
                        val jsonString: String = unwrapResponse(validatedResponse).bodyAsText()
                        // The cache is written only after decoding succeeds, so an unparseable
                        // body is never stored under baseUrl.
                        decodeJsonString(CatConfiguration.serializer(), jsonString).also {
                            // Cache the raw response so a later credential renewal can reuse it
                            SharedInstanceHolder.instance.write(baseUrl, jsonString)
                        }
                    }
                }
            } catch (e: Exception) {
                throw recordErrorAndEnd(mapHttpError(e, baseUrl), span)
            } finally {
                // The span is ended on every exit path, whether the fetch succeeded or failed.
                span.end()
            }
        }

        /**
         * Returns null both when nothing is cached for baseUrl and when reading or decoding
         * throws.
         */
        fun loadCached(baseUrl: String): CatConfiguration? = runCatching {
            val sharedInstanceHolder = SharedInstanceHolder.instance
            val cachedJsonString = sharedInstanceHolder.read(baseUrl)
            cachedJsonString?.let { decodeJsonString(CatConfiguration.serializer(), it) }
        }.getOrNull()
    }

    /**
     * Equality compares both endpoints; two instances whose fields are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatConfiguration) return false

        if (batchEndpoint != other.batchEndpoint) return false
        if (credentialEncryptionEndpoint != other.credentialEncryptionEndpoint) return false

        return true
    }

    /**
     * Computed as 31 * hash(batchEndpoint) + hash(credentialEncryptionEndpoint), with null
     * counting as 0, so both null gives 0.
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
