/*
 * Runs as a WorkManager task that stops the location background service and then enqueues the next
 * stop. The stop time is the hour and minute from its input data, or the default end time when
 * those keys are missing.
 */
package com.valvilio.tech.mobile.analytics.geo.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valvilio.tech.mobile.analytics.geo.utils.stopLocationService
import com.valvilio.tech.mobile.analytics.rat.RatLogger
import java.util.Date
import unnamed.DefaultValues
import unnamed.GeoTime
import unnamed.TimeOfDayUtils
import unnamed.WorkRequestFactory

class StopLocationWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        try {
            // Stop the Rat-Geo location background service
            stopLocationService(applicationContext)

            // Reschedule the Rat-Geo location stopping task for the next day.
            val now = TimeOfDayUtils.fromDate(Date())
            // The same hour and minute are passed as timeLimit to the next request along with the
            // delay.
            val timeLimit = GeoTime(inputData
                    .getInt("key_work_at_hr", DefaultValues.endTime.hrs.toInt())
                    .toUInt(), inputData
                    .getInt("key_work_at_min", DefaultValues.endTime.min.toInt())
                    .toUInt())

            // A target time already reached or passed today is pushed a day ahead; for example -30
            // becomes 1410 minutes.
            val delayMins = TimeOfDayUtils.minutesBetween(now, timeLimit).let {
                if (it > 0) it else it + 1440
            }
            val stopWorkRequest = WorkRequestFactory.createStopWorkRequest(delayMins, timeLimit)

            // This unique name differs from the start worker's, so replacing a pending stop never
            // cancels a pending start.
            WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                            "rat_tracker_location_stop", ExistingWorkPolicy.REPLACE, stopWorkRequest)
            return Result.success()
        } catch (e: Exception) {
            // On an exception no next stop is enqueued here, and WorkManager does not retry the
            // task.
            RatLogger().error(e.cause, e.message)
            return Result.failure()
        }
    }
}
