package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8

/**
 * Body of a response, read from a [ByteSource].
 *
 * The body is backed by its [source] and should be closed to release it. The [string] method
 * reads the whole body and closes it.
 */
public abstract class ResponseBody : Closeable {

    /**
     * Cached so repeated charStream() calls share one reader instead of opening a second one over
     * the same source.
     */
    private var reader: Reader? = null

    /**
     * Returns a stream of this response body's bytes.
     */
    public fun byteStream(): InputStream = source().inputStream()

    /** Returns a reader over this body, created on first use and reused afterwards. */
    public fun charStream(): Reader =
        reader ?: BodyReader(source(), charset()).also {
            reader = it
        }

    /** Returns the [Content-Type][contentType] of this response body's data as a [Charset], or [UTF-8][UTF_8] if that [contentType] is null. */
    public fun charset(): Charset = contentType()?.charset(UTF_8) ?: UTF_8

    /**
     * Returns a stream that reads from this response body. Closing the return value will also close
     * this response body.
     */
    public abstract fun source(): ByteSource

    /**
     * Closes the underlying [source] from this response body.
     */
    public override fun close() {
        // Closes the source itself, so the body cannot be read afterwards.
        source().closeQuietly()
    }

    /** Returns the content length of this body. */
    public abstract fun contentLength(): Long

    /** Returns the [Content-Type][ContentType] of this body, or `null` if the [content type][ContentType] is not specified. */
    public abstract fun contentType(): ContentType?

    /** Reads the whole body as a string, then closes it. */
    @Throws(IOException::class)
    public fun string(): String  = source().use {
        // `use` closes the source even when reading throws.
        it.readString(it.resolveCharset(charset()))
    }

    private class BodyReader(
        private val source: ByteSource,
        private val charset: Charset,
    ) : Reader() {
        /**
         * Once set, every later read fails with "Stream closed".
         */
        private var closed = false
        private var delegate: Reader? = null

        @Throws(IOException::class)
        override fun close() {
            closed = true
            val localDelegate = delegate
            // With no read yet there is no delegate, so the source is closed directly instead.
            if (localDelegate != null) {
                localDelegate.close()
            } else {
                source.close()
            }
        }

        @Throws(IOException::class)
        override fun read(
            cbuf: CharArray,
            off: Int,
            len: Int,
        ): Int {
            if (closed) throw IOException("Stream closed")

            // Built on the first read, so the charset is resolved only when reading actually
            // starts.
            val localDelegate =
                delegate ?:
                    InputStreamReader(
                        source.inputStream(),
                        source.resolveCharset(charset),
                    ).also {
                        delegate = it
                    }

            return localDelegate.read(cbuf, off, len)
        }
    }

    public companion object Factory {
        /** Returns a new response body that transmits [content]. */
        @Deprecated(
            "Moved to extension function. Put the 'content' argument first to fix Java",
            ReplaceWith("content.asResponseBody(contentType, contentLength)", "okhttp3.ResponseBody.Companion.asResponseBody"),
        )
        @JvmStatic
        public fun createDeprecated(
            contentType: ContentType?,
            contentLength: Long,
            content: ByteSource,
        ): ResponseBody = content.create(contentType, contentLength)

        /**
         * Returns a new response body that transmits this source.
         */
        @JvmStatic
        @JvmName("create")
        public fun ByteSource.create(
            contentType: ContentType?,
            contentLength: Long,
        ): ResponseBody =
            object : ResponseBody() {
                override fun contentType(): ContentType? = contentType

                override fun contentLength(): Long = contentLength

                // `this@create` is the receiver ByteSource; a plain `this` would be this anonymous
                // body.
                override fun source(): ByteSource = this@create
            }

        /** Returns a new response body that transmits this byte array. */
        @JvmStatic
        @JvmName("create")
        public fun ByteArray.create(contentType: ContentType? = null): ResponseBody =
            Buffer()
                .write(this)
                .create(contentType, size.toLong())
    }
}
