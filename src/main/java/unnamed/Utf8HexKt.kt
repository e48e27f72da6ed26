package unnamed

/**
 * Indexed by nibble value, for example 11 maps to 'b'.
 */
internal val HEX_DIGITS =
  charArrayOf(
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'a',
    'b',
    'c',
    'd',
    'e',
    'f',
  )

@Suppress("NOTHING_TO_INLINE")
internal inline fun Segment(bs: ByteArray, pos: Int): Int {
  // pos is passed on as the code point count.
  return utf8CodePointsToUtf16Length(bs, pos)
}

/** Returns the value of the hex digit [char]. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun decodeHexDigit(char: Char): Int {
  return parseHexDigit(char)
}

/**
 * Returns the number of UTF-16 chars needed for the first [codePointCount] code points of the
 * UTF-8 bytes [s] (for all of them if there are fewer).
 * Returns -1 if a malformed sequence, a control character other than newline and carriage
 * return, or the replacement character U+FFFD comes before that point.
 */
internal fun utf8CodePointsToUtf16Length(s: ByteArray, codePointCount: Int): Int {
  val length = s.size
  var i = 0
  var charCount = 0
  var codePoints = 0

  while (i < length) {
    val b0 = s[i].toInt()
    val codePoint: Int
    val size: Int

    when {
      // 0xxxxxxx
      b0 >= 0 -> {
        codePoint = b0
        size = 1
      }
      // 110xxxxx 10xxxxxx
      b0 shr 5 == -2 -> {
        // A truncated or malformed sequence is tolerated only if the requested count was already
        // reached.
        if (length <= i + 1) return if (codePoints == codePointCount) charCount else -1
        val b1 = s[i + 1].toInt()
        if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        // The xor with 0xf80 strips the marker bits. For example, C3 A9 decodes to 0xE9.
        codePoint = b1 xor 0xf80 xor (b0 shl 6)
        // Overlong encoding
        if (codePoint < 0x80) return if (codePoints == codePointCount) charCount else -1
        size = 2
      }
      // 1110xxxx 10xxxxxx 10xxxxxx
      b0 shr 4 == -2 -> {
        if (length <= i + 2) return if (codePoints == codePointCount) charCount else -1
        val b1 = s[i + 1].toInt()
        if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        val b2 = s[i + 2].toInt()
        if ((b2 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        codePoint = (b1 shl 6) xor (0xfffe1f80.toInt() xor b2) xor (b0 shl 12)
        // Overlong encoding or surrogate
        if (codePoint < 0x800) return if (codePoints == codePointCount) charCount else -1
        // UTF-16 surrogates are not valid scalar values in UTF-8.
        if (codePoint in 0xd800 until 0xe000) return if (codePoints == codePointCount) charCount else -1
        size = 3
      }
      // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
      b0 shr 3 == -2 -> {
        if (length <= i + 3) return if (codePoints == codePointCount) charCount else -1
        val b1 = s[i + 1].toInt()
        if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        val b2 = s[i + 2].toInt()
        if ((b2 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        val b3 = s[i + 3].toInt()
        if ((b3 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
        codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
        // Beyond Unicode, surrogate or overlong encoding
        if (codePoint > 0x10ffff) return if (codePoints == codePointCount) charCount else -1
        if (codePoint in 0xd800 until 0xe000) return if (codePoints == codePointCount) charCount else -1
        // A 4-byte form below 0x10000 is overlong.
        if (codePoint < 0x10000) return if (codePoints == codePointCount) charCount else -1
        size = 4
      }

      // 10xxxxxx or an invalid lead byte
      else -> return if (codePoints == codePointCount) charCount else -1
    }

    // The limit is checked before validating this point, so characters after the limit are never
    // inspected.
    if (codePoints++ == codePointCount) return charCount
    // Control characters other than \n and \r, and the replacement character, are rejected.
    if (codePoint != '\n'.code && codePoint != '\r'.code &&
      (codePoint in 0 until 32 || codePoint in 127 until 160) || codePoint == 0xfffd
    ) {
      return -1
    }
    // Code points above 0xFFFF need a surrogate pair.
    charCount += if (codePoint < 0x10000) 1 else 2
    i += size
  }
  return charCount
}

/**
 * Returns the lowercase hex digits 0..9, a..f.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun getHexDigits(): CharArray {
  return HEX_DIGITS
}

/**
 * Writes [byteCount] bytes of this value's data, starting at [offset], to [buffer].
 */
internal fun Base64Config.writeTo(buffer: Buffer2, offset: Int, byteCount: Int) {
  buffer.write(this.bytes(), offset, byteCount)
}

/**
 * Maps a hex digit to its value.
 */
internal fun parseHexDigit(c: Char): Int {
  // Both cases are accepted. Any other character throws.
  return when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }
}
