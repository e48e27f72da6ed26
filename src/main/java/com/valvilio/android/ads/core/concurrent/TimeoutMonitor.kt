/*
 * Waits on a task's FutureTask for the configured timeout and posts exactly one result to the main
 * thread: the computed value, or the fallback from onOccuredTimeout or onOccuredException.
 */
package com.valvilio.android.ads.core.concurrent

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Timeout Task - worker thread started.
 *                       and get(),listening with TimeUnit.
 *              - timeout link main thread ended.
 */
class TimeoutMonitor<P, R>(
    val task: TimeOutAsyncTask<P, R>,
    val timeOut: Int,
    val unit: TimeUnit
) : () -> Unit {
    override fun invoke() {
        val result: R?
        try {
            val done = task.futureTask.get(timeOut.toLong(), unit)
            task.onPostUiThread(done)
            return
        } catch (e: TimeoutException) {
            // Cancelling with interrupt set to true stops the still-running work before the
            // fallback is posted.
            task.futureTask.cancel(true)
            result = task.onOccuredTimeout(e)
        } catch (e: Exception) {
            result = task.onOccuredException(e)
        }
        task.onPostUiThread(result)
    }
}
