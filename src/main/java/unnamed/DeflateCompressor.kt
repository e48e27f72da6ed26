/*
 * Compresses a buffer's bytes with raw deflate (no zlib header) through a DeflaterSink into an
 * internal buffer, then appends the result to the caller's buffer. One Deflater serves every call,
 * so its dictionary carries over between calls unless noContextTakeover resets it first.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater

class DeflateCompressor(private val noContextTakeover: Boolean) : Closeable {

    private val buffer = Buffer()
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink = DeflaterSink(buffer, deflater)

    @Throws(IOException::class)
    fun compress(buffer: Buffer) {
        // The internal buffer must be empty on entry; it is emptied again when each call moves its
        // contents into the caller's buffer.
        require(this.buffer.size == 0L)

        if (noContextTakeover) {
            // Resetting drops the dictionary, so each call compresses independently of earlier
            // ones.
            deflater.reset()
        }

        deflaterSink.write(buffer, buffer.size)
        deflaterSink.flush()

        if (endsWithTail(this.buffer, EMPTY_DEFLATE_BLOCK)) {
            // strip the 4 trailing bytes
            val newSize = this.buffer.size - 4
            this.buffer.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            // otherwise append a zero byte
            this.buffer.writeByte(0)
        }

        buffer.write(this.buffer, this.buffer.size)
    }

    private fun endsWithTail(buffer: Buffer, suffix: ByteString): Boolean {
        return buffer.rangeEquals(buffer.size - suffix.size, suffix)
    }

    @Throws(IOException::class)
    override fun close() {
        deflaterSink.close()
    }

}
