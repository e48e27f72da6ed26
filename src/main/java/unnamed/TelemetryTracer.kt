package unnamed

import android.util.Log
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter

/**
 * The wrapped container is the only state; every property reads through it on each access.
 */
@JvmInline
value class TelemetryTracer internal constructor(private val telemetryTracerContainer: TelemetryTracerContainer) {

    internal val isActive get() = telemetryTracerContainer.allowSensitiveData

    /**
     * The wrapped container, for the extensions that take one (intent trace context, spans).
     */
    internal val container get() = telemetryTracerContainer

    /**
     * Each read creates a new lazy, so every caller of value looks the tracer up again under scope
     * "id-sdk" and version "4.2.1".
     */
    internal val tracer get() = lazy { telemetryTracerContainer.openTelemetry.getTracer("id-sdk", "4.2.1") }

    /**
     * For an SDK from create this is the W3C trace context propagator; for createNoop it comes
     * from OpenTelemetry.noop().
     */
    internal val textMapPropagator get() = telemetryTracerContainer.openTelemetry.propagators.textMapPropagator

    internal fun startSpan(
        spanNames: AuthEndpoint,
        apiLevel: DetailLevel,
        clientId: String? = null,
        easyId: String? = null,
        noParent: Boolean = false,
        parentContext: Context? = null
    ): Span {
        val spanBuilder = tracer.value.spanBuilder(spanNames.toString()).setSpanKind(SpanKind.CLIENT)
            .apply {
                if (parentContext != null) {
                    setParent(parentContext)
                }
                // This runs after the parentContext step, so when both are given, setNoParent() is
                // applied last.
                if (noParent) {
                    setNoParent()
                }
            }.startSpan()

        spanBuilder.setAllAttributes(
            Attributes.builder().apply {
                // The API level and device info are always set; clientId and easyId only when
                // non-null.
                put(SpanAttributeKeys.apiLevelKey(), apiLevel.toString())
                clientId?.let {
                    put(SpanAttributeKeys.clientIdKey(), it)
                }
                easyId?.let {
                    put(SpanAttributeKeys.easyIdKey(), it)
                }
                put(SpanAttributeKeys.deviceInfoKey(), getDeviceInfo())
            }.build()
        )
        return spanBuilder
    }

    companion object {

        /**
         * Creates an OpenTelemetry SDK that exports spans through the given SpanExporter
         */
        internal fun create(openTelemetrySpanExporter: SpanExporter): OpenTelemetry {
            // The return reads the lazy value at once, so each call builds a new SDK and registers
            // one more shutdown hook.
            val defaultSdk by lazy {
                val openTelemetrySdk = OpenTelemetrySdk.builder().setTracerProvider(
                    SdkTracerProvider.builder()
                        .addSpanProcessor(BatchSpanProcessor.builder(openTelemetrySpanExporter).build()).build()
                ).setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance())).build()

                // Close the tracer provider when the JVM is exiting
                Runtime.getRuntime().addShutdownHook(Thread {
                    // Closing the provider shuts down the batch processor, which exports spans
                    // still queued.
                    openTelemetrySdk.sdkTracerProvider.close()
                })
                openTelemetrySdk
            }
            return defaultSdk
        }

        /**
         * Creates a default TelemetryTracer which overrides logging telemetry errors to the log
         */
        fun createDefault() = create(includeSensitiveData = true) {
            // Logs a fixed message instead of the telemetry content
            Log.v("IDSDK-Telemetry", "Logged using internal ID SDK logging")
        }

        /**
         * Create a TelemetryTracer which successfully processes but does not send telemetry
         */
        fun createNoop() = TelemetryTracer(
            TelemetryTracerContainer(openTelemetry = OpenTelemetry.noop())
        )


        /**
         * Creates a custom TelemetryTracer
         */
        fun create(
            includeSensitiveData: Boolean,
            handler: (String) -> Unit
        ): TelemetryTracer {
            // includeSensitiveData reaches only the exporter; the container below always gets
            // false, so isActive reads false.
            val openTelemetry = create(
                LoggingSpanExporter(handler, includeSensitiveData)
            )
            Log.w("IDSDK", "Sensitive data will not be traced")
            return TelemetryTracer(
                TelemetryTracerContainer(
                    openTelemetry = openTelemetry,
                    false
                )
            )
        }
    }
}
