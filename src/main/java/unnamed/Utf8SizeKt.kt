/*
 * Counts UTF-8 bytes for a character range without encoding it, walking UTF-16 code units. Each
 * unit below 0x80 counts 1, below 0x800 counts 2, and any other non-surrogate counts 3. A valid
 * surrogate pair counts 4, and each unpaired surrogate counts 1.
 */
package unnamed

import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

/**
 * Returns the number of bytes needed to encode `substring(beginIndex, endIndex)` of this string as UTF-8.
 */
@JvmName("size")
@JvmOverloads
fun String.size(
  beginIndex: Int = 0,
  endIndex: Int = length
): Long {
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
  require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

  var result = 0L
  var i = beginIndex
  while (i < endIndex) {
    val c = this[i].code

    when {
      c < 0x80 -> {
        result++
        i++
      }
      c < 0x800 -> {
        result += 2
        i++
      }
      c < 0xd800 || c > 0xdfff -> {
        result += 3
        i++
      }
      else -> {
        val low = if (i + 1 < endIndex) this[i + 1].code else 0
        when {
          c > 0xdbff -> {
            result++
            i++
          }
          low < 0xdc00 || low > 0xdfff -> {
            result++
            i++
          }
          else -> {
            result += 4
            i += 2
          }
        }
      }
    }
  }
  return result
}
