/*
 * Resolves a service's configuration, made of a discovery document plus a CAT configuration, and
 * prefers cached copies. The cached path needs both a cached document of type
 * ServiceConfigurationDocumentModel and a cached CAT configuration for its url. It then attaches
 * the CAT configuration, returns at once and starts a network reload. In every other case
 * loadRemote fetches the document first and then the CAT configuration, because the second request
 * uses the document's url.
 */
package r10.one.auth

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import unnamed.BackgroundScope
import unnamed.ConfigFactory
import unnamed.TelemetryTracerContainer
import unnamed.createHttpClient

interface ServiceConfiguration {
    // The base URL of the service; the other endpoints are those its discovery document names.
    val url: String
    val authorizationEndpoint: String
    val tokenEndpoint: String
    val revocationEndpoint: String
    val tokenAuthority: String

    companion object {
        /**
         * The lazy delegate creates the client on first use, and all later fetchConfiguration
         * calls reuse it.
         */
        private val defaultHttpClient: HttpClient by lazy { createHttpClient(ConfigFactory) {} }

        suspend fun fetchConfiguration(
            baseUrl: String,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            // Every call shares one HTTP client, which the background refresh may still be using.
            return fetchConfigurationWithClient(baseUrl, defaultHttpClient, telemetryTracer)
        }

        suspend fun fetchConfigurationWithClient(
            baseUrl: String,
            httpClient: HttpClient,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            return withContext(Dispatchers.IO) {
                // A cached document is served only together with its cached CAT configuration;
                // it is then refreshed in the background, otherwise both are loaded from the network.
                val cached = ConfigurationSource.OpenIdProvider(baseUrl, httpClient, telemetryTracer)
                    .getCachedConfiguration()
                val catConfiguration = cached?.url?.let { CatConfiguration.loadCached(it) }
                // A cached document of another type yields null, so the code falls through to the
                // network load even when a CAT configuration is cached.
                catConfiguration?.let { configuration ->
                    (cached as? ServiceConfigurationDocumentModel)?.also {
                        it.catConfiguration = configuration
                        refreshInBackground(baseUrl, httpClient, telemetryTracer)
                    }
                } ?: loadRemote(baseUrl, httpClient, telemetryTracer)
            }
        }

        private suspend fun loadRemote(
            baseUrl: String,
            httpClient: HttpClient,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            val document = ConfigurationSource.OpenIdProvider(baseUrl, httpClient, telemetryTracer).getConfiguration()
            val catConfiguration = CatConfiguration.fetchConfiguration(document.url, httpClient, telemetryTracer)
            // Only the model type can hold a CAT configuration; any other implementation is
            // returned without one.
            if (document is ServiceConfigurationDocumentModel) {
                document.catConfiguration = catConfiguration
            }
            return document
        }

        private suspend fun refreshInBackground(
            baseUrl: String,
            httpClient: HttpClient,
            telemetryTracer: TelemetryTracerContainer
        ) {
            // launch returns without waiting, so the reload runs beyond the caller's coroutine.
            // runCatching discards both the loaded result and any failure.
            BackgroundScope.launch {
                runCatching { loadRemote(baseUrl, httpClient, telemetryTracer) }
            }
        }
    }
}
