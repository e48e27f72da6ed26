/*
 * Sends work to a shared background pool, to a newly started thread, or to the UI thread, and
 * reports whether the caller is on the UI thread.
 */
package com.valvilio.android.ads.runa.internal.util.concurrent

import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.util.isUIThread
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.internal.di.DiModule
import java.util.concurrent.ExecutorService

internal object AppThreads {

    /**
     * Created once, when the object is first used; the second factory argument is 2 × CPU_COUNT +
     * 1, so a CPU_COUNT of 4 gives 9.
     */
    private val executor: ExecutorService = Scheduler.factory(0, Scheduler.CPU_COUNT * 2 + 1)

    val currentThread: Thread
        get() {
            // References the DI module object so that it is loaded.
            DiModule.AppModule
            return Thread.currentThread()
        }

    val isUiThread: Boolean
        get() = isUIThread()

    fun executeInBackground(r: () -> Unit) {
        executor.execute(r)
    }

    fun getExecutor() = executor

    fun executeOnNewThread(r: () -> Unit) {
        Thread(r).start()
    }

    fun postInBackground(r: () -> Unit) = executeInBackground(r)

    fun postToUiThread(r: () -> Unit) = runOnUIThread(r)
}
