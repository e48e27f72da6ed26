package unnamed

private val STANDARD_ALPHABET =
    ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray()

private val URL_SAFE_ALPHABET =
    ByteSequence.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray()

/**
 * Decodes this Base64 string, in the standard or the URL-safe alphabet, or returns null if it is not valid.
 */
fun String.decode(): ByteArray? {
    // Ignore trailing '=' padding and whitespace.
    val limit = run {
        // Walks back over trailing padding and whitespace. For "QQ==\n" the limit is 2.
        var lastContentIndex = length
        while (lastContentIndex > 0) {
            when (this[lastContentIndex - 1]) {
                '=', '\n', '\r', ' ', '\t' -> lastContentIndex--
                else -> break
            }
        }
        lastContentIndex
    }

    var outPos = 0
    var codeBuffer = 0

    var codeIndex = 0
    // Upper bound of limit*6/8 bytes, in Long so limit*6 cannot overflow. Inner whitespace leaves
    // it oversized, and the array is trimmed at the end.
    val out = ByteArray((limit * 6L / 8L).toInt())

    for (i in 0..limit - 1) {
        // Only trailing '=' were cut off, so an '=' inside the data hits the invalid branch.
        // Digits map by +4: '0' (48) becomes 52.
        val char = this[i].toInt()

        // Map the char to its 6-bit value; whitespace is skipped and any other char is invalid.
        val sixBits: Int = when (char) {
            in 'A'.toInt().rangeTo('Z'.toInt())       -> char - 65
            in 'a'.toInt().rangeTo('z'.toInt())       -> char - 71
            in '0'.toInt().rangeTo('9'.toInt())       -> char + 4
            '+'.toInt(), '-'.toInt() -> 62
            '/'.toInt(), '_'.toInt() -> 63
            '\n'.toInt(), '\r'.toInt(), ' '.toInt(), '\t'.toInt() -> continue
            else -> return null
        }

        // append the 6 bits to the buffer
        codeBuffer = codeBuffer shl 6 or sixBits

        // count a char
        codeIndex++

        // if there are less than 24 bits
        if (codeIndex % 4 != 0) {
            // Bits from earlier groups stay above bit 23 of codeBuffer. The shifts and toByte
            // below only read the low 24 bits.
            continue
        }

        // otherwise, grab one byte
        var bits = (codeBuffer shr 16).toByte()

        // add to the out ByteArray
        out[outPos++] = bits

        // then the next two bytes
        bits = (codeBuffer shr 8).toByte()
        out[outPos++] = bits

        bits = codeBuffer.toByte()
        out[outPos++] = bits
    }

    // handle the chars of an incomplete last group
    when (codeIndex % 4) {
        // a single leftover char is invalid
        1    -> return null
        // 2 chars => 1 byte
        2    -> {
            // Two chars carry 12 bits. Shifting left 12 then right 16 keeps the top 8 and drops
            // the 4 spare bits.
            val byte0 = (codeBuffer shl 12 shr 16).toByte()
            out[outPos++] = byte0
        }
        // 3 chars => 2 bytes
        3    -> {
            // Three chars carry 18 bits. Shifting left 6 aligns them like a full 24-bit group and
            // leaves 2 spare bits.
            val buffer = codeBuffer shl 6
            val byte0 = (buffer shr 16).toByte()
            out[outPos++] = byte0
            val byte1 = (buffer shr 8).toByte()
            out[outPos++] = byte1
        }
        else -> {}
    }

    // the output was filled exactly
    if (outPos == out.size) return out

    // otherwise trim it to the bytes written
    var outCopy = ByteArray(outPos)
    // copyInto returns its destination array.
    outCopy = out.copyInto(outCopy, 0, 0, outPos)
    return outCopy
}

/**
 * Converts this byte array to its Base64-encoded equivalent using the alphabet map, [STANDARD_ALPHABET] by default.
 */
fun ByteArray.encode(map: ByteArray = STANDARD_ALPHABET): String {
    val length: Int = this.size
    // For example, 4 bytes give (6 / 3) * 4 = 8 chars, padding included.
    val out = ByteArray((length + 2) / 3 * 4) // ceil(n / 3) * 4

    var index = 0
    var outIndex = 0

    // Covers only whole 3-byte groups. With 4 bytes there is one group and 1 byte left over.
    while (index < length - length % 3) {

        // get the three bytes to turn into 4 chars
        val by0 = this[index++].toInt() and 0xff
        val by1 = this[index++].toInt() and 0xff
        val by2 = this[index++].toInt() and 0xff

        // get the first 6 bits to first char
        out[outIndex++] = map[by0 shr 2]

        // get the last two bits of by0
        // and the first 4 bits of by1
        out[outIndex++] = map[by0 and 3 shl 4 or (by1 shr 4)]

        // get the last 4 bits of by1
        // get the first 2 bits of by2
        // this will be char number 3
        out[outIndex++] = map[by1 and 0xF shl 2 or (by2 shr 6)]

        // get the last 6 bits of by2
        // and that's the fourth char
        out[outIndex++] = map[by2 and 0x3F]
    }

    // get the remainder bytes (0, 1, or 2)
    when (length - index) {
        // One byte gives 2 chars plus "==".
        1    -> {
            // only one byte remain
            val by0 = this[index].toInt() and 0xff
            // get the first 6 bits (shift right)
            out[outIndex++] = map[by0 shr 2]
            // get the last two bits of by0
            out[outIndex++] = map[by0 and 3 shl 4]
            // two more places free so fill them with equal
            out[outIndex++] = '='.toByte()
            out[outIndex] = '='.toByte()
        }
        2    -> {
            // two bytes remain
            val by0 = this[index++].toInt() and 0xff
            val by1 = this[index].toInt() and 0xff
            // get the first 6 bits
            out[outIndex++] = map[by0 shr 2]
            // get the last two bits of by0
            // and the first 4 bits of by1
            out[outIndex++] = map[by0 and 3 shl 4 or (by1 shr 4)]
            // get the last 4 bits of by1
            out[outIndex++] = map[by1 and 0xF shl 2]
            // add a padding equal
            out[outIndex] = '='.toByte()
        }
        // no more bytes, no padding
        else -> {}
    }

    // Every byte is an ASCII alphabet char or '=', so ASCII decoding is exact.
    return ByteStrings.toAsciiString(out)
}
