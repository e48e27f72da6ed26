package jp.co.valvilio.lib.extensions

import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Only a lowercase first character is changed, and titlecase can yield more than one character. An
 * empty string is returned as is.
 */
fun String.capitalizeIfNot(locale: Locale = Locale.getDefault()) =
    if (isNotEmpty()) {
        val firstChar = this[0]
        "${if (firstChar.isLowerCase()) {
            firstChar.titlecase(locale)
        } else {
            firstChar.toString()
        }}${substring(1)}"
    } else {
        this
    }

fun String.containsEither(vararg string: String) = string.any { contains(it) }

fun String.containsEither(strings: List<String>) = strings.any { contains(it) }

/**
 * Any failure, such as an unknown encoding or a malformed % escape, returns the receiver
 * unchanged. Note that '+' decodes to a space.
 */
fun String.decodeString(enc: String = "UTF-8") = runCatching { URLDecoder.decode(this, enc) }
    .getOrElse {
        this
    }

/**
 * A null other always gives false. Locale.ROOT keeps the comparison independent of the device
 * locale.
 */
infix fun String.equalsIgnoreCase(other: String?) =
    lowercase(Locale.ROOT) == other?.lowercase(Locale.ROOT)

@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun String?.isNullOrEmptyKt() = this.isNullOrEmpty()

/**
 * Pattern.matches needs the whole string to match, and it compiles every pattern on each call.
 */
fun String.matchesEither(vararg regexs: String): Boolean =
    regexs.any {
        Pattern.matches(it, this)
    }

/**
 * An unmatched "<" without a closing ">" is kept.
 */
fun String.removeHtmlTags(): String = this.replace(Regex("<[^>]+>"), "")

fun String?.replaceBrTagToSpace(): String = if (this != null) {
    // Only the exact forms <br> and <BR> are replaced. "<br/>" and "<Br>" stay.
    this.replace(Regex("<(br|BR)>"), " ")
} else {
    ""
}

inline fun String?.takeIfNotNullOrEmpty(block: (String) -> Unit) {
    takeUnless { it.isNullOrEmpty() }?.let(block)
}

/**
 * Alternative to java.lang.String.toBoolean(). Will return defaultValue if cannot parse the value
 */
fun String.toBooleanStrictOrDefault(defaultValue: Boolean) =
    toBooleanStrictOrNull() ?: defaultValue

/**
 * Alternative to java.lang.Byte.parseByte(). Will return defaultValue if cannot parse the value
 */
fun String.toByteOrDefault(radix: Int = 10, defaultValue: Byte): Byte =
    toByteOrNull(radix) ?: defaultValue

/**
 * Alternative to java.lang.Double.parseDouble(). Will return defaultValue if cannot parse the value
 */
fun String.toDoubleOrDefault(defaultValue: Double): Double =
    toDoubleOrNull() ?: defaultValue

/**
 * Alternative to java.lang.Float.parseFloat(). Will return defaultValue if cannot parse the value
 */
fun String.toFloatOrDefault(defaultValue: Float): Float =
    toFloatOrNull() ?: defaultValue

/**
 * Alternative to java.lang.Integer.parseInt(). Will return defaultValue if cannot parse the value
 */
fun String.toIntOrDefault(radix: Int = 10, defaultValue: Int): Int =
    toIntOrNull(radix) ?: defaultValue

/**
 * Alternative to java.lang.Long.parseLong(). Will return defaultValue if cannot parse the value
 */
fun String.toLongOrDefault(radix: Int = 10, defaultValue: Long): Long =
    toLongOrNull(radix) ?: defaultValue

/**
 * Alternative to java.lang.Short.parseShort(). Will return defaultValue if cannot parse the value
 */
fun String.toShortOrDefault(radix: Int = 10, defaultValue: Short): Short =
    toShortOrNull(radix) ?: defaultValue

/**
 * Parses the string as a [UInt] number. Will return defaultValue if cannot parse the value
 */
fun String.toUIntOrDefault(radix: Int = 10, defaultValue: kotlin.UInt): kotlin.UInt =
    toUIntOrNull(radix) ?: defaultValue

/**
 * Parses the string as a [ULong] number. Will return defaultValue if cannot parse the value
 */
fun String.toULongOrDefault(radix: Int = 10, defaultValue: kotlin.ULong): kotlin.ULong =
    toULongOrNull(radix) ?: defaultValue

/**
 * Parses the string as a [UShort] number. Will return defaultValue if cannot parse the value
 */
fun String.toUShortOrDefault(radix: Int = 10, defaultValue: kotlin.UShort): kotlin.UShort =
    toUShortOrNull(radix) ?: defaultValue

/**
 * Remove the decimal when the value inside is all zeros
 * @return result: trimmed decimal string
 */
fun String?.trimDecimal(): String? {
    val patternSeparator = Pattern.compile("\\.")
    val patternTrimmable = Pattern.compile("^0+$")
    var result = this

    takeUnless { isNullOrBlank() }?.run {
        // Example: "12.00" gives ["12","00"], so "12" is returned. "12.50", "12." and "1.2.0" come
        // back unchanged. Null or blank input is returned as is.
        val res = split(patternSeparator).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (res.size == 2 && patternTrimmable.matcher(res[1]).matches()) {
            result = res[0]
        }
    }

    return result
}
