/*
 * Handles the open notification navigation action and reports the opening to tracking. handleEvent
 * returns false for any other action so that a different handler can take it. For this action it
 * sends tracking without waiting and starts the notification screen from the fragment's context.
 * The tracking parameters come from the notification manager's current notifications, unseen count
 * and last opened id.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam
import jp.co.valvilio.ichiba.framework.notification.NotificationManager
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch

internal class NotificationOpenHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    private val notificationManager: NotificationManager
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // The action counts as handled even when the fragment has no context and nothing is done.
        if (event !is NavigationAction.OpenNotification) return false
        fragment.context?.let {
            // Tracking is launched in the background before the screen starts and is not awaited.
            sendOpenTracking()
            // If the factory has no notification navigator or no intent is built, no screen is
            // started.
            navigatorFactory.get(NotificationNavigator::class.java)
                ?.createIntent(it, NotificationNavigatorParam())
                ?.run { it.startActivity(this) }
        }
        return true
    }

    @VisibleForTesting
    fun createTrackingParam(
        notifications: List<NotifierNotification>,
        badgeCount: Int,
        openLastId: Long
    ): TrackingParam {
        return trackingParam {
            acc = 403
            eventType = EventType.Async
            section = "top"
            page = "ichiba_APP"
            customParameter {
                putIfExists("Action", OPEN)
                putIfExists("ButtonClick_existBadge", badgeCount)
                putIfExists("open_last_id", openLastId)
                // Each notification becomes an object with its type key and id, and no
                // notifications give an empty array.
                val notificationJsonArray = JsonArray()
                notifications.forEach { notification ->
                    notificationJsonArray.add(JsonObject().apply {
                        addProperty(
                            "Notification_type",
                            notification.ratKey
                        )
                        addProperty(
                            "Notification_id",
                            notification.id
                        )
                    })
                }
                putIfExists("Notifications", notificationJsonArray)
            }
        }
    }

    @VisibleForTesting
    fun sendOpenTracking() {
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(
                createTrackingParam(
                    notifications = notificationManager.notificationInfoHolder?.notifierNotifications
                        ?: emptyList(),
                    badgeCount = notificationManager.unseenCount,
                    openLastId = notificationManager.openLastId,
                )
            )
        }
    }

    companion object {
        private const val OPEN = "open"
    }
}
