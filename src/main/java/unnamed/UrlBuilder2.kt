/*
 * Serializes a URL builder's parts into an Appendable, with special shapes for mailto and file
 * URLs. appendUrlTo writes the protocol name and then, for other protocols, the authority, path
 * and query, plus the fragment when present. authority omits the port when it is zero or the
 * protocol default, and encodedPath converts between a path string and its segment list.
 */
package unnamed

public fun UrlBuilder.appendTo(out: Appendable): Appendable = appendUrlTo(out)

public fun Appendable.appendHostAndPath(host: String, encodedPath: String) {
    append("://")
    append(host)
    // Adds a slash so host and path never run together: host "a" with path "b" gives "://a/b".
    if (!encodedPath.startsWith('/')) {
        append('/')
    }
    append(encodedPath)
}

public fun Appendable.appendUserAndHost(encodedUser: String, host: String) {
    append(":")
    append(encodedUser)
    append(host)
}

public fun <A : Appendable> UrlBuilder.appendUrlTo(out: A): A {
    out.append(protocol.name)
    when (protocol.name) {
        "mailto" -> out.appendUserAndHost(encodedUserAndPassword, host)
        "file" -> out.appendHostAndPath(host, encodedPath)
        else -> {
            out.append("://")
            out.append(authority)
            out.appendPathAndQuery(encodedPath, parameters, trailingQuery)

            if (encodedFragment.isNotEmpty()) {
                out.append('#')
                out.append(encodedFragment)
            }
        }
    }

    return out
}

public val UrlBuilder.authority: String
    get() = buildString {
        append(encodedUserAndPassword)
        append(host)

        // A port of 8080 on a protocol whose default differs is appended as ":8080"; 0 or the
        // default is left out.
        if (port != 0 && port != protocol.defaultPort) {
            append(":")
            append(port.toString())
        }
    }

public var UrlBuilder.encodedPath: String
    get() = encodedPathSegments.joinSegments()
    set(value) {
        encodedPathSegments = when {
            value.isBlank() -> emptyList()
            value == "/" -> rootPathSegments
            else -> value.split('/').toMutableList()
        }
    }

@PublishedApi
internal val UrlBuilder.encodedUserAndPassword: String get() = buildString {
    appendUserInfo(encodedUser, encodedPassword)
}

/**
 * Join segments by slash
 */
@PublishedApi
internal fun List<String>.joinSegments(): String = when (size) {
    0 -> ""
    // A single empty segment renders as "/", while the segments "" and "a" join to "/a".
    1 -> if (first().isEmpty()) "/" else first()
    else -> joinToString("/")
}
