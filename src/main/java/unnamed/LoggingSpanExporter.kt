/*
 * Exports OpenTelemetry spans by passing each span's toString text to the handler callback, after
 * handing the batch to any listener from SpanCollector. An AtomicBoolean gates export: once
 * shutdown has run, export fails without touching the spans. shutdown flushes the
 * java.util.logging handlers of this class's logger, and a repeated call only logs and reports
 * success.
 */
package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger

class LoggingSpanExporter(
    @JvmField val handler: (String) -> Unit,
    @JvmField val includeSensetiveData: Boolean,
) : SpanExporter {

    @JvmField
    val logger: Logger = Logger.getLogger(LoggingSpanExporter::class.java.name)

    @JvmField
    val shutdown = AtomicBoolean()

    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        if (shutdown.get()) return CompletableResultCode.ofFailure()

        SpanCollector.listener()?.invoke(spans)

        for (span in spans) {
            handler(span.toString())
        }
        return CompletableResultCode.ofSuccess()
    }

    override fun flush(): CompletableResultCode {
        val result = CompletableResultCode()
        for (h in logger.handlers) {
            try {
                h.flush()
            } catch (e: Throwable) {
                result.fail()
            }
        }
        // A handler that throws has already completed the result as failed; succeed() then has no
        // effect, because a CompletableResultCode keeps its first outcome.
        return result.succeed()
    }

    override fun shutdown(): CompletableResultCode {
        if (!shutdown.compareAndSet(false, true)) {
            logger.log(Level.INFO, "Calling shutdown() multiple times.")
            return CompletableResultCode.ofSuccess()
        }
        return flush()
    }
}
