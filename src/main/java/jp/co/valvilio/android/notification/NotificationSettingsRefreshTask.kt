/*
 * Timer task that injects its fields, then blocks the timer thread while
 * NotificationSettingsManager syncs settings.
 */
package jp.co.valvilio.android.notification

import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.runBlocking

internal class NotificationSettingsRefreshTask : TimerTask() {

    @Inject
    lateinit var notificationSettingsManager: NotificationSettingsManager

    override fun run() {
        SingletonComponentFactory.getAppComponent().injectNotificationSettingsRefreshTask(this)

        runBlocking(Dispatchers.Main) {
            // Every failure is swallowed, because an exception escaping a java.util.Timer task
            // ends the timer thread and stops later refreshes.
            try {
                notificationSettingsManager.syncSettings()
            } catch (ignore: Throwable) {
            }
        }
    }
}
