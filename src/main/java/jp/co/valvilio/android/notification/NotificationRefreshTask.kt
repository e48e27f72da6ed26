/*
 * On each timer run, injects the NotificationManager, then blocks the Timer thread while fetching
 * notifications. Exceptions from the fetch are caught and dropped, so they never leave run().
 */
package jp.co.valvilio.android.notification

import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.notification.manager.NotificationManager
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A timer task that asks the [NotificationManager] to fetch notifications, ignoring any failure.
 *
 */
internal class NotificationRefreshTask : TimerTask() {

    /**
     * Set by the injection at the start of run().
     */
    @Inject lateinit var notificationManager: NotificationManager

    override fun run() = SingletonComponentFactory.getAppComponent().injectNotificationRefreshTask(this).run {
        runBlocking<Unit>(Dispatchers.Main) {
            kotlin.runCatching { notificationManager.fetchNotifications() }
        }
    }
}
