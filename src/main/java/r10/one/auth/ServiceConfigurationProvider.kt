package r10.one.auth

import unnamed.TelemetryTracerContainer

/**
 * Wraps a configuration that is already loaded.
 */
fun ServiceConfiguration.toConfigurationProvider(): KmpServiceConfigurationProvider.WrappedProvider {
    return KmpServiceConfigurationProvider.WrappedProvider(this)
}

/**
 * The receiver string is used as the base URL.
 */
fun String.toServiceConfigurationProvider(
    telemetryTracer: TelemetryTracerContainer
): KmpServiceConfigurationProvider.UrlProvider {
    return KmpServiceConfigurationProvider.UrlProvider(
        baseUrl = this,
        telemetryTracer = telemetryTracer
    )
}
