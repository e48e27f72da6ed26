package unnamed

import android.content.Intent

/**
 * Extracts the OpenTelemetry context from this intent using the telemetry tracer.
 */
fun Intent.extractOtelContext(telemetryTracer: TelemetryTracerContainer): SessionContext =
    telemetryTracer.textMapPropagator.extract(
        SessionContext.current(),
        this,
        IntentStringExtractor
    )

/**
 * Injects the given OpenTelemetry context into this intent using the telemetry tracer.
 */
fun Intent.injectOtelContext(telemetryTracer: TelemetryTracerContainer, otelContex: SessionContext) {
    telemetryTracer.textMapPropagator.inject(
        otelContex,
        this,
        IntentStringInjector
    )
}

internal fun Throwable.recordError(span: Span?) = also {
    // Result is not used
    span?.isRecording()
    // Auth errors add their code in brackets; other throwables add nothing.
    val errorCode = when (this) {
        is r10.one.auth.Error -> "[${this.a()}]"

        else -> ""
    }
    // The message reads "[ClassName][code] text", falling back to message when localizedMessage is
    // null.
    span?.startSpan(StatusCode.ERROR, "[${this::class.java.simpleName}]$errorCode ${localizedMessage ?: message}")

    span?.recordException(this)
}

private fun RequestBuilder2.traceRequestData(): String {
    // Only the attribute count is written, and a body that is not a MessagePayload shows as null.
    val requestString = StringBuilder()
        .append("TraceRequestData=(")
        .append("url=$url,")
        .append("method=$method,")
        .append("headers=${headers.build()},")
        .append("body=${body as? MessagePayload},")
        .append("attributes=${attributes.allKeys.size})")
        .toString()
    return requestString
}

/**
 * Records the error, then ends the span; the span must not be used afterwards.
 */
internal inline fun Throwable.recordErrorAndEnd(span: Span?) = also {
    recordError(span)
    span?.end()
}

/**
 * Traces the HTTP request associated to this Request, for use of supplementing API requests.
 *
 * @param textMapPropagator the TextMapPropagator used to inject the request headers
 * @param span the active Span in which to add events
 * @param allowSensitiveData whether to include the full trace request data
 */
fun RequestBuilder2.traceRequest(
    textMapPropagator: TextMapPropagator,
    span: Span,
    allowSensitiveData: Boolean
) = apply {
    // Inject tracing context as request headers
    span.makeCurrent().use {
        // Read inside makeCurrent so the injected headers carry this span's context.
        val context = SessionContext.current()
        textMapPropagator.inject(context, this, AnalyticsCarrierSetter)
    }

    // Trigger API request event
    val attributes = Attributes2.builder()
    val key = AttributeKeys2
    attributes.put(key.httpMethod, method.value)
    attributes.put(key.httpUrl, url.build().fullPath)

    if (allowSensitiveData) {
        // When allowed, the full request dump is written under the same URL key, in place of the
        // path.
        attributes.put(key.httpUrl, traceRequestData())
    }
    span.addEvent(SpanName.API_REQUEST.toString(), attributes.build())
}

/**
 * Traces the HTTP response to this Response, for use of supplementing API requests.
 *
 * @param span the active Span in which to add events
 * @param allowSensitiveData whether to include the response body
 */
suspend fun HttpResponse2.traceResponse(span: Span, allowSensitiveData: Boolean) = apply {
    // Trigger API response event
    span.addEvent(
        SpanName.API_RESPONSE.toString(),
        Attributes2.builder().apply {
            put(AttributeKeys2.responseTime, this@traceResponse.responseTime.timestamp)
            if (allowSensitiveData) {
                // Reading the body suspends; it is only read when sensitive data is allowed.
                put(AttributeKeys2.responseBody, this@traceResponse.bodyAsText())
            }
        }.build()
    )

    // The span ends in finally, whether validation passes or throws.
    try {
        validateResponse()
        span.startSpanOfKind(StatusCode.OK)
    } catch (thrower: Exception) {
        span.startSpanOfKind(StatusCode.ERROR)
        if (allowSensitiveData) {
            // The exception is attached only when sensitive data is allowed.
            span.recordException(thrower)
        }
    } finally {
        span.end()
    }
}
