/*
 * Keys for upload and download progress callbacks, plus an extension that rebuilds a response so
 * its body is read through a channel that reports to the listener.
 */
package unnamed

val uploadProgressListenerKey = AttributeKey<suspend (Long, Long) -> Unit>("UploadProgressListenerAttributeKey")

val downloadProgressListenerKey = AttributeKey<suspend (Long, Long) -> Unit>("DownloadProgressListenerAttributeKey")

/**
 * Returns an [HttpResponse] observing load progress with the given [listener].
 */
fun HttpResponse.withProgressListener(listener: suspend (Long, Long) -> Unit): HttpResponse {
    val channel = observeProgress(
        headers,
        coroutineContext,
        contentLength(),
        listener
    )
    return replaceContent(call, channel).response
}
