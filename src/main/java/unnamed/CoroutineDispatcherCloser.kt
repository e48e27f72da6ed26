@file:JvmName("CoroutineDispatcherCloser")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.io.Closeable

/**
 * Because of the JvmName annotation, Java callers reach this as
 * CoroutineDispatcherCloser.closeDispatcher.
 */
fun closeDispatcher(dispatcher: CoroutineDispatcher) {
    dispatcher.closeQuietly()
}

/**
 * Closes the dispatcher if it is one of the [CoroutineDispatcher] that can be closed,
 * ignoring any error thrown while closing.
 */
fun CoroutineDispatcher.closeQuietly() {
    runCatching {
        when (this) {
            is ExecutorCoroutineDispatcher -> close()
            is Closeable -> close()
            else -> {
                // no-op
            }
        }
    }
}
