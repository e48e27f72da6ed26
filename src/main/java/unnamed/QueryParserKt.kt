package unnamed

/**
 * Internal function
 *
 * Parse [query] string from [startIndex], adding at most [limit] parameters to this
 * [ParametersBuilder].
 * [decode] could be provided to specify whether decoding is needed.
 */
internal fun ParametersBuilder.parseInto(query: String, startIndex: Int, limit: Int, decode: Boolean) {
    var keyStart = startIndex
    var valueEqualsAt = -1
    var parameters = 0

    // The limit is checked before each character, so once it is reached, later segments are never
    // scanned. A limit of 0 adds nothing.
    for (index in startIndex..query.lastIndex) {
        if (parameters == limit) return

        when (query[index]) {
            '&' -> {
                addParameter(query, keyStart, valueEqualsAt, index, decode)
                // This counts every segment, including blank ones that addParameter drops. With
                // "&&a=1" and limit 2, no parameter is added.
                parameters++
                keyStart = index + 1
                valueEqualsAt = -1
            }
            '=' -> {
                // Only the first '=' splits key from value, so "a=b=c" gives key "a" and value
                // "b=c".
                if (valueEqualsAt == -1) valueEqualsAt = index
            }
        }
    }
    // The text after the last '&' (or the whole query if it has no '&') is still pending here. A
    // trailing '&' leaves an empty segment, which is ignored as blank.
    if (parameters == limit) return
    addParameter(query, keyStart, valueEqualsAt, query.length, decode)
}

/**
 * Parses a query string into [Parameters]
 *
 * @param startIndex represents the position where the query starts, since [query] might contain a
 * url with a query parameters or a complete query string. Default value is 0.
 * @param limit (optional) limits the number of parameters returned by the parser. By
 * default there is a limit of 1000 query parameters.
 * @param decode (optional) defines if the parser should decode the query string. Default value is
 * true.
 *
 * @return [Parameters]
 */
fun parseQuery(
    query: String,
    startIndex: Int = 0,
    limit: Int = 1000,
    decode: Boolean = true
): Parameters = if (startIndex > query.lastIndex) {
    // A start index past the end means there is no query text at all.
    Parameters.Empty
} else {
    ParametersBuilder().apply {
        parseInto(query, startIndex, limit, decode)
    }.build()
}

internal fun ParametersBuilder.addParameter(
    query: String,
    nameIndex: Int,
    equalIndex: Int,
    endIndex: Int,
    decode: Boolean
) {
    // A segment without '=' becomes a name with an empty value list, so "flag" maps to no values.
    if (equalIndex == -1) {
        // there were no equal signs in the whole parameter
        val fixedStart = trimStart(nameIndex, endIndex, query)
        val fixedEnd = trimEnd(fixedStart, endIndex, query)
        if (fixedEnd > fixedStart) {
            // the name is not blank
            val parameterName = if (decode) {
                query.decodeURLQueryComponent(fixedStart, fixedEnd)
            } else {
                query.substring(fixedStart, fixedEnd)
            }
            // adds the parameter name with an empty list value
            appendAll(parameterName, listOf())
        } // ignore blank names
    } else {
        // there were equal signs in the parameter
        val fixedKeyStart = trimStart(nameIndex, equalIndex, query)
        val fixedKeyEnd = trimEnd(fixedKeyStart, equalIndex, query)

        // A blank key drops the whole pair, value included. For example, "=x" and " =x" add
        // nothing.
        if (fixedKeyEnd > fixedKeyStart) {
            // key is not empty
            val parameterKey = if (decode) {
                query.decodeURLQueryComponent(fixedKeyStart, fixedKeyEnd)
            } else {
                query.substring(fixedKeyStart, fixedKeyEnd)
            }

            // The value may be empty: "a=" or "a= " gives key "a" with value "". Surrounding
            // whitespace is trimmed, so " a = b " gives "a" and "b".
            val fixedValueStart = trimStart(equalIndex + 1, endIndex, query)
            val fixedValueEnd = trimEnd(fixedValueStart, endIndex, query)
            val parameterValue = if (decode) {
                query.decodeURLQueryComponent(fixedValueStart, fixedValueEnd, true)
            } else {
                query.substring(fixedValueStart, fixedValueEnd)
            }

            append(parameterKey, parameterValue)
        } // ignore the edge cases (like &==&)
    }
}

/**
 * Returns the first non-whitespace index in [start, end), or end if the range is all whitespace.
 */
internal fun trimStart(
    start: Int,
    end: Int,
    query: CharSequence
): Int {
    var index = start
    while (index < end && query[index].isWhitespace()) {
        index++
    }
    return index
}

/**
 * Never moves below start, so the result is always >= start and the substring range stays valid.
 */
internal fun trimEnd(
    start: Int,
    end: Int,
    text: CharSequence
): Int {
    var index = end
    while (index > start && text[index - 1].isWhitespace()) {
        index--
    }
    return index
}
