package unnamed

import android.content.Intent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapPropagator
import io.opentelemetry.context.propagation.TextMapSetter

/**
 * The propagator that carries the trace of the auth SDK's requests and intents.
 */
val TelemetryTracerContainer.textMapPropagator: TextMapPropagator
    get() = openTelemetry.propagators.textMapPropagator

/**
 * Starts a span of the auth SDK named after the endpoint or step it covers, with its detail level
 * and, when known, the client id. A root span has no parent; a network call is a client span.
 */
fun TelemetryTracerContainer.startSpan(
    spanName: AuthEndpoint,
    level: DetailLevel,
    clientId: String? = null,
    isRoot: Boolean = false,
    isNetworkCall: Boolean = false,
): Span {
    val builder = openTelemetry.getTracer("id-sdk")
        .spanBuilder(spanName.toString())
        .setSpanKind(if (isNetworkCall) SpanKind.CLIENT else SpanKind.INTERNAL)
        .setAttribute("api_level", level.toString())
    if (isRoot) {
        builder.setNoParent()
    }
    if (clientId != null) {
        builder.setAttribute("client_id", clientId)
    }
    return builder.startSpan()
}

/**
 * Extracts the OpenTelemetry context from this intent using the telemetry tracer.
 */
fun Intent.extractOtelContext(telemetryTracer: TelemetryTracerContainer): Context =
    telemetryTracer.textMapPropagator.extract(
        Context.current(),
        this,
        IntentStringExtractor
    )

/**
 * Injects the given OpenTelemetry context into this intent using the telemetry tracer.
 */
fun Intent.injectOtelContext(telemetryTracer: TelemetryTracerContainer, otelContex: Context) {
    telemetryTracer.textMapPropagator.inject(
        otelContex,
        this,
        TextMapSetter<Intent> { carrier, key, value -> carrier?.putExtra(key, value) }
    )
}

internal fun Throwable.recordError(span: Span?) = also {
    // Auth errors add their code in brackets; other throwables add nothing.
    val errorCode = when (this) {
        is r10.one.auth.Error -> "[${this.code?.code}]"
        else -> ""
    }
    // The message reads "[ClassName][code] text", falling back to message when localizedMessage is
    // null.
    span?.setStatus(StatusCode.ERROR, "[${this::class.java.simpleName}]$errorCode ${localizedMessage ?: message}")
    span?.recordException(this)
}

private fun HttpRequestBuilder.traceRequestData(): String {
    // Only the attribute count is written.
    val requestString = StringBuilder()
        .append("TraceRequestData=(")
        .append("url=${url.buildString()},")
        .append("method=$method,")
        .append("headers=${headers.build()},")
        .append("body=$body,")
        .append("attributes=${attributes.allKeys.size})")
        .toString()
    return requestString
}

internal fun Throwable.recordErrorAndEnd(span: Span?) = also {
    recordError(span)
    span?.end()
}

fun HttpRequestBuilder.traceRequest(
    textMapPropagator: TextMapPropagator,
    span: Span,
    allowSensitiveData: Boolean
) = apply {
    // Inject tracing context as request headers
    span.makeCurrent().use {
        // Read inside makeCurrent so the injected headers carry this span's context.
        val context = Context.current()
        textMapPropagator.inject(context, this, AnalyticsCarrierSetter)
    }
    // Trigger API request event
    val attributes = Attributes.builder()
    attributes.put("http.method", method.value)
    attributes.put("http.url", url.buildString())
    if (allowSensitiveData) {
        // When allowed, the full request dump is written under the same URL key, in place of the
        // path.
        attributes.put("http.url", traceRequestData())
    }
    span.addEvent("api_request", attributes.build())
}

suspend fun HttpResponse.traceResponse(span: Span, allowSensitiveData: Boolean) = apply {
    // Trigger API response event
    span.addEvent(
        "api_response",
        Attributes.builder().apply {
            put("response_time", this@traceResponse.responseTime.timestamp)
            if (allowSensitiveData) {
                // Reading the body suspends; it is only read when sensitive data is allowed.
                put("response_body", this@traceResponse.bodyAsText())
            }
        }.build()
    )
    // The span ends in finally, whether validation passes or throws.
    try {
        validateResponse()
        span.setStatus(StatusCode.OK)
    } catch (thrower: Exception) {
        span.setStatus(StatusCode.ERROR)
        if (allowSensitiveData) {
            // The exception is attached only when sensitive data is allowed.
            span.recordException(thrower)
        }
    } finally {
        span.end()
    }
}

/**
 * Marks the span's work as done without error.
 */
fun Span.applyOkAction(): Span = setStatus(StatusCode.OK)
