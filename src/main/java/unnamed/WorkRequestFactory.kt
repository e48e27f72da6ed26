package unnamed

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.valvilio.tech.mobile.analytics.geo.utils.KEY_ACCURACY
import com.valvilio.tech.mobile.analytics.geo.utils.KEY_TIME_INTERVAL
import com.valvilio.tech.mobile.analytics.geo.utils.KEY_WORK_AT_HR
import com.valvilio.tech.mobile.analytics.geo.utils.KEY_WORK_AT_MIN
import com.valvilio.tech.mobile.analytics.geo.workers.StartLocationWorker
import com.valvilio.tech.mobile.analytics.geo.workers.StopLocationWorker
import java.util.concurrent.TimeUnit

/**
 * The one-time requests of the location workers: each runs after its delay, with the time of day
 * it works at (and, for the start, the accuracy and update interval) as its input.
 */
object WorkRequestFactory {

    /**
     * A [StartLocationWorker] run in [delayMins] minutes, starting updates at [accuracy] every
     * [timeInterval] seconds, which schedules its next run at [workAt].
     */
    fun createStartWorkRequest(
        delayMins: Int,
        accuracy: Int,
        timeInterval: Int,
        workAt: GeoTime
    ): OneTimeWorkRequest = OneTimeWorkRequest.Builder(StartLocationWorker::class.java)
        .setInitialDelay(delayMins.toLong(), TimeUnit.MINUTES)
        .setInputData(
            workAtData(workAt)
                .putInt(KEY_ACCURACY, accuracy)
                .putInt(KEY_TIME_INTERVAL, timeInterval)
                .build()
        )
        .build()

    /**
     * A [StopLocationWorker] run in [delayMins] minutes, which schedules its next run at [workAt].
     */
    fun createStopWorkRequest(delayMins: Int, workAt: GeoTime): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(StopLocationWorker::class.java)
            .setInitialDelay(delayMins.toLong(), TimeUnit.MINUTES)
            .setInputData(workAtData(workAt).build())
            .build()

    private fun workAtData(workAt: GeoTime): Data.Builder = Data.Builder()
        .putInt(KEY_WORK_AT_HR, workAt.hrs.toInt())
        .putInt(KEY_WORK_AT_MIN, workAt.min.toInt())
}
