/*
 * Keeps grouped system push notifications in a preference store keyed by sid, and handles their
 * arrival, click and dismissal. receive drops expired or already shown pushes and shortens each
 * kept push's endTime by a random margin. It then appends the push to its stored group or starts a
 * new group, and also records manual pushes flagged notifySync in the push database. click removes
 * the stored group and starts the main screen plus either the notification list (several pushes)
 * or the single push's target, then sends click tracking built from the group. Every lookup reads
 * the preference store again, so the stored group is the only shared state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.notification.system.SystemNotificationPreferences
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationGetParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationInsertParam
import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam
import jp.co.valvilio.ichiba.framework.notification.NotificationManager
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotification
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationConst
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SystemNotificationManagerImpl(
    private val context: Context,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val notificationManager: NotificationManager,
    private val pushNotificationRepository: PushNotificationRepository
) : SystemNotificationManager {
    /**
     * Holds one SystemNotification group per sid; every load, save and remove below goes through
     * it, and nothing is cached in this class.
     */
    private val preferences = SystemNotificationPreferences(context)
    /**
     * Main-dispatched scope used only by sendTracking, so tracking is launched without holding up
     * click.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    internal fun saveNotification(systemNotification: SystemNotification) {
        preferences.saveNotification(systemNotification)
    }

    @VisibleForTesting
    internal fun createTrackingParam(systemNotification: SystemNotification): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "push_pnp"

        // The last push, which receive appends as the newest, supplies the url, rid and Action
        // entries.
        systemNotification.pushNotifications.lastOrNull()?.let { notification ->
            notification.messageUrl?.also { url = it }
            customParameter {
                notification.rid?.also { putIfExists("rid", it) }
                notification.ratKey?.also {
                    it.takeIfNotNullOrEmpty {
                        putIfExists("Action", "click")
                    }
                }

                // One JSON object per push, in stored order; for example, a manual push with
                // ratKey a followed by a non-manual push with ratKey b and notificationId 7 gives
                // [{Notification_type: a}, {Notification_type: b, Notification_id: 7}].
                val notifications = JsonArray()
                systemNotification.pushNotifications.forEach {
                    val rat = JsonObject()
                    it.ratKey?.also {
                        rat.addProperty("Notification_type", it)
                    }
                    // Manual pushes never contribute a Notification_id, even when they carry one.
                    if (!it.isManualPush) {
                        it.notificationId?.also {
                            rat.addProperty("Notification_id", it)
                        }
                    }
                    notifications.add(rat)
                }
                putIfExists("Notifications", notifications)
            }
        }
    }

    override fun click(sid: Long) {
        // Returns silently when nothing is stored for sid; the group is removed before any
        // navigation, so a repeated click on the same sid does nothing.
        val notification = loadNotification(sid) ?: return
        removeNotification(sid)
        val intents = arrayListOf<Intent>()

        // The main screen intent is added first, so it is started first and sits beneath any
        // screen started after it.
        navigatorFactory.get(MainNavigator::class.java)?.createIntent(context, null)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("OutOfApp", true)
            }
            ?.takeIf {
                TrackingState.latestReferrer = "push_pnp"
                true
            }?.also {
                intents.add(it)
            }

        val notifications = notification.pushNotifications

        // Several pushes open the notification list, one push opens its own target, and an empty
        // group adds nothing beyond the main screen.
        when {
            notifications.size > 1 -> {
                navigatorFactory.get(NotificationNavigator::class.java)?.createIntent(context, NotificationNavigatorParam())
                    ?.also {
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intents.add(it)
                    }
            }
            notifications.size == 1 -> {
                notifications.first().also {
                    // Only the single-push case reports the click to notificationManager.
                    notificationManager.click(it)
                    PushNotificationIntents.resolveIntent(
                        context,
                        navigatorFactory,
                        it,
                        true
                    )?.apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intents.add(this)
                    }
                }
            }
            else -> {
            }
        }

        // Each intent is started separately in list order, all flagged FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when starting from a non-activity context.
        intents.forEach {
            context.startActivity(it)
        }

        // Tracking uses the group loaded before removal, so it still sees every push in it.
        sendTracking(notification)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    internal fun removeNotification(sid: Long?) {
        preferences.removeNotification(sid)
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override fun dismissAll() {
        // Clears the whole preference store at once rather than removing groups one by one.
        preferences.clear()
    }

    /**
     * Removes the whole group when all of its notifications have expired,
     * otherwise stores the group again.
     */
    override fun dismissExpiredInGroup(sid: Long): SystemNotification? {
        val notification = loadNotification(sid) ?: return null
        // filterUnexpired signals that everything expired by returning null rather than an empty
        // group, which selects the removal branch; otherwise the pruned group is saved and
        // returned.
        return when (val unexpired = filterUnexpired(notification)) {
            null -> {
                removeNotification(notification.sid)
                null
            }
            else -> {
                saveNotification(unexpired)
                unexpired
            }
        }
    }

    override fun dismissGroup(sid: Long) {
        // Removes without loading first, so an unknown sid is passed straight to the store.
        removeNotification(sid)
    }

    @VisibleForTesting
    internal fun filterUnexpired(systemNotification: SystemNotification): SystemNotification? {
        // A missing endTime counts as Long.MAX_VALUE, so such pushes never expire here, whereas
        // receive treats a missing endTime as 0 and drops the push; with the clock at 1500,
        // endTime 1000 is dropped and 2000 is kept.
        val notifications = systemNotification
            .pushNotifications
            .filter { (it.endTime ?: Long.MAX_VALUE) > System.currentTimeMillis() }

        // The surviving pushes are wrapped in a new SystemNotification built from the list alone.
        return when (notifications.isEmpty()) {
            true -> null
            else -> SystemNotification(notifications)
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    internal fun loadNotification(sid: Long?): SystemNotification? {
        return preferences.loadNotification(sid)
    }

    @VisibleForTesting
    internal fun containsSameNotification(
        systemNotification: SystemNotification,
        pushNotification: PushNotification
    ) = systemNotification.pushNotifications.find {
        // Manual entries already in the group never match; any other entry matches when its
        // notificationId equals that of the incoming push, whether or not the incoming push is
        // manual.
        when {
            it.isManualPush -> false
            else -> it.notificationId == pushNotification.notificationId
        }
    } != null

    @VisibleForTesting
    internal fun sendTracking(systemNotification: SystemNotification) {
        // Launched and not awaited, so click returns before the request finishes.
        scope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam(systemNotification))
        }
    }

    override fun receive(notification: PushNotification): SystemNotification? {
        // A missing endTime is treated as 0 and therefore as already expired.
        if ((notification.endTime ?: 0L) <= System.currentTimeMillis()) {
            Logger.d("expired")
            return null
        }

        val oldNotification = loadNotification(notification.sid)

        // Math.random lies in [0, 1), so the margin runs from 0 up to just under
        // NOTIFICATION_DISMISS_MARGIN; with a margin of 60000 and a draw of 0.25, 15000 ms is
        // taken off endTime, so the stored push expires earlier than its announced end.
        val messageDismissTime =
            (Math.random() * SystemNotificationConst.NOTIFICATION_DISMISS_MARGIN).toLong()
        val newNotification = notification.copy(
            endTime = (notification.endTime ?: 0L) - messageDismissTime
        ).apply {
            // notifySync is reassigned after copy, which sets only primary-constructor properties,
            // so the flag reaches the stored push either way.
            notifySync = notification.notifySync
        }

        // Manual pushes are recorded in the database so each is shown only once
        if (newNotification.isManualPush && newNotification.notifySync != null && newNotification.notifySync == true) {
            // A hit means an earlier receive already recorded this manual push, so it is dropped
            // before any change to the group.
            val pn = pushNotificationRepository.getPushNotificationById(PushNotificationGetParam(newNotification.id))
            if (pn != null) {
                Logger.d("manual push, already show it ")
                return null
            }
        }

        if (newNotification.isManualPush && newNotification.notifySync != null && newNotification.notifySync == true) {
            // The push is recorded before the duplicate check below, so a push dropped there still
            // stays recorded.
            pushNotificationRepository.insertPushNotification(PushNotificationInsertParam(newNotification))
        }

        // A push whose notificationId already matches a non-manual entry in the stored group is
        // not shown again, and the group is left unchanged.
        if (oldNotification != null && containsSameNotification(oldNotification, newNotification)) {
            Logger.d("showing in system notification ")
            return null
        }

        // Appending keeps the newest push last, which createTrackingParam relies on through
        // lastOrNull.
        val newSystemNotification = when {
            oldNotification == null -> SystemNotification(listOf(newNotification))
            newNotification.isManualPush -> {
                // a manual push replaces the existing group
                removeNotification(oldNotification.sid)
                SystemNotification(listOf(newNotification))
            }
            else -> SystemNotification(oldNotification.pushNotifications.toMutableList().also {
                it.add(newNotification)
            })
        }
        // The returned group is the one just saved; every null return above leaves the preference
        // store untouched.
        saveNotification(newSystemNotification)

        return newSystemNotification
    }
}
