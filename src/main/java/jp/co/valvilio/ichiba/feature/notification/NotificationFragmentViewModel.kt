/*
 * Backs the notification screen by pulling notifier messages, push messages and campaigns through
 * NotificationManager, then grouping them into indexed sections for the list LiveData. Each
 * refresh also derives a ViewState and marks everything as seen. refreshBanner obtains a push
 * token, fetches deny types and resolves which permission banner to show. It completes
 * initDeferred on every path, so callers awaiting it always resume. startRefreshTimer and
 * stopRefreshTimer are meant to be paired, and the tracking helpers build TrackingParam values
 * that are sent on viewModelScope.
 */
package jp.co.valvilio.ichiba.feature.notification

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.tech.mobile.push.model.FilterType
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.action
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.isVisible
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.scidType
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.CampaignScidType
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.environment.notification.PushReminderBannerPreferences
import jp.co.valvilio.ichiba.framework.environment.workmanager.WorkManagerPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam
import jp.co.valvilio.ichiba.framework.notification.NotificationManager
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.notification.settings.NotificationType
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.gsonObjectOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.IndexedSectionHeader
import unnamed.ItemSection
import unnamed.NotificationSectionItem
import unnamed.PushIntervalChecker

/**
 * Uses the Application as its context, both for the preference stores and for the OS notification
 * permission check.
 */
class NotificationFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val notificationManager: NotificationManager,
    private val trackingRepository: TrackingRepository,
    private val pushTokenRepository: PushTokenRepository,
    private val pushRepository: PushRepository,
    private val pushNotificationBannerHelper: PushIntervalChecker,
    private val brazeManager: BrazeManager,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {
    /**
     * Stays null until loadNavigatorParam finds a parcelable under "EXTRA_PARAM". A null bundle or
     * a missing key leaves the previous value in place.
     */
    private var navigatorParam: NotificationNavigatorParam? = null

    private val context = app
    private val workManagerPreferences = WorkManagerPreferences(app)
    private val pushPermissionPreferences = PushPermissionPreferences(app)

    private val _viewState = MutableLiveData<ViewState>()
    private val viewState: LiveData<ViewState> = _viewState.toLiveData()

    /**
     * Starts hidden. Only refreshBanner and closeReminderBanner change it afterwards.
     */
    private val _bannerState = MutableLiveData<BannerState>(BannerState.DoNotShowBanner)
    private val bannerState: LiveData<BannerState> = _bannerState.toLiveData()

    /**
     * Completed by refreshBanner in its finally block, whether the banner was resolved, skipped or
     * failed. Later complete calls on an already completed CompletableDeferred have no effect.
     */
    private val initDeferred = CompletableDeferred<Unit>()

    private val _notificationItems = MutableLiveData<List<ItemSection>>()
    private val notificationItems: LiveData<List<ItemSection>> = _notificationItems.toLiveData()
    /**
     * True while a timer is scheduled. startRefreshTimer checks it with getAndSet, so a second
     * start does nothing until stopRefreshTimer clears it.
     */
    private val refreshing = AtomicBoolean(false)
    private var refreshTimer = Timer()

    private val reminderBannerPreferences = PushReminderBannerPreferences(app)

    /**
     * Filled by trackReferrerOnEntry with the global referrer seen on entry, and read by
     * buildAppearParam. It is empty until entry tracking has run.
     */
    private var referrer = ""
    fun loadNavigatorParam(bundle: Bundle?) {
        bundle?.let {
            it.getParcelableCompat(
                "EXTRA_PARAM",
                NotificationNavigatorParam::class.java
            )?.let { param ->
                navigatorParam = param
            }
        }
    }

    /**
     * Looks up ConnectivityState through the Hilt entry point on every read. Any exception during
     * the lookup yields null instead of propagating.
     */
    val networkConnected: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    fun isPushPermissionUndecided() = pushPermissionPreferences.isOSPushPermissionUndecided()

    fun getInitDeferred() = initDeferred

    @VisibleForTesting
    suspend fun markAllNotificationSeen() {
        notificationManager.markAllNotificationSeen()
    }

    /**
     * Passes the list position to the manager with the click. Bingo campaigns additionally log a
     * Braze custom event.
     */
    fun onCampaignClicked(item: NotificationSectionItem.CampaignItem, position: Int) {
        notificationManager.click(item.campaign, position)
        if (item.campaign.scidType == CampaignScidType.Bingo) {
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.BingoOshirase)
        }
    }

    fun onNotificationClicked(item: NotificationSectionItem.NotificationItem, position: Int) {
        notificationManager.click(item.notification, position)
    }

    fun onPushNotificationClicked(item: NotificationSectionItem.PushItem, position: Int) {
        notificationManager.click(item.pushNotification, position)
    }

    sealed class BannerState {
        data object DoNotShowBanner : BannerState()
        data object NoSystemPermission : BannerState()
        data object NoAppLevelPermission : BannerState()
    }

    sealed class ViewState {
        data object Success : ViewState()
        data object Maintenance : ViewState()
        data object NoItem : ViewState()
        data object Error : ViewState()
    }

    /**
     * The Notifications custom parameter is a one-element JSON array holding an object with the
     * notification's ratKey and id.
     */
    @VisibleForTesting
    fun buildNotificationTrackingParam(data: NotifierNotification): TrackingParam =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "notification"

            targetElement = "notification.Open.Ichiba"
            url = data.messageUrl

            customParameter {
                putIfExists("Action", "click")
                putIfExists(
                    "Notifications",
                    gsonArrayOf(
                        gsonObjectOf(
                            "Notification_type" to data.ratKey,
                            "Notification_id" to data.id
                        )
                    )
                )
            }
        }

    /**
     * Returns false at the first disabled type. An empty list yields true.
     */
    @VisibleForTesting
    fun areAllNotificationTypesEnabled(
        context: Context?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        notificationTypes: List<NotificationType>
    ): Boolean {
        notificationTypes.forEach { type ->
            if (!isNotificationTypeEnabled(context, pushDenyTypeResponse, type)) return false
        }
        return true
    }

    @VisibleForTesting
    fun buildPageViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            page = "notification"
        }
    }

    @VisibleForTesting
    fun buildAppearParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Appear
            section = "top"
            page = "notification"
            referrer = this@NotificationFragmentViewModel.referrer
            targetElement = TrackingUtil.createTargetElement("push_setting", "Appear")
        }
    }

    @VisibleForTesting
    fun buildTapParam(target: String?): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            section = "top"
            page = "notification"
            targetElement = TrackingUtil.createTargetElement(target, "Tap")
        }
    }

    /**
     * Forces a token refresh only when the cache is invalid. Any failure yields null, which makes
     * refreshBanner skip the deny-type fetch.
     */
    @VisibleForTesting
    suspend fun getPushToken(): String? = inIO {
        runCatching {
            val forceRefresh = !pushTokenRepository.isCacheValid()
            pushTokenRepository.getPNPAccessToken(forceRefresh)
        }.getOrNull()
    }

    @VisibleForTesting
    suspend fun fetchPushDenyType(raeToken: String): PushDenyTypeResponse? {
        return runCatching {
            pushRepository.getDenyType(PushDenyTypeGetParam(raeToken))
        }.getOrNull()
    }

    @VisibleForTesting
    suspend fun resolveBannerState(pushDenyTypeResponse: PushDenyTypeResponse?): BannerState {
        val isSystemEnabled =
            isNotificationTypeEnabled(context, pushDenyTypeResponse, NotificationType.System)
        val isAppEnabled = areAllNotificationTypesEnabled(
            context, pushDenyTypeResponse, listOf(
                NotificationType.Membership,
                NotificationType.Delivery,
                NotificationType.Products,
                NotificationType.Campaign,
                NotificationType.Inquiries,
                NotificationType.Remind
            )
        )

        if (!pushNotificationBannerHelper.isPushIntervalExpired()) return BannerState.DoNotShowBanner
        if (!sessionManager.isLoggedIn()) return BannerState.DoNotShowBanner

        return when {
            !isSystemEnabled -> BannerState.NoSystemPermission
            isAppEnabled -> BannerState.DoNotShowBanner
            else -> BannerState.NoAppLevelPermission
        }
    }

    fun refreshNotifications() {
        viewModelScope.launch {
            // Wrapping refresh in runCatching keeps a thrown exception from ending the coroutine,
            // so it can still surface as ViewState.Error.
            val refreshResult = runCatching { notificationManager.refresh() }
            val result = refreshResult.getOrNull()
            // Captures the list shown before this refresh, which the empty-result check below
            // relies on.
            val sections = _notificationItems.value
            var index = 0
            val outcome = mutableListOf<ItemSection>()
            val seen = mutableListOf<NotificationSectionItem>()

            // Notifier items and visible push items are merged into one list so they can be sorted
            // together.
            result?.notifierNotifications?.let {
                seen += it.map { n -> NotificationSectionItem.NotificationItem(n) }
            }
            result?.pushNotifications?.let {
                seen += it
                    .filter { n -> n.isVisible() }
                    .map { n -> NotificationSectionItem.PushItem(n) }
            }
            // Newest first
            if (seen.size > 1) {
                // Items are sorted by sortKey, and items without a usable date get 0, so they end
                // up last. Example: keys 300, 0, 500 become 500, 300, 0.
                seen.sortByDescending { it.sortKey() }
            }
            if (seen.isNotEmpty()) {
                // Header indexes count only the sections actually added. If there are no
                // notifications, the campaign section gets index 0.
                outcome += ItemSection(IndexedSectionHeader(index++), seen)
            }

            // Drops null and invisible campaigns. mapNotNull below then narrows the element type
            // to non-null.
            val visibleCampaigns = result?.campaign?.campaigns?.filter { it != null && it.isVisible() }
            if (!visibleCampaigns.isNullOrEmpty()) {
                val campaignSection = visibleCampaigns.mapNotNull { campaign ->
                    campaign?.let { NotificationSectionItem.CampaignItem(it) }
                }
                val campaignHeader = IndexedSectionHeader(index++)
                outcome += ItemSection(campaignHeader, campaignSection)
            }

            // An empty result while a list is already shown keeps the old list and view state.
            // Everything is still marked seen before the early return.
            if (outcome.isEmpty() && !sections.isNullOrEmpty()) {
                markAllNotificationSeen()
                return@launch
            }

            _notificationItems.value = outcome
            // refresh() catches a failed notifier fetch itself and reports it in notifierException.
            _viewState.value = when {
                outcome.isNotEmpty() -> ViewState.Success
                refreshResult.isFailure || result?.notifierException != null -> ViewState.Error
                else -> ViewState.NoItem
            }
            // Runs only after the new list and state are published.
            markAllNotificationSeen()
        }
    }

    /**
     * Notifier dates are parsed with NOTIFICATION_DATE_TIME_FORMAT into epoch milliseconds, while
     * push items already carry orgDate as a Long. A missing or unparsable date, and any other item
     * kind, gives 0.
     */
    private fun NotificationSectionItem.sortKey(): Long = when (this) {
        is NotificationSectionItem.NotificationItem ->
            runCatching {
                notification.orgDate?.let {
                    DateTimeFormatter.DateType.NOTIFICATION_DATE_TIME_FORMAT.parse(it).time
                }
            }.getOrNull() ?: 0L

        is NotificationSectionItem.PushItem ->
            pushNotification.orgDate ?: 0L

        else -> 0L
    }

    /**
     * The page view is sent first. Then the previous global referrer is stored for the Appear
     * event, and the global referrer is replaced so later screens see this one as their referrer.
     */
    fun trackReferrerOnEntry() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewParam())
            referrer = TrackingState.latestReferrer
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "notification")
        }
    }

    fun trackOpenAppSettings() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTapParam("push_setting_open_app_setting"))
        }
    }

    fun trackAppear() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildAppearParam())
        }
    }

    fun trackClose() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTapParam("push_setting_close"))
        }
    }

    fun trackOpenDialog() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTapParam("push_setting_open_dialog"))
        }
    }

    fun trackOpenOsSetting() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTapParam("push_setting_open_os_setting"))
        }
    }

    fun setPushPermissionUndecided(value: Boolean) =
        pushPermissionPreferences.setOSPushPermissionUndecided(value)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun startRefreshTimer() {
        // We need to stop to prevent to startRefreshTimer multiple times
        if (refreshing.getAndSet(true)) return

        // A fresh Timer is created because a cancelled Timer cannot schedule new tasks.
        refreshTimer = Timer()
        // The first run is immediate (delay 0), then repeats at the configured interval converted
        // from seconds, e.g. 60 becomes 60000 ms. The task runs on the Timer's own thread, and
        // refreshNotifications moves the work onto viewModelScope.
        refreshTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                refreshNotifications()
            }
        }, 0, TimeUnit.SECONDS.toMillis(workManagerPreferences.notificationRefreshTimeInterval))
    }

    @VisibleForTesting
    fun isNotificationTypeEnabled(
        context: Context?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        type: NotificationType
    ): Boolean {
        // System reflects the OS-level setting and is false without a context. Other types need
        // the response to map type.pushType to ACCEPT, so a missing response, map or key counts as
        // disabled.
        return if (type == NotificationType.System) {
            context?.let { NotificationManagerCompat.from(context).areNotificationsEnabled() }
                ?: false
        } else {
            val enabled =
                pushDenyTypeResponse?.pushTypes?.get(type.pushType) == FilterType.ACCEPT
            enabled
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun stopRefreshTimer() {
        // Cancels pending runs and installs an unscheduled Timer. Clearing the flag lets
        // startRefreshTimer schedule again.
        refreshTimer.cancel()
        refreshTimer = Timer()
        refreshing.set(false)
    }

    fun refreshBanner() {
        viewModelScope.launch {
            try {
                // Logged-out users and an unexpired interval skip the network calls entirely,
                // though the finally block still completes initDeferred.
                if (!sessionManager.isLoggedIn() || !pushNotificationBannerHelper.isPushIntervalExpired()
                ) return@launch

                val raeToken = getPushToken()
                // A null token skips the deny-type fetch, so resolveBannerState receives null.
                val response = raeToken?.let { fetchPushDenyType(it) }
                _bannerState.coSet(
                    resolveBannerState(
                        response
                    )
                )
            } finally {
                initDeferred.complete(Unit)
            }
        }
    }

    /**
     * Persists the close time in milliseconds. A null date skips persisting but still hides the
     * banner.
     */
    fun closeReminderBanner(currentDate: Date? = Date()) {
        currentDate?.let { reminderBannerPreferences.lastTimeReminderBannerIsClosed = it.time }
        _bannerState.value = BannerState.DoNotShowBanner
    }

    fun getNavigatorFactory() = navigatorFactory

    fun getNotificationItemsLiveData() = notificationItems

    fun getNavigatorParam() = navigatorParam

    fun getBannerStateLiveData(): LiveData<BannerState> = bannerState

    fun getViewStateLiveData(): LiveData<ViewState> = viewState

    /**
     * Only ExternalBrowser and NativeItemScreen actions produce a click event. Every other action
     * is ignored.
     */
    fun sendClickTracking(data: NotifierNotification) = viewModelScope.launch {
        when (data.action) {
            NotifierNotification.Action.ExternalBrowser, NotifierNotification.Action.NativeItemScreen ->
                trackingRepository.sendTrackingCatching(buildNotificationTrackingParam(data))
            else -> Unit
        }
    }
}
