/*
 * Passes write, flush, timeout and close unchanged to the wrapped ByteSink, so subclasses override
 * only the calls they change.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSink(
    val delegate: ByteSink
) : ByteSink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    /**
     * Prints the runtime subclass name with the delegate's own string.
     */
    override fun toString() = "${this.javaClass.simpleName}($delegate)"
}
