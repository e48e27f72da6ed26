package unnamed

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

    override fun export(spans: Collection<OrderSummary>): Completion {
        // After shutdown, exports fail without calling the listener or handler.
        if (shutdown.get()) return Completion.failed()

        // The listener sees the whole batch before each span is passed to handler.
        SpanListenerHolder.listener()?.invoke(spans)

        for (span in spans) {
            handler(span.toString())
        }
        return Completion.succeeded()
    }

    fun flush(): Completion {
        val result = Completion()
        // Flushes the logger's own handlers, not handler. One failure marks the result failed, but
        // the rest are still flushed.
        for (h in logger.handlers) {
            try {
                h.flush()
            } catch (e: Throwable) {
                result.fail()
            }
        }
        return result.succeed()
    }

    override fun shutdown(): Completion {
        // compareAndSet lets only the first call flush. Later calls log and report success.
        if (!shutdown.compareAndSet(false, true)) {
            logger.log(Level.INFO, "Calling shutdown() multiple times.")
            return Completion.succeeded()
        }
        return flush()
    }
}
