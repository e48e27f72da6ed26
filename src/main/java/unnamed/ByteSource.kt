/*
 * Declares a buffered byte source that is both a ReadableSource and a NIO ReadableByteChannel. It
 * exposes its buffer and methods to check, request, read, search, peek and skip bytes. Fixed-width
 * reads come in plain and Le-suffixed forms for short, int and long, next to string, line,
 * byte-string and byte-array reads. Byte-string values throughout are typed Base64Config, both as
 * search input and as read output.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface ByteSource : ReadableSource, ReadableByteChannel {
    val buffer: Buffer

    /**
     * The function form is kept with a warning level, and the IDE replacement rewrites calls to
     * the buffer property.
     */
    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING,
    )
    fun buffer(): Buffer

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun rangeEquals(
        offset: Long,
        bytes: Base64Config,
    ): Boolean

    /**
     * request reports its outcome as a Boolean, while requireBytes returns nothing and signals
     * only through exceptions.
     */
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun requireBytes(byteCount: Long)

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readShortLe(): Short

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readIntLe(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readLongLe(): Long

    @Throws(IOException::class)
    fun readDecimalLong(): Long

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String

    /**
     * This variant may return null, while readUtf8LineStrict always returns a non-null String and
     * takes an explicit limit.
     */
    @Throws(IOException::class)
    fun readUtf8Line(): String?

    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): Base64Config

    /**
     * Matches against a ByteOptions set and reports the result as an Int.
     */
    @Throws(IOException::class)
    fun select(options: ByteOptions): Int

    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    @Throws(IOException::class)
    fun readTo(
        sink: Buffer,
        byteCount: Long,
    )

    @Throws(IOException::class)
    fun readAll(sink: ByteSink): Long

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readByteArray(byteCount: Long): ByteArray

    /**
     * Both searches return a Long position. indexOfBytes takes the whole value, and indexOfElement
     * takes a set of target bytes.
     */
    @Throws(IOException::class)
    fun indexOfBytes(bytes: Base64Config): Long

    @Throws(IOException::class)
    fun indexOfElement(targetBytes: Base64Config): Long

    /**
     * Returns another ByteSource, so everything declared here is also available on the peeked
     * view.
     */
    fun peek(): ByteSource

    fun inputStream(): InputStream

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun skipAll(): Long
}
