/*
 * Runs as a WorkManager task that starts the location background service with the accuracy and
 * interval from its input data, then schedules its own next run. It computes the minutes from now
 * until the configured hour and minute, builds a request through WorkRequestFactory with the same
 * settings, and enqueues it under a unique name so that each run queues the following one.
 */
package com.valvilio.tech.mobile.analytics.geo.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valvilio.tech.mobile.analytics.geo.utils.startLocationService
import com.valvilio.tech.mobile.analytics.rat.RatLogger
import java.util.Date
import unnamed.DefaultValues
import unnamed.GeoTime
import unnamed.TimeOfDayUtils
import unnamed.WorkRequestFactory

class StartLocationWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        try {
            // Start the Rat-Geo location background service
            val regularAccuracy = inputData
                    .getInt("key_accuracy", DefaultValues.defaultPriority.value)
            // Falls back to 300 when the key is absent from the input data.
            val allowedGap = inputData
                    .getInt("key_timeInterval", 300)
            startLocationService(applicationContext, regularAccuracy, allowedGap)

            // Reschedule the Rat-Geo location starting task for the next day.
            val now = TimeOfDayUtils.fromDate(Date())
            val timeLimit = GeoTime(inputData
                    .getInt("key_work_at_hr", DefaultValues.endTime.hrs.toInt())
                    .toUInt(), inputData
                    .getInt("key_work_at_min", DefaultValues.endTime.min.toInt())
                    .toUInt())

            // A non-positive gap is pushed forward by one day of 1440 minutes: -60 becomes 1380
            // and 0 becomes 1440, so the task never reschedules itself with no delay.
            val delayMins = TimeOfDayUtils.minutesBetween(now, timeLimit).let {
                if (it > 0) it else it + 1440
            }
            val startWorkRequest = WorkRequestFactory.createStartWorkRequest(
                    delayMins, regularAccuracy, allowedGap, timeLimit)

            // REPLACE drops any pending request with this name, which keeps a single scheduled
            // start.
            WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                            "rat_tracker_location_start", ExistingWorkPolicy.REPLACE, startWorkRequest)
            return Result.success()
        } catch (e: Exception) {
            // An exception skips the reschedule above, so no next start is enqueued here, and
            // failure tells WorkManager not to retry.
            RatLogger().error(e.cause, e.message)
            return Result.failure()
        }
    }
}
