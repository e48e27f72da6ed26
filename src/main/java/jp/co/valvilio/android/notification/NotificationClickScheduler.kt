/*
 * Queues click handling on one shared Timer thread: each scheduleClick runs a new
 * NotificationClickTask at once, with Data from buildInputData.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import androidx.work.Data
import java.util.Timer
import kotlin.jvm.JvmStatic

object NotificationClickScheduler {
    private var timer = Timer()

    @JvmStatic
    fun scheduleClick(context: Context, data: Data) {
        timer.schedule(NotificationClickTask(context.applicationContext, data), 0)
    }

    @JvmStatic
    fun buildInputData(groupId: Int, trackingId: String?): Data {
        return Data.Builder()
            .putInt("group_id", groupId)
            .putString("tracking_id", trackingId)
            .build()
    }
}
