/*
 * Merges request and payload headers into one set and hands each header to a callback as a key and
 * value. Content type and length are skipped in the merge loop and emitted last, taking the
 * payload's typed property first, then its own headers, then the request's. A default user agent
 * is added only when neither source has one and the runtime is not a browser. callContext requires
 * the call context element to be present in the current coroutine and throws otherwise.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

private val userAgent = "Ktor client"

// Headers that are sent once per value instead of being joined
private val reservedHeaders = setOf<String>(
    HeaderNames.date, HeaderNames.expires,
    HeaderNames.lastModified, HeaderNames.ifModifiedSince, HeaderNames.ifUnmodifiedSince
)

public suspend fun callContext(): CoroutineContext =
    coroutineContext[CallContextElement]!!.callContext

public fun mergeHeaders(
    requestHeaders: HeaderProvider2,
    content: MessagePayload,
    block: (key: String, value: String) -> Unit
) {
    val mergedHeaders = buildHeaders {
        appendAll(requestHeaders)
        appendAll(content.headers)
    }

    // An anonymous function is used so each return skips only the current key, not the whole
    // merge.
    mergedHeaders.forEach(
        fun(key: String, values: List<String>) {
            when (key) {
                HeaderNames.contentLength -> return
                HeaderNames.contentType -> return
            }

            if (key in reservedHeaders) {
                values.forEach { block(key, it) }
            } else {
                // Other values are joined with commas, e.g. "a" and "b" become "a,b"; cookie values use "; ".
                val separator = if (key.equals("Cookie", ignoreCase = true)) "; " else ","
                block(key, values.joinToString(separator))
            }
        }
    )

    val hasUserAgent = requestHeaders[HeaderNames.userAgent] ?: content.headers[HeaderNames.userAgent]

    if (hasUserAgent == null && shouldAddUserAgent()) {
        block(HeaderNames.userAgent, userAgent)
    }

    val type = content.contentType?.toString()
        ?: content.headers[HeaderNames.contentType]
        ?: requestHeaders[HeaderNames.contentType]

    val length = content.contentLength?.toString()
        ?: content.headers[HeaderNames.contentLength]
        ?: requestHeaders[HeaderNames.contentLength]

    type?.let { block(HeaderNames.contentType, it) }
    length?.let { block(HeaderNames.contentLength, it) }
}

public fun shouldAddUserAgent(): Boolean = !RuntimePlatform.isBrowser
