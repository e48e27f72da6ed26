package com.valvilio.tech.mobile.analytics.geo.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Date
import unnamed.GeoConfigDefaults
import unnamed.RatLogger
import unnamed.TimeOfDay
import unnamed.TimeOfDayUtils
import unnamed.WorkRequestFactory
import unnamed.stopLocationService

class StopLocationWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        try {
            // Stop the Rat-Geo location background service
            stopLocationService(applicationContext)

            // Reschedule the Rat-Geo location stopping task for the next day.
            val now = TimeOfDayUtils.fromDate(Date())
            val timeLimit = TimeOfDay(inputData
                    .getInt("key_work_at_hr", GeoConfigDefaults.resetStopAt.hour)
                    .toUInt(), inputData
                    .getInt("key_work_at_min", GeoConfigDefaults.locationStopsAt.mins)
                    .toUInt())

            // As in the start worker, a non-positive gap gets one day added, so -15 becomes 1425
            // and 0 becomes 1440.
            val delayMins = TimeOfDayUtils.minutesBetween(now, timeLimit).let {
                if (it > 0) it else it + 1440
            }
            val stopWorkRequest = WorkRequestFactory.createStopWorkRequest(delayMins, timeLimit)

            // REPLACE keeps a single pending stop task under this name.
            WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                            "rat_tracker_location_stop", ExistingWorkPolicy.REPLACE, stopWorkRequest)
            return Result.success()
        } catch (e: Exception) {
            // A failure before the enqueue leaves no next-day stop scheduled, so this chain runs
            // no further stops.
            RatLogger().error(e.cause, e.message)
            return Result.failure()
        }
    }
}
