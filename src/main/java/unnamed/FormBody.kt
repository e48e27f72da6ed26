/*
 * Builds and serializes an application/x-www-form-urlencoded request body from parallel lists of
 * encoded names and values. The Builder passes each name and value through HttpUrl canonicalize,
 * using its charset, and hands both lists to the constructor, which stores them through
 * ImmutableListUtil. contentLength and writeTo both go through writeOrCountBytes, so the length
 * reported matches the bytes written.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset

class FormBody(
        encodedNames: List<String>,
        encodedValues: List<String>
) : RequestBody2() {
    private val encodedNames: List<String> = ImmutableListUtil.toImmutableList(encodedNames)
    private val encodedValues: List<String> = ImmutableListUtil.toImmutableList(encodedValues)

    override fun contentType(): ContentType? {
        return CONTENT_TYPE
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return writeOrCountBytes(null, true)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedByteSink) {
        writeOrCountBytes(sink, false)
    }

    /**
     * Either writes this body to `sink` or measures its content length. One method does both so
     * that the counted length and the written content stay consistent.
     *
     *
     * If `countBytes` is true, the bytes are written to a scratch buffer that is then cleared, and
     * their count is returned; otherwise 0 is returned.
     */
    fun writeOrCountBytes(sink: BufferedByteSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0

        // Counting writes into a fresh scratch buffer so no sink is needed; writing requires a
        // non-null sink, or the !! throws.
        val hh = if (countBytes) Buffer2() else sink!!.buffer

        val size = encodedNames.size
        // Pairs are joined as name=value with & between them; names [a, b] and values [1, 2] give
        // a=1&b=2, which counts as 7 bytes. Empty lists write nothing and count 0. The loop reads
        // encodedValues at every index of encodedNames, so both lists need the same length.
        for (i in 0 until size) {
            if (i > 0) hh.writeByte('&'.toInt())
            hh.writeUtf8(encodedNames[i])
            hh.writeByte('='.toInt())
            hh.writeUtf8(encodedValues[i])
        }

        // The scratch buffer is cleared after its size is read; in write mode the method returns 0
        // rather than a count.
        if (countBytes) {
            byteCount = hh.size()
            hh.clear()
        }

        return byteCount
    }

    class Builder
    @JvmOverloads constructor(private val charset: Charset? = null) {
        private val names = ArrayList<String>()
        private val values = ArrayList<String>()

        fun add(name: String, value: String): Builder {
            names.add(HttpUrl.Companion.canonicalize(name,
                    encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~", plusIsSpace = true, charset = charset))
            values.add(HttpUrl.Companion.canonicalize(value,
                    encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~", plusIsSpace = true, charset = charset))
            return this
        }

        // Same as add, except that canonicalize is also passed alreadyEncoded = true.
        fun addEncoded(name: String, value: String): Builder {
            names.add(
                    HttpUrl.Companion.canonicalize(name,
                            encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~", alreadyEncoded = true, plusIsSpace = true, charset = charset))
            values.add(
                    HttpUrl.Companion.canonicalize(value,
                            encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~", alreadyEncoded = true, plusIsSpace = true, charset = charset))
            return this
        }

        // Can be called with no pairs, giving a body of length 0.
        fun build(): FormBody {
            return FormBody(names, values)
        }
    }

    companion object {

        private val CONTENT_TYPE: ContentType = ContentType.Companion.parse("application/x-www-form-urlencoded")
    }
}
