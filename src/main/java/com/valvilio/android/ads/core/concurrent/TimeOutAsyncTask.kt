/*
 * Runs doInBackground off the main thread and delivers the outcome to onPost on the main thread,
 * choosing one of two paths at construction. The no-argument constructor hands a SingleTaskRunner
 * to Scheduler. The timed constructor runs a FutureTask and a TimeoutMonitor on a private pool;
 * the monitor posts either the result or the fallback from onOccuredTimeout or onOccuredException.
 * execute stores params first, because both paths read them from the field.
 */
package com.valvilio.android.ads.core.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.FutureTask
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs [doInBackground] off the main thread and delivers the result to [onPost] on the main thread.
 * Built with a timeout, the work is watched by a [TimeoutMonitor].
 */
abstract class TimeOutAsyncTask<P, R> {
    /**
     * With a SynchronousQueue and at most two threads, the future and its monitor each get their
     * own thread, so the monitor can block on get while the work runs.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(
        0,
        2,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue(),
        Scheduler.DefaultThreadFactory()
    )

    private val useScheduler: Boolean
    private lateinit var singleTask: SingleTaskRunner<P, R>
    internal lateinit var futureTask: FutureTask<R>
    private lateinit var monitorWorker: TimeoutMonitor<P, R>
    internal var params: Array<out P>? = null

    constructor() {
        useScheduler = true
        singleTask = SingleTaskRunner(this)
    }

    constructor(timeOut: Int, unit: TimeUnit) {
        useScheduler = false
        futureTask = FutureTask {
            val ps = params
            if (ps != null) {
                val rs = doInBackground(ps)
                if (rs != null) {
                    return@FutureTask rs
                }
            }
            doInBackground(null)
        }
        monitorWorker = TimeoutMonitor(this, timeOut, unit)
    }

    abstract fun doInBackground(params: Array<out P>?): R

    open fun onPost(result: R?) {}

    internal fun onPostUiThread(result: R?) = mainHandler.post { onPost(result) }

    open fun onOccuredTimeout(e: TimeoutException): R? = null

    open fun onOccuredException(e: Exception): R? = null

    fun execute(vararg params: P) {
        this.params = params
        if (useScheduler) {
            Scheduler.execute(singleTask)
        } else {
            executor.execute(futureTask)
            executor.execute { monitorWorker() }
        }
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
