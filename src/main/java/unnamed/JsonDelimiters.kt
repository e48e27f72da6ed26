/*
 * Encodes the JSON array delimiters as bytes in the given charset once, at construction, so
 * callers can write them as raw bytes. UTF-8 uses encodeToByteArray directly, and other charsets
 * go through a fresh encoder over the single character.
 */
package unnamed

import java.nio.charset.Charset

internal class JsonDelimiters(charset: Charset) {
    val openBracket: ByteArray = if (charset == Charsets.UTF_8)
        "[".encodeToByteArray()
    else
        charset.newEncoder().encodeWith("[", 0, 1)

    val closeBracket: ByteArray = if (charset == Charsets.UTF_8)
        "]".encodeToByteArray()
    else
        charset.newEncoder().encodeWith("]", 0, 1)

    val comma: ByteArray = if (charset == Charsets.UTF_8)
        ",".encodeToByteArray()
    else
        charset.newEncoder().encodeWith(",", 0, 1)
}
