/*
 * Reads Content-Type, its charset and Content-Length from Ktor message headers, and reads or
 * replaces Content-Type on a message builder.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.charset
import java.nio.charset.Charset

fun HttpMessage.contentType(): ContentType? {
    val value = headers[HttpHeaders.ContentType]
    // A missing header gives null. Errors from ContentType.parse on a malformed value are not
    // caught here.
    return if (value != null) ContentType.parse(value) else null
}

fun HttpMessage.charset(): Charset? {
    val contentType = contentType()
    return if (contentType != null) contentType.charset() else null
}

/**
 * toLong throws NumberFormatException on a non-numeric value. Only a missing header yields null.
 */
fun HttpMessage.contentLength(): Long? = headers[HttpHeaders.ContentLength]?.toLong()

fun HttpMessageBuilder.contentType(): ContentType? {
    val value = headers[HttpHeaders.ContentType]
    return if (value != null) ContentType.parse(value) else null
}

fun HttpMessageBuilder.setContentType(type: ContentType) {
    // Assignment replaces any existing Content-Type value with the type's string form, parameters
    // included.
    headers[HttpHeaders.ContentType] = type.toString()
}
