/*
 * Models an HTTP request body as a content type, an optional length and a writeTo that streams
 * bytes into a BufferedByteSink. The companion object builds concrete bodies from a Base64Config,
 * a String or a ByteArray slice. String content is encoded to bytes and then goes down the
 * byte-array path. The deprecated create overloads forward to the extension functions with the
 * content argument moved.
 */
package unnamed

import java.io.IOException

abstract class RequestBody2 {
    /** Returns the Content-Type header for this body. */
    abstract fun contentType(): ContentType?

    @Throws(IOException::class)
    open fun contentLength(): Long {
        // Defaults to -1; both private subclasses override it with their exact byte count.
        return -1L
    }

    @Throws(IOException::class)
    abstract fun writeTo(sink: BufferedByteSink)

    open fun isOneShot(): Boolean {
        return false
    }

    open fun isDuplex(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        @JvmName("create")
        fun Base64Config.toRequestBody(contentType: ContentType? = null): RequestBody2 = ByteStringRequestBody(contentType, this)

        @JvmStatic
        @JvmName("create")
        fun String.toRequestBody(contentType: ContentType?): RequestBody2 {
            // If contentType is null, the bytes are UTF-8 and the type stays null. If d() on the
            // type gives null, UTF-8 is used and the type is rebuilt by ContentType.e.b from its
            // string form with "; charset=utf-8" appended. Otherwise the result of d() is the
            // charset.
            var charset = Charsets.UTF_8
            var type = contentType
            if (contentType != null) {
                val resolved = type!!.d()
                if (resolved == null) {
                    charset = Charsets.UTF_8
                    type = ContentType.e.b("$type; charset=utf-8")
                } else {
                    charset = resolved
                }
            }

            // The whole encoded array is passed, so the offset is 0 and the count is the array
            // length.
            val bytes = toByteArray(charset)
            return bytes.toRequestBody(type, 0, bytes.size)
        }

        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                expression = "content.toRequestBody(contentType)",
                imports = ["okhttp3.RequestBody.Companion.toRequestBody"],
            ),
            level = DeprecationLevel.WARNING,
        )
        /**
         * Java callers of these overloads get a deprecation warning. Each one only forwards to the
         * matching extension function.
         */
        @JvmStatic
        fun create(contentType: ContentType?, content: Base64Config): RequestBody2 = content.toRequestBody(contentType)

        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                expression = "content.toRequestBody(contentType)",
                imports = ["okhttp3.RequestBody.Companion.toRequestBody"],
            ),
            level = DeprecationLevel.WARNING,
        )
        @JvmStatic
        fun create(contentType: ContentType?, content: String): RequestBody2 = content.toRequestBody(contentType)


        @JvmOverloads
        @Deprecated(
            message = "Moved to extension function. Put the 'content' argument first to fix Java",
            replaceWith = ReplaceWith(
                expression = "content.toRequestBody(contentType, offset, byteCount)",
                imports = ["okhttp3.RequestBody.Companion.toRequestBody"],
            ),
            level = DeprecationLevel.WARNING,
        )
        @JvmStatic
        fun create(
            contentType: ContentType?,
            content: ByteArray,
            offset: Int = 0,
            byteCount: Int = content.size,
        ): RequestBody2 = content.toRequestBody(contentType, offset, byteCount)

        @JvmOverloads
        @JvmStatic
        @JvmName("create")
        fun ByteArray.toRequestBody(contentType: ContentType? = null, offset: Int = 0, byteCount: Int = size): RequestBody2 {
            // The offset and count are checked against the array size before wrapping. The array
            // is kept, not copied, so changes made to it before writeTo show up in the output.
            checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
            return ByteArrayRequestBody(contentType, byteCount, this, offset)
        }

    private class ByteStringRequestBody(
            private val contentType: ContentType?,
            private val content: Base64Config,
        ) : RequestBody2() {
            override fun contentType() = contentType

            override fun contentLength() = content.K().toLong()

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedByteSink) {
                sink.writeByteString(content)
            }
        }

    private class ByteArrayRequestBody(
            private val contentType: ContentType?,
            private val byteCount: Int,
            private val content: ByteArray,
            private val offset: Int,
        ) : RequestBody2() {
            override fun contentType() = contentType

            /**
             * The length is byteCount, not content.size. For a 10-byte array with offset 2 and
             * byteCount 5, the length is 5 and writeTo sends bytes 2 to 6.
             */
            override fun contentLength() = byteCount.toLong()

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedByteSink) {
                sink.write(content, offset, byteCount)
            }
        }
    }
}
