package unnamed

import java.util.concurrent.CancellationException

/**
 * Unwraps [CancellationException] and returns the inner cause exception in the chain of
 * causes, or self otherwise.
 */
public fun Throwable.unwrapCancellationException(): Throwable {
    val firstThrowable = this
    var result = firstThrowable

    // Walks the cause chain only while the current throwable is a CancellationException. A
    // cancellation whose cause is null or itself yields the original throwable, not that
    // cancellation.
    while (true) {
        if (result is CancellationException) {

            val innerCause = result.cause
            if (result == innerCause) {
                return firstThrowable
            } else if (innerCause != null) {
                result = innerCause
            } else {
                return firstThrowable
            }
        } else {
            return result
        }
    }
}
