/*
 * Holds the close state for a byte channel. close() sets a volatile flag, then atomically takes
 * and cancels any pending wait job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

internal class CloseWaitState {

    @Volatile
    private var closed = false

    private val closeWaitJob = AtomicReference<Job?>(null)

    private var delegate: ByteChannelImpl? = null

    private var ready = false

    fun close() {
        closed = true
        closeWaitJob.getAndSet(null)?.cancel()
    }

    fun isReady() = ready

    fun getDelegate() = delegate
}
