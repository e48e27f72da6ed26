/*
 * Queues notification posting on one shared Timer thread and builds its Data. A PushNotification
 * or a PushNotificationDescriptor is stored as a Gson JSON string under its own key.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import androidx.work.Data
import com.google.gson.Gson
import java.util.Timer
import jp.co.valvilio.android.notification.push.PushNotification
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor
import kotlin.jvm.JvmStatic

object NotificationPostScheduler {
    private var timer = Timer()

    @JvmStatic
    fun schedulePost(context: Context, data: Data) {
        timer.schedule(NotificationPostTask(context.applicationContext, data), 0)
    }

    @JvmStatic
    fun buildNotificationData(notification: PushNotification, trackingId: String?): Data {
        val gson = Gson()
        val data = Data.Builder()
            .putString("DATA_NOTIFICATION", gson.toJson(notification))
            .putString("DATA_TRACKING_ID", trackingId)
        return data.build()
    }

    @JvmStatic
    fun buildDescriptorData(descriptor: PushNotificationDescriptor): Data {
        val gson = Gson()
        val data = Data.Builder()
            .putString("DATA_DESCRIPTOR", gson.toJson(descriptor))
        return data.build()
    }
}
