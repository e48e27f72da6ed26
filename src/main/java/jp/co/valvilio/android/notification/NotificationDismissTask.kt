/*
 * Carries out a dismiss request on a Timer thread. It rebuilds the NotificationDismissType from
 * Data, then on the main dispatcher cancels system notifications and updates
 * PushNotificationManager. An expired-group dismiss can queue a re-post through
 * NotificationPostScheduler.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.notification.push.PushNotificationManager
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.runBlocking

internal class NotificationDismissTask(
    private val appContext: Context,
    private val inputData: Data
) : TimerTask() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    override fun run() {
        SingletonComponentFactory.getAppComponent()
            .injectNotificationDismissTask(this)
        // Missing keys fall back to -1 and -101, which make build return null, so the when below
        // does nothing.
        val dismissType = NotificationDismissType.Builder()
            .setValue(
                inputData.getInt("DATA_DISMISS_TYPE", -1)
            )
            .setGroupId(
                inputData.getInt("DATA_GROUP_ID", -101)
            )
            .build()

        // runBlocking holds the Timer thread until this block ends, so queued tasks run one after
        // another.
        runBlocking(Dispatchers.Main) {
            val notificationManager = NotificationManagerCompat.from(appContext)
            when (dismissType) {
                is NotificationDismissType.All -> {
                    notificationManager.cancelAll()
                    pushNotificationManager.clearAll()
                }
                is NotificationDismissType.AllInGroup -> {
                    // Group 4 maps to notification id 1004, the same offset the click task uses.
                    notificationManager.cancel(dismissType.groupId + 1000)
                    pushNotificationManager.removeById(dismissType.groupId)
                }
                is NotificationDismissType.ExpiredInGroup -> {
                    notificationManager.cancel(dismissType.groupId + 1000)
                    // dismiss returns a descriptor of what remains of the group. When one is
                    // present, it is serialized and handed to a fresh post task.
                    val descriptor = pushNotificationManager.dismiss(dismissType.groupId)
                    // re-post what is left of the group
                    descriptor.ifPresent { notification ->
                        NotificationPostScheduler.schedulePost(
                            appContext,
                            NotificationPostScheduler.buildDescriptorData(notification)
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
