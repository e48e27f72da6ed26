/*
 * Dismisses system notifications from a foreground service. createIntent packs a
 * SystemNotificationDismissType into the start intent. onStartCommand promotes the service to the
 * foreground before delegating to the base class. onHandleIntent then reads the type back and
 * passes its dismiss result, with the injected navigator factory and notification manager, to
 * SystemNotificationDismissHandler.
 */
package jp.co.valvilio.ichiba.feature.notification.system.dismiss

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.SystemNotificationDismissHandler
import unnamed.nameRes

@AndroidEntryPoint
@IgnoreTestReportGenerated
class SystemNotificationDismissService :
    Hilt_SystemNotificationDismissService(SystemNotificationDismissService::class.java.simpleName) {

    companion object {
        private const val EXTRA_DISMISS_TYPE = "EXTRA_DISMISS_TYPE"

        fun createIntent(
            context: Context,
            dismissType: SystemNotificationDismissType,
        ) = Intent(context, SystemNotificationDismissService::class.java).apply {
            // The type is stored as a Parcelable under this key, so onHandleIntent must read it
            // back with the same key.
            putExtra(EXTRA_DISMISS_TYPE, dismissType)
        }
    }

    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @IgnoreTestReportGenerated
    override fun onHandleIntent(intent: Intent?) {
        // A null intent, or one without the extra, ends handling here with no dismissal.
        val dismissType = intent?.getParcelableExtra<SystemNotificationDismissType>(
            EXTRA_DISMISS_TYPE
        ) ?: return

        SystemNotificationDismissHandler.dismiss(
            applicationContext,
            navigatorFactory,
            systemNotificationManager,
            SystemNotificationDismissHandler.getDismissResult(dismissType)
        )

        // Removes the foreground notification posted in onStartCommand once dismissal has been
        // handed off.
        stopForeground(true)
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel is created before the notification that uses it, and re-creating an existing
        // channel id on later starts adds no duplicate.
        val channel = PushNotification.Channel.FOREGROUND_SERVER
        val notificationChannel = NotificationChannel(
            channel.channelId,
            getString(channel.nameRes),
            channel.importance
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(notificationChannel)

        val notification: Notification = NotificationCompat.Builder(this, channel.channelId)
            .setContentTitle("")
            .setContentText("")
            .build()
        // This runs on every start command, and each call reuses id 1, so the empty notification
        // is replaced rather than stacked.
        startForeground(1, notification)

        return super.onStartCommand(intent, flags, startId)
    }
}
