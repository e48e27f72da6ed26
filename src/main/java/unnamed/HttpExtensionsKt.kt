package unnamed

import java.nio.charset.Charset

/**
 * Gives null only when there is no Content-Type header.
 */
fun HttpMessage.contentType(): ContentType2? {
    val value = headers().get(HeaderNames.Companion.contentType())
    return if (value != null) ContentType2.Companion.parse(value) else null
}

fun HttpMessage.charset(): Charset? {
    val contentType = contentType()
    return if (contentType != null) getCharset(contentType) else null
}

/**
 * Gives null only when the header is absent; a non-numeric value makes toLong throw.
 */
fun HttpMessage.contentLength(): Long? = headers().get(HeaderNames.Companion.contentLength())?.toLong()

fun RequestBuilder6.contentType(): ContentType2? {
    val value = headers().get(HeaderNames.Companion.contentType())
    return if (value != null) ContentType2.Companion.parse(value) else null
}

fun RequestBuilder6.setContentType(type: ContentType2) {
    headers().set(HeaderNames.Companion.contentType(), type.toString())
}
