package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * An operator that consumes elements from the original channel and emits the results of accumulation into a downstream channel.
 * Elements that are already available when a result is about to be emitted are merged into it first.
 *
 * @param timeout The maximum time to wait for a pending result to be delivered once the next element has arrived
 * @param compress Merges the accumulated value with a newly received element.
 */
fun <T : Any> ReceiveChannel<T>.compress(
    coroutineScope: CoroutineScope,
    timeout: Duration = 50.milliseconds,
    compress: (old: T, new: T) -> T
): ReceiveChannel<T> {
    fun Channel<*>.closeAndCancel(scope: CoroutineScope, e: Throwable?) {
        this.close(e)
        scope.cancel()
    }
    // Rendezvous channel: a send finishes only when a downstream receiver takes the value, so a
    // value nobody has taken yet keeps absorbing new elements.
    val q = Channel<T>()
    coroutineScope.launch {
        val first = receiveCatching()
        if (first.isClosed) {
            q.closeAndCancel(this, first.exceptionOrNull())
            return@launch
        }
        var accumulator = first.getOrThrow()
        while (true) {
            // Drain elements that are already buffered without suspending, merging each one before
            // anything is offered downstream.
            val next = tryReceive()
            if (next.isClosed) {
                q.closeAndCancel(this, next.exceptionOrNull())
                return@launch
            }
            val available = next.getOrNull()
            if (available != null) {
                accumulator = compress(accumulator, available)
                continue
            }
            // The send runs in a child coroutine so upstream can still be read while it waits for
            // a receiver.
            val awaiting = launch { q.send(accumulator) }
            val received = receiveCatching()
            if (received.isClosed) {
                q.closeAndCancel(this, received.exceptionOrNull())
                return@launch
            }
            val el = received.getOrThrow()
            // Once the next element has arrived, the pending send gets up to timeout to finish; if
            // it does not, the pending send is cancelled below.
            withTimeoutOrNull(timeout) { awaiting.join() }
            awaiting.cancel()
            // The new element is merged even when the previous value was already delivered.
            accumulator = compress(accumulator, el)
        }
    }
    return q
}
