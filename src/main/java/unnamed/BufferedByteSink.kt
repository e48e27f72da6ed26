/*
 * Declares a buffered write interface that is both a ByteSink and an NIO WritableByteChannel, and
 * exposes its DataBuffer. Each write returns the sink itself so calls can be chained, and every
 * operation declares IOException.
 */
package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedByteSink : ByteSink, WritableByteChannel {

    val buffer: DataBuffer

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedByteSink

    /**
     * beginIndex and endIndex select the slice of string to write as UTF-8.
     */
    @Throws(IOException::class)
    fun writeUtf8Range(
        string: String,
        beginIndex: Int,
        endIndex: Int
    ): BufferedByteSink

    /**
     * Unlike the other writes, writeAll reports a Long count instead of returning the sink.
     */
    @Throws(IOException::class)
    fun writeAll(source: ReadableSource): Long

    @Throws(IOException::class)
    fun writeByteString(byteString: ByteSequence): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedByteSink

    @Throws(IOException::class)
    fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): BufferedByteSink

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeInt(i: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedByteSink

    @Throws(IOException::class)
    fun writeHexadecimalUnsignedLong(v: Long): BufferedByteSink

    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedByteSink

    @Throws(IOException::class)
    fun emit(): BufferedByteSink

    @Throws(IOException::class)
    override fun flush()
}
