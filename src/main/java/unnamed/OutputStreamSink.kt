/*
 * Drains bytes from a segmented Buffer2 into a java.io.OutputStream, checking the timeout before
 * each chunk and returning emptied segments to SegmentPool, while flush and close go straight to
 * the stream.
 */
package unnamed

import java.io.OutputStream

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : ByteSink {

    override fun timeout(): Timeout = timeout
    override fun write(source: Buffer2, byteCount: Long) {
        Util.checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most what the head segment holds: with 10 bytes remaining and pos 2, limit
            // 6, four bytes go out this pass.
            val toCopy = minOf(
                remaining,
                (head.limit - head.pos).toLong()
            ).toInt()
            out.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            remaining -= toCopy // Decrease the number of bytes remaining
            source.reduceSize(source.size - toCopy) // Remove bytes that were just written
            if (head.pos == head.limit) {
                source.head = head.next()
                SegmentPool.recycle(head) // Recycle the segment for memory reuse
            }
        }
    }

    override fun flush() = out.flush()
    override fun close() = out.close()

    override fun toString(): String = "sink($out)"
}
