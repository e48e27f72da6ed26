/*
 * Queues dismiss handling on one shared Timer thread. It packs a NotificationDismissType into
 * Data, which NotificationDismissTask reads back through NotificationDismissType.Builder.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import androidx.work.Data
import java.util.Timer
import kotlin.jvm.JvmStatic

object NotificationDismissScheduler {
    private var timer = Timer()

    @JvmStatic
    fun scheduleDismiss(context: Context, data: Data) {
        timer.schedule(NotificationDismissTask(context.applicationContext, data), 0)
    }

    @JvmStatic
    fun buildInputData(dismissType: NotificationDismissType): Data {
        // Only group kinds store a group id. For All, the task reads its -101 default, which
        // Builder ignores for that kind.
        val builder = Data.Builder().putInt("DATA_DISMISS_TYPE", dismissType.value)
        when (dismissType) {
            is NotificationDismissType.AllInGroup -> {
                builder.putInt("DATA_GROUP_ID", dismissType.groupId)
            }
            is NotificationDismissType.ExpiredInGroup -> {
                builder.putInt("DATA_GROUP_ID", dismissType.groupId)
            }
            else -> {}
        }
        return builder.build()
    }
}
