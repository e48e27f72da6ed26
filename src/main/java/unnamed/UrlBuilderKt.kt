/*
 * Converts between URL strings, HeaderMap and UrlBuilder, and writes URL parts into text. The
 * take-from helpers copy each field onto the receiver and return it for chaining. The append
 * helpers write already-encoded pieces as given, without encoding them again.
 */
package unnamed

fun HeaderMap.toUrlBuilder(): UrlBuilder = UrlBuilder().takeFromUrl(this)

/**
 * Parse URL string into [UrlBuilder].
 */
fun String.parseUrlBuilder(): UrlBuilder = UrlBuilder().takeFromString(this)

/**
 * Parse URL string into [HeaderMap]
 */
fun String.parseUrl() = parseUrlBuilder().build()

/**
 * Append path and query parameters
 * to an [Appendable]
 */
internal fun Appendable.appendPathAndQuery(
    encodedPath: String,
    encodedQueryParameters: ParametersBuilder,
    trailingQuery: Boolean
) {
    // A non-blank path gets a leading slash if it lacks one, so 'a/b' is written '/a/b', while an
    // empty path writes nothing.
    if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
        append('/')
    }

    append(encodedPath)

    if (!encodedQueryParameters.isEmpty() || trailingQuery) append("?")

    encodedQueryParameters.entries().flatMap { (key, values) ->
        when {
            // A name with no values is written bare, so {a=[], b=[1,2]} becomes '?a&b=1&b=2'.
            values.isEmpty() -> listOf(key to null)
            else -> values.map { key to it }
        }
    }.joinTo(this, separator = "&") { (key, value) ->
        when {
            value != null -> "$key=$value"
            else -> key
        }
    }
}

internal fun StringBuilder.appendUserInfo(
    encodedUser: String?,
    encodedPassword: String?
) {
    // With no user, the password is dropped too. User 'u' and password 'p' give 'u:p@'.
    if (encodedUser == null) return
    append(encodedUser)
    if (encodedPassword != null) {
        append(':')
        append(encodedPassword)
    }
    append("@")
}

internal val HeaderMap.hostWithPort: String get() = "$host:$port"

internal fun UrlBuilder.takeFromBuilder(url: UrlBuilder): UrlBuilder {
    // copies all properties
    protocol = url.protocol
    host = url.host
    port = url.port
    encodedPathSegments = url.encodedPathSegments
    encodedUser = url.encodedUser
    encodedPassword = url.encodedPassword
    // A fresh ParametersBuilder is filled from the source rather than reusing the source's builder
    // instance.
    parameters = ParametersBuilder().apply { this.appendAllFrom(url.parameters) }
    encodedFragment = url.encodedFragment
    trailingQuery = url.trailingQuery
    return this
}

internal fun UrlBuilder.takeFromUrl(url: HeaderMap): UrlBuilder {
    protocol = url.protocol
    host = url.host
    port = url.port
    encodedPath = url.encodedPath
    encodedUser = url.encodedUser
    encodedPassword = url.encodedPassword
    parameters = ParametersBuilder().apply { this.appendAllValues(parseQueryString(url.encodedQuery, decode = false)) }
    encodedFragment = url.encodedFragment
    trailingQuery = url.trailingQuery
    return this
}
