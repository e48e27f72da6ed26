/*
 * Enforces an exact byte count on a wrapped source. With truncate set, each read is capped to the
 * bytes still allowed and returns -1 at the limit. A read that overshoots or ends short throws
 * IOException.
 */
package unnamed

import java.io.IOException

class FixedLengthSource(
    delegate: ReadableSource,
    private val expectedSize: Long,
    private val truncate: Boolean,
) : ForwardingSource(delegate) {

    private var bytesRead = 0L

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        val forwardBytes =
            if (bytesRead > expectedSize) {
                // already read more than expected, forward a zero-byte read
                0L
            } else if (truncate) {
                val remainingAllowed = expectedSize - bytesRead
                if (remainingAllowed == 0L) return -1
                minOf(byteCount, remainingAllowed)
            } else {
                byteCount
            }
        return super.read(sink, forwardBytes).also {
            if (it != -1L) bytesRead += it
            // && binds first: this throws when the source ended short, or whenever the total has
            // passed expectedSize.
            if (bytesRead < expectedSize && it == -1L || bytesRead > expectedSize) {
                if (it > 0 && bytesRead > expectedSize) {
                    // Example: with expectedSize 10 and bytesRead 15 after this read, the sink
                    // drops its last 5 bytes.
                    sink.trimSink(sink.size() - (bytesRead - expectedSize))
                }
                throw IOException("expected $expectedSize bytes but got $bytesRead")
            }
        }
    }

    private fun DataBuffer.trimSink(newSize: Long) {
        val temp = DataBuffer()
        temp.writeAll(this)
        write(temp, newSize)
        temp.clear()
    }
}
