/*
 * Supplies a ServiceConfiguration from one of three subclasses: a value already built, a fetch
 * handed to ServiceConfiguration.fetchConfiguration, or an OpenID discovery document downloaded
 * over HTTP. The OpenID path runs inside a telemetry span and carries trace context into the
 * request. It checks and parses the response, then stores the raw body in a shared holder keyed by
 * base URL. getCachedConfiguration later reparses that stored text with no network call, so it
 * returns a value only once a body exists under that base URL.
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
import r10.one.auth.internal.ServiceConfigurationDocumentModel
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
 * Being sealed, the three subclasses below are the only sources, so a when over them can be
 * exhaustive.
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
            return ServiceConfiguration.fetchConfiguration(baseUrl, telemetryTracer)
        }

        override fun toString(): String =
            "WrappedFromUrl(baseUrl=$baseUrl, telemetryTracer=$telemetryTracer)"
    }

    data class OpenIdProvider(
        val baseUrl: String,
        val httpClient: HttpClient,
        val telemetryTracer: TelemetryTracerContainer
    ) : ConfigurationSource() {
        /**
         * Runs on the IO dispatcher, so callers on other dispatchers are not blocked by the
         * network call or the parsing.
         */
        override suspend fun getConfiguration(): ServiceConfiguration = withContext(Dispatchers.IO) {
            val span = telemetryTracer.startSpan(
                spanName = AuthEndpoint.OPENID_CONFIGURATION,
                level = DetailLevel.LOW_LEVEL,
                isNetworkCall = true
            )
            val openIdConfigurationUrl = "$baseUrl/.well-known/openid-configuration"
            try {
                // Carries the current OpenTelemetry context into the coroutine, and makes the span
                // current only for the request, so the trace stays linked across suspension
                // points.
                withContext(Context.current().toCoroutineContext()) {
                    span.makeCurrent().use {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.setUrl(openIdConfigurationUrl)
                        // Injects the trace headers through the tracer's propagator;
                        // allowSensitiveData decides how much request detail the span records.
                        requestBuilder.traceRequest(telemetryTracer.textMapPropagator, span, telemetryTracer.allowSensitiveData)
                        requestBuilder.setContentType(ContentType.Application.Json)
                        val response = HttpStatement(requestBuilder, httpClient).execute()
                            .traceResponse(span, telemetryTracer.allowSensitiveData)
                        // The response is checked before its body is read and decoded.
                        val body = response.validateResponse().bodyAsText()
                        // The raw document is cached so it can be restored without a network call.
                        parseDocument(body).also {
                            // The put runs only after parseDocument succeeds, so a body that fails
                            // to decode is never stored.
                            SharedInstanceHolder.instance.put(baseUrl, body)
                        }
                    }
                }
            } catch (e: Exception) {
                // Every exception, including a decode failure, is mapped together with baseUrl and
                // recorded on the span before it is rethrown.
                throw HttpErrorMapper.map(e, baseUrl).recordErrorAndEnd(span)
            } finally {
                span.end()
            }
        }

        /**
         * Returns null both when nothing is stored for baseUrl and when the stored text no longer
         * decodes, because runCatching swallows the parse exception.
         */
        fun getCachedConfiguration(): ServiceConfiguration? {
            return runCatching {
                SharedInstanceHolder.instance.get(baseUrl)?.let(::parseDocument)
            }.getOrNull()
        }

        /**
         * Decodes into the document model, which is returned directly as the ServiceConfiguration.
         */
        private fun parseDocument(json: String): ServiceConfigurationDocumentModel {
            return ServiceConfigurationDocumentModel.serializer().decodeJsonString(json)
        }

        override fun toString(): String =
            "OpenID(baseUrl=$baseUrl, httpClient=$httpClient, telemetryTracer=$telemetryTracer)"
    }
}
