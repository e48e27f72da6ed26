package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import unnamed.AuthEndpoint
import unnamed.ContentTypes
import unnamed.DetailLevel
import unnamed.HttpClient2
import unnamed.HttpErrorMapper
import unnamed.HttpRequestExecutor
import unnamed.RequestBuilder2
import unnamed.SessionContext
import unnamed.SharedInstanceHolder
import unnamed.TelemetryTracerContainer
import unnamed.decodeJson
import unnamed.readBody
import unnamed.recordErrorAndEnd
import unnamed.setUrl
import unnamed.toCoroutineContext
import unnamed.traceRequest
import unnamed.traceResponse
import unnamed.validateResponse

/**
 * Each variant yields a ServiceConfiguration; only OpenIdProvider reads or writes the shared
 * cache.
 */
sealed class ConfigurationSource {
    abstract suspend fun getConfiguration(): ServiceConfiguration

    data class WrappedProvider(val configuration: ServiceConfiguration) : ConfigurationSource() {
        override suspend fun getConfiguration(): ServiceConfiguration {
            return configuration
        }

        override fun toString(): String = "Wrapped(configuration=$configuration)"
    }

    data class UrlProvider(
        val baseUrl: String,
        val telemetryTracer: TelemetryTracerContainer
    ) : ConfigurationSource() {
        override suspend fun getConfiguration(): ServiceConfiguration {
            return ServiceConfiguration.fetchFrom(baseUrl, telemetryTracer)
        }

        override fun toString(): String =
            "WrappedFromUrl(baseUrl=$baseUrl, telemetryTracer=$telemetryTracer)"
    }

    data class OpenIdProvider(
        val baseUrl: String,
        val httpClient: HttpClient2,
        val telemetryTracer: TelemetryTracerContainer
    ) : ConfigurationSource() {
        /**
         * The span starts before the try, so a failure anywhere in the request is recorded against
         * it.
         */
        override suspend fun getConfiguration(): ServiceConfiguration = withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                spanName = AuthEndpoint.OPENID_CONFIGURATION,
                level = DetailLevel.LOW_LEVEL,
                isNetworkCall = true
            )
            // A baseUrl ending in a slash would give a double slash before ".well-known".
            val openIdConfigurationUrl = "$baseUrl/.well-known/openid-configuration"
            try {
                withContext(SessionContext.current().toCoroutineContext()) {
                    span.makeCurrent().use {
                        val requestBuilder = RequestBuilder2()
                        requestBuilder.setUrl(openIdConfigurationUrl)
                        requestBuilder.traceRequest(telemetryTracer.getTextMapPropagator(), span, telemetryTracer.isActive())
                        requestBuilder.setContentType(ContentTypes.json)
                        val response = HttpRequestExecutor(requestBuilder, httpClient).execute()
                            .traceResponse(span, telemetryTracer.isActive())
                        // The response is validated before it is read, so an error response throws
                        // before anything is parsed or cached.
                        val body = response.validateResponse().readBody()
                        // The raw document is cached so it can be restored without a network call.
                        parseDocument(body).also {
                            // This runs only after parseDocument succeeds, so a body that fails to
                            // decode is never cached; the key is baseUrl.
                            SharedInstanceHolder.getInstance().put(baseUrl, body)
                        }
                    }
                }
            } catch (e: Exception) {
                // Every exception, including a decode failure, is mapped with baseUrl before it is
                // rethrown.
                throw HttpErrorMapper.map(e, baseUrl).recordErrorAndEnd(span)
            } finally {
                span.end()
            }
        }

        fun getCachedConfiguration(): ServiceConfiguration? {
            // Returns null when nothing is cached for baseUrl or the cached text fails to decode;
            // it never makes a network call.
            return runCatching {
                SharedInstanceHolder.getInstance().get(baseUrl)?.let(::parseDocument)
            }.getOrNull()
        }

        private fun parseDocument(json: String): ServiceConfigurationDocumentModel {
            return decodeJson(ServiceConfigurationDocumentModel.serializer(), json)
        }

        override fun toString(): String =
            "OpenID(baseUrl=$baseUrl, httpClient=$httpClient, telemetryTracer=$telemetryTracer)"
    }
}
