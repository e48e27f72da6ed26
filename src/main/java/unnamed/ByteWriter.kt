/*
 * Collects bytes in an in-memory buffer in call order: single zero bytes, raw byte arrays, ASCII
 * text and 64-bit little-endian longs. toByteArray returns a copy of everything written so far,
 * and writing can continue afterwards.
 */
package unnamed

import java.io.ByteArrayOutputStream

internal class ByteWriter {
    val buffer = ByteArrayOutputStream()

    fun writeZero() {
        buffer.write(0)
    }

    fun toByteArray(): ByteArray {
        return buffer.toByteArray()
    }

    fun writeAscii(str: String) {
        if (str.isEmpty()) {
            return
        }

        // A character with code 127 or above throws IllegalArgumentException, and any characters
        // before it stay written.
        str.forEach { c ->
            require(c.code < 127) { "Non-ascii character '$c' in string" }
            buffer.write(c.code)
        }
    }

    fun writeByte(value: Byte) {
        // The mask turns a negative byte into its unsigned value, so -1 is written as 255.
        buffer.write(value.toInt() and 0xFF)
    }

    fun writeBytes(bytes: ByteArray) {
        if (bytes.isEmpty()) {
            return
        }

        buffer.write(bytes)
    }

    // Little-endian: least significant byte first
    @Suppress("MagicNumber")
    fun writeLong(value: Long) {
        // For example, 0x0102L is written as 02 01 followed by six zero bytes.
        writeByte(value.toByte())
        writeByte((value shr 8).toByte())
        writeByte((value shr 16).toByte())
        writeByte((value shr 24).toByte())
        writeByte((value shr 32).toByte())
        writeByte((value shr 40).toByte())
        writeByte((value shr 48).toByte())
        writeByte((value shr 56).toByte())
    }

    companion object
}
