package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

/**
 * Copies all bytes from this into the returned channel as they become available.
 * Listener is notified after every read, and once more at the end when nothing was read and no error occurred.
 */
fun BufferedSource.produce(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (readBytes: Long, totalBytes: Long) -> Unit
) = GlobalScope.launchWithAutoFlush(context, true) {
    var progress = 0L
    // -1 marks an unknown total length.
    val total = contentLength ?: -1L

    val pool = ByteArrayPool
    // The pooled buffer is returned in finally, even when a read or send fails.
    val buffer = pool.poolLocal()
    try {
        while (!exhausted()) {
            val byteCount = read(buffer)
            channel.send(buffer, 0, byteCount)
            progress += byteCount
            listener(progress, total)
        }
        val cause = closedCause
        channel.close(cause)
        // An empty source never reaches the loop, so this is the listener's only call.
        if (cause == null && progress == 0L) listener(progress, total)
    } finally {
        pool.bindLocal(buffer)
    }
}.channel
