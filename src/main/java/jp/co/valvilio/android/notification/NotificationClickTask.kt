/*
 * Handles a notification click on a Timer thread. It injects its manager, then blocks that thread
 * while the main dispatcher cancels the group's notification, informs PushNotificationManager and
 * sends any tracking event.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.notification.push.PushNotificationManager
import jp.co.valvilio.android.notification.push.PushTrackingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class NotificationClickTask(
    private val appContext: Context,
    private val inputData: Data
) : TimerTask() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    override fun run() {
        // Injection must come first, since pushNotificationManager is lateinit and is read below.
        SingletonComponentFactory.getAppComponent()
            .injectNotificationClickTask(this)
        runBlocking(Dispatchers.Main) {
            // -101 means no group id was passed
            val groupId = inputData.getInt("group_id", -101)
            // A missing group id skips everything, tracking included. For group 7, notification
            // 1007 is cancelled.
            if (groupId != -101) {
                // group notifications are posted with the id groupId + 1000
                val notificationID = groupId + 1000
                val notificationManager = NotificationManagerCompat.from(appContext)
                notificationManager.cancel(notificationID)

                pushNotificationManager.handleClick(groupId)
                val trackingId = inputData.getString("tracking_id")
                trackingId?.let {
                    // buildTrackingEvent may give null, and then nothing is tracked.
                    val event = PushTrackingUtils.buildTrackingEvent(it)
                    event?.track()
                }
            }
        }
    }
}
