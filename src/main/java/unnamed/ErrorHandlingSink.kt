/*
 * Wraps a sink so that an IOException from close, flush or write goes to the callback instead of
 * the caller. After the first failure, writes stop reaching the delegate.
 */
package unnamed

import java.io.IOException

internal class ErrorHandlingSink(
    private val delegate: ByteSink,
    private val onException: (IOException) -> Unit
) : ByteSink {
    /**
     * Set by any caught exception and never cleared.
     */
    private var failed: Boolean = false

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        try {
            delegate.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            delegate.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(source: Buffer2, byteCount: Long) {
        if (failed) {
            // Consumes the bytes so the caller's buffer still advances as if the write had
            // succeeded.
            source.skip(byteCount)
        } else {
            try {
                delegate.write(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onException(e)
            }
        }
    }
}
