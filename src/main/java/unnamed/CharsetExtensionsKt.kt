package unnamed

import java.nio.charset.Charset

/**
 * Get the character set of this header, if present.
 *
 * @return a [Charset] with the character set as its hint or `null`
 */
public val ParameterizedHeader.charset: Charset?
    get() = try {
        // Charset.forName signals both illegal and unsupported names with IllegalArgumentException
        // subtypes, so either gives null.
        getParameter("charset")?.let { Charset.forName(it) }
    } catch (ignore: IllegalArgumentException) {
        null
    }

/**
 * Returns this [ContentType] with its 'charset' parameter set to the given [charset].
 */
public fun ContentType.withCharset(charset: Charset): ContentType = withParameter(
    "charset",
    CharsetNames.format(charset)
)

/**
 * Adds the charset parameter to this [ContentType] only if the content type is text
 */
public fun ContentType.withCharsetIfText(charset: Charset): ContentType = when (type.lowercase()) {
    "text" -> withCharset(charset)
    else -> this
}
