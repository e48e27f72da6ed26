package unnamed

import io.opentelemetry.sdk.trace.data.SpanData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Collects the span batches that the telemetry exporter hands on: every listener added here
 * receives each exported batch, in the order the listeners were added.
 */
object SpanCollector {
    private val listeners = CopyOnWriteArrayList<(Collection<SpanData>) -> Unit>()

    fun addListener(listener: (Collection<SpanData>) -> Unit) {
        listeners.add(listener)
    }

    /**
     * The listener that hands a batch to every added listener, or null while none is added.
     */
    fun listener(): ((Collection<SpanData>) -> Unit)? =
        if (listeners.isEmpty()) null else { spans -> listeners.forEach { it(spans) } }
}
