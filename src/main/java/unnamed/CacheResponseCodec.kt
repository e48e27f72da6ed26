/*
 * Reads and writes a cached response's metadata as newline-separated text: response code, sent
 * time, received time, a header line count, then one "key:value" line per header value.
 * readResponse must consume the lines in the same order that writeResponse emits them.
 */
package unnamed

import java.io.IOException

object CacheResponseCodec {

    fun readResponse(source: ByteSource): CachedResponse {
        // A missing or non-numeric line makes toInt or toLong throw NumberFormatException.
        val code = source.readUtf8Line().orEmpty().toInt()
        val sentAtMillis = source.readUtf8Line().orEmpty().toLong()
        val receivedAtMillis = source.readUtf8Line().orEmpty().toLong()

        val headerBuilder = CacheHeaders.Builder()

        val headerSize = source.readUtf8Line().orEmpty().toInt()
        for (i in 0 until headerSize) {
            headerBuilder.addHeader(source.readUtf8Line())
        }

        return CachedResponse(
            responseCode = code,
            sentAtMillis = sentAtMillis,
            receivedAtMillis = receivedAtMillis,
            headers = headerBuilder.build(),
        )
    }

    @Throws(IOException::class)
    fun writeResponse(response: CachedResponse, sink: BufferedByteSink) {
        sink.writeDecimalLong(response.responseCode.toLong()).writeByte('\n'.code)
        sink.writeDecimalLong(response.sentAtMillis).writeByte('\n'.code)
        sink.writeDecimalLong(response.receivedAtMillis).writeByte('\n'.code)

        val entries = response.headers.asMap().entries
        // The count is of values, not keys: key A with two values and key B with one give 3, which
        // matches the three lines written below.
        var totalValueSize = 0
        entries.forEach {
            totalValueSize += it.value.size
        }

        sink.writeDecimalLong(totalValueSize.toLong()).writeByte('\n'.code)
        entries.forEach { map ->
            map.value.forEach { value ->
                sink.writeUtf8(map.key).writeUtf8(":").writeUtf8(value).writeByte('\n'.code)
            }
        }
    }

}
