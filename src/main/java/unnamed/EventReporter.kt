package unnamed

import android.content.Context
import io.opentelemetry.sdk.trace.data.SpanData

/**
 * A logging extension that [LoggingExtensionRegistry] hands the exported spans to.
 */
interface EventReporter {
    fun trackSpans(spans: Collection<SpanData>, context: Context)
}
