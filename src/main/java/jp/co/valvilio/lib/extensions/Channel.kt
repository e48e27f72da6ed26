/*
 * Channel helpers: one creates a buffered channel that never blocks senders, and the other sends
 * while catching and logging failures instead of throwing.
 */
package jp.co.valvilio.lib.extensions

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** -------------------------------------------------------------
 *                          Channel
 * -------------------------------------------------------------*/
@IgnoreTestReportGenerated("There is nothing to test")
fun <T> defaultChannel(): Channel<T> {
    // When the default buffer is full, the oldest element is dropped, so `send` does not suspend.
    return Channel(Channel.BUFFERED, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

@IgnoreTestReportGenerated("There is nothing to test")
suspend fun <T> SendChannel<T>.sendSafely(element: T) {
    runCatching {
        send(element)
    }.onFailure {
        // Cancellation is rethrown here, so it is not logged as an ordinary failure. Any other
        // exception, such as a send to a closed channel, is only logged.
        currentCoroutineContext().ensureActive()
        it.let(Logger::e)
    }
}
