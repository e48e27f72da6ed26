/*
 * Converts request data into an HttpRequest for a builder-based client by copying the URL, headers
 * and body. It also applies timeout settings to that client, maps socket timeout errors, and
 * copies a ByteSource into a coroutine channel. The internal extensions only delegate to the
 * private helpers below.
 */
package unnamed

import io.ktor.client.call.UnsupportedContentTypeException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive

internal fun HttpRequestData.toRequestData(callContext: CoroutineContext): HttpRequest {
    return buildRequestData(this, callContext)
}

internal fun Throwable.mapTimeoutError(request: HttpRequestData): Throwable {
    return mapSocketTimeout(this, request)
}

internal fun HttpClient.SheetBuilder.configureTimeouts(
    attributes: io.ktor.client.plugins.h.a
): HttpClient.SheetBuilder {
    return applyTimeouts(this, attributes)
}

internal fun ByteSource.bridgeChannel(
    callContext: CoroutineContext,
    request: HttpRequestData
): BufferedSource {
    return copyChannel(this, callContext, request)
}

/**
 * Byte payloads keep their content-type header. Object and channel payloads stream through
 * ChannelRequestBody with the declared length. Empty payloads become a zero-length body with no
 * media type, and any other kind throws.
 */
internal fun MessagePayload.toOutgoingContent(callContext: CoroutineContext): RequestBody {
    return when (this) {
        is MessagePayload.BinaryPayload -> {
            val content = bytes
            RequestBody.Companion.create(
                content,
                MediaType.Companion.parse(header.toString()),
                0,
                content.size
            )
        }

        is MessagePayload.ObjectPayload -> ChannelRequestBody(contentLength) { payload }

        is MessagePayload.ChannelWriter -> ChannelRequestBody(contentLength) {
            // The writer runs in callContext, so cancelling the call also stops writeTo.
            GlobalScope.writer(callContext) { writeTo(channel) }.channel
        }

        is MessagePayload.EmptyPayload -> RequestBody.Companion.create(ByteArray(0), null, 0, 0)
        else -> throw UnsupportedContentTypeException(this)
    }
}

private fun buildRequestData(
    request: HttpRequestData,
    callContext: CoroutineContext
): HttpRequest {
    return HttpRequest.Builder().apply {
        url(request.url.toString())

        // Every merged header is added except one whose key equals HeaderNames.excludedHeader.
        request.headers.mergeHeaders(request.body) { key, value ->
            if (key != HeaderNames.excludedHeader) {
                addHeader(key, value)
            }
        }

        // When canHaveBody is false, the body is never converted and the method is set with null.
        val body = if (request.method.value.canHaveBody()) {
            request.body.toOutgoingContent(callContext)
        } else {
            null
        }

        method(request.method.value, body)
    }.build()
}

private fun mapSocketTimeout(cause: Throwable, request: HttpRequestData): Throwable {
    return if (cause is SocketTimeoutException) {
        io.ktor.client.plugins.i.b(request, cause)
    } else {
        cause
    }
}

private fun applyTimeouts(
    builder: HttpClient.SheetBuilder,
    attributes: io.ktor.client.plugins.h.a
): HttpClient.SheetBuilder {
    // Each timeout is set only when its attribute is non-null; otherwise the builder keeps the
    // value it already has.
    val requestTimeout = attributes.c()
    if (requestTimeout != null) {
        builder.connectTimeout(
            io.ktor.client.plugins.i.d(requestTimeout.toLong()),
            TimeUnit.MILLISECONDS
        )
    }

    val socketTimeout = attributes.e()
    if (socketTimeout != null) {
        // One socket timeout value sets both the read timeout and the write timeout.
        val timeout = socketTimeout.toLong()
        builder.readTimeout(
            io.ktor.client.plugins.i.d(timeout),
            TimeUnit.MILLISECONDS
        )
        builder.writeTimeout(
            io.ktor.client.plugins.i.d(timeout),
            TimeUnit.MILLISECONDS
        )
    }

    return builder
}

private fun copyChannel(
    source: ByteSource,
    callContext: CoroutineContext,
    request: HttpRequestData
): BufferedSource {
    return GlobalScope.writer(callContext) {
        source.use {
            var bytesRead = 0
            // The loop stops when the source closes, the call is cancelled, or read returns a
            // negative count. bytesRead starts at 0 so that the first read always runs.
            while (source.isOpen && callContext.isActive && bytesRead >= 0) {
                channel.writeBuffer { buffer ->
                    try {
                        bytesRead = source.read(buffer)
                    } catch (cause: Throwable) {
                        // A SocketTimeoutException is replaced through mapTimeoutError; other
                        // failures propagate unchanged.
                        throw cause.mapTimeoutError(request)
                    }
                }
                // Flushing after each chunk makes it readable at once, and source.use closes the
                // source when the loop ends or throws.
                channel.flush()
            }
        }
    }.channel
}
