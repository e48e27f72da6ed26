package unnamed

import java.io.IOException

/**
 * Sink that reports the first exception of the delegate to [onException] and
 * ignores all later writes, flushes and closes once it has failed.
 */
open class ExceptionReportingSink(
    delegate: Zf1,
    private val onException: (IOException) -> Unit
) : xU(delegate) {

    // Set once the delegate has thrown; later calls are then skipped.
    private var closed = false

    override fun Y1(source: Hh, byteCount: Long) {
        if (closed) {
            // Bytes are still taken from source, so a write after failure looks complete to the
            // caller.
            source.skip(byteCount)
            return
        }
        try {
            super.Y1(source, byteCount)
        } catch (e: IOException) {
            // The flag is set before onException, so any later call is skipped.
            closed = true
            onException(e)
        }
    }

    override fun close() {
        // After a failure the delegate is never closed again.
        if (closed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            closed = true
            onException(e)
        }
    }

    override fun flush() {
        if (closed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            closed = true
            onException(e)
        }
    }
}
