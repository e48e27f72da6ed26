package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * java.util.logging handler that forwards every record to [LogDispatcher].
 */
object JavaLogHandler : Handler() {

    override fun close() {
        // Don't do anything
    }

    override fun flush() {
        // Don't do anything
    }

    /**
     * loggerName and message are read as non-null String, so a record lacking either throws here.
     */
    override fun publish(record: LogRecord) {
        val dispatcher = LogDispatcher
        val name: String = record.loggerName
        val priority = record.toAndroidLevel()
        val msg: String = record.message

        dispatcher.log(name, priority, msg, record.thrown)
    }

}
