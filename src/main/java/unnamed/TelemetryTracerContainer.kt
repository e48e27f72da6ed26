package unnamed

import io.opentelemetry.api.OpenTelemetry

/**
 * A data class to hold OpenTelemetry-related configuration.
 *
 * @property openTelemetry The OpenTelemetry instance used for tracing.
 * @property allowSensitiveData whether sensitive data can be sent eg: user details like memberid etc
 */
data class TelemetryTracerContainer(val openTelemetry: OpenTelemetry, val allowSensitiveData: Boolean = false)
