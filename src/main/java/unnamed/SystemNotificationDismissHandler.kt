package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissTaskData
import jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissType
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager

/**
 * Removes dismissed system notifications from the tray and from the stored groups; a group that
 * still holds unexpired pushes is posted again.
 */
object SystemNotificationDismissHandler {

    fun getDismissResult(dismissType: SystemNotificationDismissType): SystemNotificationDismissTaskData =
        SystemNotificationDismissTaskData(dismissType)

    fun dismiss(
        context: Context,
        navigatorFactory: NavigatorFactory,
        systemNotificationManager: SystemNotificationManager,
        data: SystemNotificationDismissTaskData
    ) {
        val notificationManager = NotificationManagerCompat.from(context)
        when (val dismissType = data.dismissType) {
            is SystemNotificationDismissType.All -> {
                notificationManager.cancelAll()
                systemNotificationManager.dismissAll()
            }
            is SystemNotificationDismissType.AllInGroup -> {
                // A group is posted under id sid + 1000, as SystemNotificationPoster does.
                notificationManager.cancel((dismissType.groupId + 1000).toInt())
                systemNotificationManager.dismissGroup(dismissType.groupId)
            }
            is SystemNotificationDismissType.ExpiredInGroup -> {
                notificationManager.cancel((dismissType.groupId + 1000).toInt())
                // What is left of the group is posted again; its pushes' raw payload is not
                // stored, so the repost carries an empty one.
                systemNotificationManager.dismissExpiredInGroup(dismissType.groupId)?.let {
                    SystemNotificationHandler.post(
                        context,
                        navigatorFactory,
                        SystemNotificationHandler.createPostTaskData(it, "{}")
                    )
                }
            }
        }
    }
}
