/*
 * Manages the notification list shown to the user, combining campaigns, server notifications and
 * locally stored push notifications, and tracks which of them are seen or opened. refresh() builds
 * a new NotificationInfoHolder from the network and the push repository, stores it, updates read
 * state and may send a polling tracking event. The click handlers and markAllNotificationSeen()
 * read that stored holder and record notification indexes into two persisted sets in
 * NotificationPreferences. unseenCount is derived from those sets and the holder. Network and
 * tracking calls are launched in a private scope so that callers do not wait on them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.notification.NotificationPreferences
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotificationInfo
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.isVisible
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.notificationIndex
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.type
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDeleteParam
import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository
import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.notification.NotificationInfoHolder
import jp.co.valvilio.ichiba.framework.notification.NotificationManager
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationManagerImpl(
    private val context: Context,
    private val navigatorFactory: NavigatorFactory,
    private val notifierRepository: NotifierRepository,
    private val trackingRepository: TrackingRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    private val sessionManager: SessionManager
) : NotificationManager {
    /**
     * Holds the result of the last refresh(). It is null until the first refresh completes, and
     * every reader falls back to empty or zero values in that case.
     */
    private var infoHolder: NotificationInfoHolder? = null

    private val notificationPreferences: NotificationPreferences =
        NotificationPreferences(context)

    /**
     * Uses a plain Job, so an uncaught failure in one launched child would cancel the scope and
     * stop later launches. For this reason, the notifier calls launched here are wrapped in
     * runCatching.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Starts the open tracking event, marks the campaign as both seen and opened, then starts the
     * campaign's intent if its type can build one.
     */
    override fun click(notifierCampaign: NotifierAplCampaign.NotifierCampaign, position: Int) {
        trackClick(position)
        addSeenIndex(notifierCampaign.notificationIndex)
        addOpenedIndex(notifierCampaign.notificationIndex)
        notifierCampaign.type?.createIntent(context, navigatorFactory, notifierCampaign)?.apply {
            // Assignment replaces any flags the created intent already had. NEW_TASK is required
            // because the activity is started from a plain Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    /**
     * Manual pushes are keyed by notificationIndex, while other pushes are keyed by the string
     * form of notificationId. The position argument is not used here.
     */
    override fun click(pushNotification: PushNotification, position: Int) {
        if (pushNotification.isManualPush) {
            addSeenIndex(pushNotification.notificationIndex)
            addOpenedIndex(pushNotification.notificationIndex)
        } else {
            addSeenIndex(pushNotification.notificationId.toString())
            addOpenedIndex(pushNotification.notificationId.toString())
            // Reports the open to the notifier server, except for pushes whose action is
            // NotificationScreen. A null id sends nothing.
            if (pushNotification.action != PushNotification.Action.NotificationScreen) {
                pushNotification.notificationId?.let { sendNotifierOpen(it) }
            }
        }
    }

    override fun click(notifierNotification: NotifierNotification, position: Int) {
        addSeenIndex(notifierNotification.notificationIndex)
        addOpenedIndex(notifierNotification.notificationIndex)
        // Clears the highlight on the in-memory object so that a later updateReadState() treats
        // this notification as already opened.
        notifierNotification.isHighlight = false

        // The click report runs in the background and any failure is discarded by runCatching. A
        // null id sends no report.
        scope.launch {
            notifierNotification.id?.let { id ->
                runCatching {
                    notifierRepository.sendNotifierClick(NotifierClickParam(id))
                }
            }
        }
    }

    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    override val notificationInfoHolder: NotificationInfoHolder?
        get() = infoHolder

    override val openLastId: Long
        get() = infoHolder?.openLastId ?: 0

    /**
     * Counts items across three sources that are not in the seen set. Campaigns must be non-null
     * and isVisible() must return true, notifier notifications always count, and push
     * notifications must be visible. For example, 2 visible campaigns with one seen, plus 3 unseen
     * notifier notifications, gives 4.
     */
    override val unseenCount: Int
        get() {
            // Reads the persisted set once, so that all three loops check against the same
            // snapshot.
            val seenIndexes = seenIndexes
            var unseenCount = 0
            infoHolder?.campaign?.campaigns?.forEach { campaign ->
                if (campaign?.isVisible() == true && !seenIndexes.contains(campaign.notificationIndex)) {
                    unseenCount++
                }
            }
            infoHolder?.notifierNotifications?.forEach { notification ->
                if (!seenIndexes.contains(notification.notificationIndex)) {
                    unseenCount++
                }
            }
            infoHolder?.pushNotifications?.forEach { notification ->
                if (notification.isVisible() && !seenIndexes.contains(notification.notificationIndex)) {
                    unseenCount++
                }
            }
            return unseenCount
        }

    @VisibleForTesting
    public fun addOpenedIndex(notificationIndex: String) {
        // Reads the persisted set into a copy, adds the index and writes the whole set back.
        // Adding an index that is already present leaves the set unchanged.
        val openedIndexes = notificationPreferences.clickedNotifications.toMutableSet()
        openedIndexes.add(notificationIndex)
        notificationPreferences.clickedNotifications = openedIndexes
    }

    @VisibleForTesting
    public fun addSeenIndex(notificationIndex: String) {
        val seenIndexes = notificationPreferences.seenNotifications.toMutableSet()
        seenIndexes.add(notificationIndex)
        notificationPreferences.seenNotifications = seenIndexes
    }

    @VisibleForTesting
    public fun cancelAllNotifications() {
        NotificationManagerCompat.from(context).cancelAll()
    }

    @VisibleForTesting
    @Suppress("ComplexMethod")
    fun createPollingTrackingParam(
        isInit: Boolean,
        notifications: List<NotifierNotification>?
    ): TrackingParam {
        // Builds the polling event that trackNewNotifications() sends, with submit kind set to
        // init on the first refresh and to polling otherwise.
        return trackingParam {
            eventType = EventType.Async
            acc = 403
            section = "top"
            page = "ichiba_APP"
            infoHolder?.encryptedEasyId?.let {
                putIfExists(DEVICE_CUSTOM_PARAM_KEY, it)
            }
            customParameter {
                putIfExists(CUSTOM_KEY_ACTION, "get")
                putIfExists(
                    CUSTOM_KEY_SUBMIT_KIND,
                    if (isInit) CUSTOM_SUBMIT_KIND_VAL_INIT else CUSTOM_SUBMIT_KIND_VAL_POLL
                )
                // The badge count is computed when this builder runs, which is inside the launched
                // coroutine and not at the moment tracking was decided.
                putIfExists(CUSTOM_KEY_BADGE_COUNT, unseenCount)
                putIfExists(CUSTOM_KEY_OPEN_LAST_ID, infoHolder?.openLastId)
                // Adds one object per notification holding its ratKey and id. A null list produces
                // an empty array.
                putIfExists(CUSTOM_KEY_NOTIFICATIONS, JsonArray().apply {
                    notifications?.forEach { notification ->
                        add(JsonObject().apply {
                            addProperty(CUSTOM_KEY_NOTIFICATION_TYPE, notification.ratKey)
                            addProperty(CUSTOM_KEY_NOTIFICATION_ID, notification.id)
                        })
                    }
                })
            }
        }
    }

    @VisibleForTesting
    fun createOpenTrackingParam(position: Int): TrackingParam {
        return trackingParam {
            eventType = EventType.Async
            referrer = TrackingUtil.createReferrer(
                null,
                REFERRER_ELEMENT_NOTIFICATION,
            )
            targetElement = TrackingUtil.createTargetElement(
                null,
                REFERRER_ELEMENT_NOTIFICATION,
                TARGET_ELEMENT_OPEN,
                TARGET_ELEMENT_TYPE
            )
            infoHolder?.encryptedEasyId?.let {
                putIfExists(DEVICE_CUSTOM_PARAM_KEY, it)
            }
            // Tracking positions are 1-based, so adapter position 0 is sent as [1].
            targetPosition = intArrayOf(position + 1)
            customParameter {
                putIfExists(CUSTOM_KEY_ACTION, "click")
            }
        }
    }

    @VisibleForTesting
    public suspend fun fetchNotifierInfo(): NotificationInfo? {
        // Logged-in users get the member endpoint, and everyone else gets the guest endpoint.
        // Exceptions are not caught here and reach the try block in refresh(). A null at any step
        // of the response chain returns null.
        val getNotifierResponse = if (sessionManager.isLoggedIn()) {
            notifierRepository.getNotifier()
        } else {
            notifierRepository.getNotifierGuest()
        }
        return getNotifierResponse?.body?.notificationInfo?.data
    }

    @VisibleForTesting
    public suspend fun fetchPushNotifications() = inIO {
        pushNotificationRepository.deletePushNotificationBeforeTime(
            PushNotificationDeleteParam(System.currentTimeMillis())
        )
        pushNotificationRepository.getPushNotifications()
    }

    @get:VisibleForTesting
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val seenIndexes: Set<String>
        get() = notificationPreferences.seenNotifications

    @VisibleForTesting
    public fun trackNewNotifications(
        isInit: Boolean,
        previousLastId: Long,
        notifications: List<NotifierNotification>?
    ) {
        // Sends a tracking event only when there are unread items and the stored lastId has grown
        // past previousLastId. Passing the first check on init does not bypass the second check.
        // For example, with unseen 3, previous 5 and last 8, the event is tracked. With unseen 0
        // on init, nothing is sent.
        val unseenCount = unseenCount
        // not init and no unread, won't track
        if (!isInit && unseenCount <= 0) {
            return
        }
        // has unread
        if (unseenCount > 0) {
            val lastId = infoHolder?.lastId ?: 0
            // has new notifications
            if (previousLastId < lastId) {
                scope.launch {
                    trackingRepository.sendTrackingCatching(
                        createPollingTrackingParam(
                            isInit,
                            notifications
                        )
                    )
                }
            }
        }
    }

    @Suppress("ComplexMethod")
    override suspend fun markAllNotificationSeen() {
        infoHolder?.campaign?.campaigns?.forEach { campaign ->
            campaign?.run { addSeenIndex(campaign.notificationIndex) }
        }
        infoHolder?.notifierNotifications?.forEach { notification ->
            addSeenIndex(notification.notificationIndex)
        }
        infoHolder?.pushNotifications?.forEach { pushNotification ->
            addSeenIndex(pushNotification.notificationIndex)
        }
        // Null ids rank as 0 in this comparison. With ids 4, 9 and null, id 9 is reported. If
        // every id is null, the chosen item has no id and nothing is sent.
        infoHolder?.notifierNotifications?.maxByOrNull { it.id ?: 0L }?.apply {
            id?.let {
                sendNotifierOpen(it)
            }
        }
        cancelAllNotifications() // All notifications are cleared
    }

    @VisibleForTesting
    fun trackClick(position: Int) {
        scope.launch {
            trackingRepository.sendTrackingCatching(createOpenTrackingParam(position))
        }
    }

    @VisibleForTesting
    fun sendNotifierOpen(notifierId: Long) {
        scope.launch {
            runCatching {
                notifierRepository.sendNotifierOpen(NotifierOpenParam(notifierId))
            }
        }
    }

    override suspend fun refresh(): NotificationInfoHolder {
        // Builds a new holder from scratch on every refresh. Only the campaign and push
        // notifications fall back to values from the previous holder.
        val builder = NotificationInfoHolder.Builder()
        if (sessionManager.isLoggedIn()) {
            val easyId = sessionManager.fetchEasyId()

            if (easyId != null) {
                builder.encryptedEasyId(easyId)
            }
        }

        // A notifier failure is stored in the holder instead of being thrown, so the push data is
        // still loaded and returned. A null response sets none of these fields.
        try {
            val getNotifierResponse = fetchNotifierInfo()

            getNotifierResponse?.apply {
                // Keeps the previous campaign when the response has none.
                builder.campaign(aplCampaign ?: infoHolder?.campaign)
                builder.notifierNotifications(notifications?.filterNotNull())
                builder.lastId(lastId ?: 0)
                builder.lastOpenId(lastOpenId ?: 0)
            }
        } catch (e: Exception) {
            builder.notifierException(e)
        }

        // Keeps the previous push list when loading fails or returns null.
        val pushNotifications = runCatching { fetchPushNotifications() }.getOrNull()
            ?: infoHolder?.pushNotifications
        builder.pushNotifications(pushNotifications)

        val holder = builder.build()
        val previousHolder = infoHolder
        // The new holder must be stored before updateReadState() and the tracking check, because
        // both read infoHolder, and so does unseenCount.
        infoHolder = holder

        // update read state first, then track if there are new notifications
        updateReadState()
        // Skips tracking after a failed notifier fetch, because the counts and lastId would then
        // not reflect fresh server data.
        if (holder.notifierException == null) {
            trackNewNotifications(
                isInit = previousHolder == null,
                previousLastId = previousHolder?.lastId ?: 0,
                notifications = holder.notifierNotifications
            )
        }

        return holder
    }

    @VisibleForTesting
    public fun updateReadState() {
        // Non-highlighted notifications are recorded as both opened and seen. Any notification
        // whose id is at most openLastId is also marked seen. For example, with openLastId 10, id
        // 7 is marked seen and id 12 is not.
        infoHolder?.notifierNotifications?.forEach { notification ->
            if (notification.isHighlight != true) {
                addOpenedIndex(notification.notificationIndex)
                addSeenIndex(notification.notificationIndex)
            }
            // notifications up to the last open id are marked as seen
            if ((notification.id ?: Long.MAX_VALUE) <= (infoHolder?.openLastId ?: Long.MIN_VALUE)) {
                addSeenIndex(notification.notificationIndex)
            }
        }
    }

    public companion object Companion {
        // Custom parameter keys / values
        private const val CUSTOM_KEY_ACTION = "Action"
        private const val CUSTOM_KEY_SUBMIT_KIND = "Submit_kind"
        private const val CUSTOM_KEY_BADGE_COUNT = "NoticeNum_badgeCount"
        private const val CUSTOM_KEY_OPEN_LAST_ID = "open_last_id"
        private const val CUSTOM_KEY_NOTIFICATIONS = "Notifications"
        private const val CUSTOM_KEY_NOTIFICATION_TYPE = "Notification_type"
        private const val CUSTOM_KEY_NOTIFICATION_ID = "Notification_id"

        // Custom Key Value
        private const val CUSTOM_SUBMIT_KIND_VAL_INIT = "init"
        private const val CUSTOM_SUBMIT_KIND_VAL_POLL = "polling"

        /**
         * Key under which the encrypted easy id is put on the tracking parameters built in this
         * class. It is the only public constant in this companion.
         */
        const val DEVICE_CUSTOM_PARAM_KEY: String = "userid"
        /**
         * Referrer and target element names used by createOpenTrackingParam().
         */
        private const val REFERRER_ELEMENT_NOTIFICATION = "notification"
        private const val TARGET_ELEMENT_OPEN = "Open"
        private const val TARGET_ELEMENT_TYPE = "Campaign"
    }
}
