/*
 * Cancels a job once a lifecycle is destroyed: start registers this as an observer so that
 * onDestroy cancels the job, complete unregisters it, and runSuspend waits on
 * lifecycle.awaitDestroyed.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobCanceller(
    val lifecycle: Lifecycle,
    val job: Job
) : LifecycleHook, DefaultLifecycleObserver {

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override suspend fun runSuspend() {
        lifecycle.awaitDestroyed()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelJob()
    }

    fun cancelJob() {
        job.cancel()
    }
}
