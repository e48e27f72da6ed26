/*
 * Extension helpers that wrap an existing configuration, or a base URL, in the matching
 * ConfigurationSource provider.
 */
package r10.one.auth

import unnamed.TelemetryTracerContainer

fun ServiceConfiguration.toConfigurationProvider(): ConfigurationSource.WrappedProvider {
    return ConfigurationSource.WrappedProvider(this)
}

fun String.toServiceConfigurationProvider(
    telemetryTracer: TelemetryTracerContainer
): ConfigurationSource.UrlProvider {
    return ConfigurationSource.UrlProvider(
        baseUrl = this,
        telemetryTracer = telemetryTracer
    )
}
