/*
 * Wraps a ByteBuffer as a ReadableSource that hands out its remaining bytes in chunks of at most
 * byteCount. Reads move a private slice, so the original buffer's position stays where it was.
 */
package unnamed

import java.io.IOException
import java.nio.ByteBuffer

/**
 * Returns a new [ReadableSource] that provides data from this [ByteBuffer].
 */
fun ByteBuffer.asSource(): ReadableSource = object : ReadableSource {
    private val slice: ByteBuffer = this@asSource.slice()
    private val capacity: Int = slice.capacity()

    override fun close() = Unit
    override fun timeout(): Timeout = Timeout.NONE

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (slice.position() == capacity) return -1L
        // The limit caps each read. For example, with position 10, capacity 16 and byteCount 100,
        // the limit becomes 16, so sink.write gets at most the last 6 bytes.
        val position = slice.position() + byteCount.coerceAtMost((capacity - slice.position()).toLong()).toInt()
        slice.limit(position)
        return sink.write(slice).toLong()
    }
}
