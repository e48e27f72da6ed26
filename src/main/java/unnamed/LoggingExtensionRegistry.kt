package unnamed

import android.content.Context

/** Registry for managing logging extensions */
object LoggingExtensionRegistry {
    var extensions = mutableSetOf<EventReporter>()
        private set

    /** Register a new logging extension */
    fun register(loggingExtension: EventReporter) {
        // This is a set, so registering the same instance again has no effect.
        extensions.add(loggingExtension)
    }

    /** Forwards collected spans to every registered [SpanReporter] */
    fun initialize(context: Context) {
        // Each call adds another listener, so calling this twice delivers every batch twice. The
        // set is read at delivery time, and only extensions that are SpanReporter receive spans.
        SpanCollector.addListener { spans ->
            extensions.forEach { extension ->
                (extension as? SpanReporter)?.trackSpans(spans, context)
            }
        }
    }
}
