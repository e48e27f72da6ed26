/*
 * Lets one coroutine suspend until another releases it: a sleeper stores a fresh Job in the
 * atomically swapped suspension slot and joins it, and complete or completeWith clear the slot and
 * finish that Job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal class SleepGate {
    @Volatile
    private var suspension: Any? = null

    fun completeWith(cause: Throwable?) {
        // Do nothing if nothing was suspended
        val job = suspensionUpdater.getAndSet(this, null) as? CompletableJob?: return
        if (cause != null) {
            job.completeExceptionally(cause)
        } else {
            job.complete()
        }
    }

    fun complete() {
        val job = suspensionUpdater.getAndSet(this, null) as? CompletableJob?
        job?.complete()
    }

    suspend fun sleepUntil(sleepCondition: () -> Boolean) {
        if (waitForCondition(sleepCondition)) return
        complete()
    }

    private suspend fun waitForCondition(sleepCondition: () -> Boolean): Boolean {
        val job = Job()
        // If the slot already holds a Job, this returns false and sleepUntil completes that
        // existing Job.
        if (!suspensionUpdater.compareAndSet(this, null, job)) return false
        // A false condition leaves this Job in the slot for sleepUntil to clear.
        if (!sleepCondition()) return false
        job.join()
        return true
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        private val suspensionUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SleepGate::class.java,
            Any::class.java as Class<Any?>,
            "suspension"
        )
    }
}
