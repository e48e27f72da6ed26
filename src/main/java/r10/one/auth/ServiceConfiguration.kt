package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import unnamed.BackgroundScope
import unnamed.HttpClient2
import unnamed.TelemetryTracerContainer

interface ServiceConfiguration {
    fun getId(): String
    fun getName(): String
    fun getUrl(): String
    fun getVersion(): String

    companion object {
        suspend fun fetchConfiguration(
            baseUrl: String,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            // Every call creates a new HTTP client.
            return fetchConfigurationWithClient(baseUrl, HttpClientFactory.create(), telemetryTracer)
        }

        suspend fun fetchConfigurationWithClient(
            baseUrl: String,
            httpClient: HttpClient2,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            return withContext(Dispatchers.IO) {
                // A cached document is served only together with its cached CAT configuration;
                // it is then refreshed in the background, otherwise both are loaded from the network.
                val cached = KmpServiceConfigurationProvider.DocumentLoader(baseUrl, httpClient, telemetryTracer)
                    .loadCached()
                // The CAT configuration cache is keyed by the URL that the cached document
                // reports.
                val catConfiguration = cached?.getUrl()?.let { CatConfiguration.loadCached(it) }
                // The cached path needs a cached document, its cached CAT configuration, and a
                // document of the model type. If any is missing, the expression is null and
                // everything is loaded remotely.
                catConfiguration?.let { configuration ->
                    (cached as? ServiceConfigurationDocumentModel)?.also {
                        it.attachCatConfiguration(configuration)
                        // The refreshed result is not returned to this caller, and its failures
                        // are swallowed.
                        refreshInBackground(baseUrl, httpClient, telemetryTracer)
                    }
                } ?: loadRemote(baseUrl, httpClient, telemetryTracer)
            }
        }

        private suspend fun loadRemote(
            baseUrl: String,
            httpClient: HttpClient2,
            telemetryTracer: TelemetryTracerContainer
        ): ServiceConfiguration {
            val document = KmpServiceConfigurationProvider.DocumentLoader(baseUrl, httpClient, telemetryTracer).load()
            // This runs after the document load because the CAT URL comes from the document.
            val catConfiguration = CatConfiguration.load(document.getUrl(), httpClient, telemetryTracer)
            if (document is ServiceConfigurationDocumentModel) {
                document.attachCatConfiguration(catConfiguration)
            }
            return document
        }

        private suspend fun refreshInBackground(
            baseUrl: String,
            httpClient: HttpClient2,
            telemetryTracer: TelemetryTracerContainer
        ) {
            BackgroundScope.launch {
                runCatching { loadRemote(baseUrl, httpClient, telemetryTracer) }
            }
        }
    }
}
