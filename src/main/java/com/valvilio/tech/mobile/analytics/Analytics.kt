/*
 * Receives analytics events, drops those rejected by the shared name filter or ignore list, and
 * passes each remaining event to every registered tracker with a fresh TrackerState snapshot.
 * Construction registers the lifecycle observer, creates a session ID and cookie fetcher, adds the
 * RAT tracker and starts the App Set ID request. Until that request completes, dispatchEvent
 * queues events in pendingEvents. The completion listener then submits an executor task that
 * fetches the advertising ID, clears fetchingAppSetId and drains the queue under the pendingEvents
 * lock, and refreshes web cookie configs if web tracking is on.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.valvilio.tech.mobile.analytics.rat.RatTrackerFactory
import java.net.HttpCookie
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEventFilter
import unnamed.BaseUrlLauncher
import unnamed.LocationTracker
import unnamed.PlatformInfo

/**
 * Returning true lets the event through; isEventFiltered drops an event when this returns false.
 */
typealias EventFilter = ((String) -> Boolean)
typealias ErrorHandler = ((Exception) -> Unit)

/**
 * Analytics implementation that dispatches events to all registered trackers.
 */
class Analytics internal constructor(
    ctx: Context,
    webCookie: WebCookieManager? = null,
    private val cache: ExternalInfoStore = ExternalInfoStore.getOrCreate(ctx),
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(),
    isTest: Boolean = false,
    private val appClient: AppSetIdClient? = null,
    actLifecycleObserver: ActivityLifecycleObserver? = null,
    locManager: LocationTracker? = null,
) : AnalyticsBase() {

    /**
     * Public constructor
     */
    constructor(ctx: Context, isTest: Boolean) : this(
        ctx,
        WebCookieManager(ctx),
        isTest = isTest
    )

    // Falls back to an empty string when no device identifier exists, so createEventId then yields
    // ids like "_12345".
    override val sdkName: String
        get() = DeviceIdentifier.getIdentifier() ?: ""

    // Collaborators created by this class get the application context, not ctx itself.
    private val appContext = ctx.applicationContext
    private val logger: Logger = Logger()
    // Holds at most one tracker per concrete class, as enforced by addTracker.
    private val trackers: MutableList<AnalyticsEventFilter> = mutableListOf()
    private val actLifecycleObserver: ActivityLifecycleObserver =
        actLifecycleObserver ?: ActivityLifecycleObserver(appContext)
    // Created lazily, and only when buildEventData has already found location tracking on and the
    // app in the foreground.
    private val locationProvider: LocationTracker by lazy { locManager ?: LocationTracker(appContext) }

    // First touched by setWebTracking, clearCookies or the post-fetch executor task.
    private val webCookieStore: WebCookieManager by lazy { webCookie ?: WebCookieManager(appContext) }
    // Copied into TrackerState.lastPath; regenerateSessionId replaces it, but sessionStartDate
    // stays at construction time.
    private var sessionId = ""
    private val sessionStartDate = Date()

    private var trackLastKnownLocation = true
    // Shared between callers of dispatchEvent and the executor thread; every access in this class
    // locks on the list itself.
    private val pendingEvents = ArrayList<Event>(10)
    // Stays null if the App Set ID request fails.
    var appSetId: String? = null
        private set
    // True from the start of fetchAppSetId until the post-fetch task clears it; while true,
    // dispatchEvent queues instead of dispatching.
    private val fetchingAppSetId = AtomicBoolean(false)

    // Advertising ID
    var advertisingId: String? = null
        // Set on the executor thread by fetchAdvertisingId and stays null if that call throws.
        private set

    // Web cookie fields
    private val webTrackingEnabled = AtomicBoolean(false)

    // Switched to Dispatchers.Unconfined in test mode, so coroutines start on the calling thread.
    private var dispatcher: CoroutineContext = Dispatchers.IO

    private lateinit var cookieManager: CookieFetcher

    /**
     * Returns the platform name, or an empty string if none is set.
     */
    fun getUserId() = PlatformInfo.instance.platformName ?: ""

    /**
     * Event filtering and error handling configuration shared by all instances.
     */
    companion object EventFilterConfig {

        /**
         * Filter deciding which events may be dispatched; events for which it returns false are dropped.
         */
        internal var eventFilter: EventFilter? = null
        /**
         * Consulted only while eventFilter is null.
         */
        private val ignoredEvents: ArrayList<String> = ArrayList()

        /**
         * Set the error handler function to handle exceptions
         */
        var errorHandler: ErrorHandler? = null

        /**
         * Returns ignoredEvents list.
         */
        @JvmStatic
        fun getIgnoredEventList(): ArrayList<String> = ignoredEvents

        /**
         * Sets ignored events.
         */
        @JvmStatic
        fun setIgnoredEvents(events: List<String>) {
            // Clears and refills the same list instance, so a list obtained earlier from
            // getIgnoredEventList sees the new contents.
            getIgnoredEventList().clear()
            getIgnoredEventList().addAll(events)
        }

        private var enabled: Boolean = true
    }

    init {
        // In test mode a placeholder "test" event is queued without passing the name filter, and
        // it is dispatched when the first fetch completes.
        if (isTest) {
            dispatcher = Dispatchers.Unconfined

            pendingEvents.add(Event("test", null))
        }

        this.actLifecycleObserver.register(appContext)
        sessionId = generateSessionId()

        val ratUrl = ManifestUtil.getRatEndpoint(appContext)
        cookieManager = CookieFetcher.create(appContext, ratUrl)
        // Runs before any tracker is added, so events tracked from now until the fetch completes
        // are queued, not lost.
        fetchAppSetId()

        val ratTrackerFactory = RatTrackerFactory()
        // Adding another tracker of this same class later makes addTracker throw.
        addTracker(ratTrackerFactory.create(appContext))
    }

    override fun createEventId(): String = "${sdkName}_${System.currentTimeMillis()}"

    @VisibleForTesting
    override fun logout() {
        // Passing no memberId clears the stored member ID; the cache is edited before the logout
        // event is created.
        setUserInfo(isLoggedIn = false)
        Event("_rem_logout", null).track()
    }

    @VisibleForTesting
    override fun login(identifier: String) {
        setUserInfo(isLoggedIn = true, memberId = identifier)
        Event("_rem_login", null).track()
    }

    override fun regenerateSessionId() {
        sessionId = generateSessionId()
    }

    /**
     * Add a custom 2PT or 3PT integration
     */
    fun addTracker(tracker: AnalyticsEventFilter) {
        // Duplicates are matched by exact runtime class, so a subclass of an added tracker is
        // still accepted; require throws IllegalArgumentException.
        val duplicate = trackers.find { tracker::class.java == it::class.java }
        require(duplicate == null) { "Tracker is already added." }
        trackers.add(tracker)
    }

    /**
     * Loops through all trackers and dispatches them the event.
     */
    private suspend fun processEventWithTrackersAsync(
        event: Event,
        trackerState: TrackerState
    ): Boolean = withContext(dispatcher) {
        var processed = false
        // Every tracker receives the event even after one has accepted it; the result is true if
        // at least one filterEvent returned true.
        trackers.forEach {
            if (it.filterEvent(event, trackerState)) {
                processed = true
            }
        }
        return@withContext processed
    }

    /**
     * Notify [BaseUrlLauncher] trackers that a URL was opened.
     */
    override fun notifyUrlOpened(url: String) {
        trackers.forEach {
            // Only trackers implementing BaseUrlLauncher are told; others are skipped.
            if (it is BaseUrlLauncher) {
                it.openUrl(appContext, url)
            }
        }
    }

    /**
     * Track location data if feature is enabled
     */
    override fun setLocationTracking(trackLastKnownLocation: Boolean) {
        this.trackLastKnownLocation = trackLastKnownLocation
    }

    /**
     * Enable/Disable webcookie tracking
     */
    override fun setWebTracking(trackWeb: Boolean) {
        webTrackingEnabled.set(trackWeb)

        // Update configs only if WebTracking enabled and app set ID has been obtained
        if (webTrackingEnabled.get() && !fetchingAppSetId.get()) {
            webCookieStore.updateConfigs(
                null,
                DeviceIdentifier.getIdentifier(),
                advertisingId)
        } else if (!webTrackingEnabled.get()) {
            clearCookies()
        }
    }

    /**
     * Expires the web cookie of every stored config.
     */
    override fun clearCookies() {
        for (config in webCookieStore.getConfigs()) {
            webCookieStore.expireCookie(config.key)
        }
    }

    /**
     * Get Google Advertising ID
     */
    private fun fetchAdvertisingId(context: Context) {
        // Blocking Play services call, made here only from the executor task rather than the
        // caller's thread.
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            logger.error(e, "Retrieving Google advertising ID failed")
            errorHandler?.invoke(AnalyticsException("Retrieving Google advertising ID failed", e))
        }
    }

    // Called only while holding the pendingEvents lock with fetchingAppSetId false, so events go
    // straight to dispatch instead of being requeued; Java monitors are reentrant, so
    // dispatchEvent's own lock does not block.
    private fun processPendingEvents() {
        logger.info("Processing %d Pending Events 🎉!", pendingEvents.size)
        try {
            // Events pass through trackEvent again, so filters set after queuing can still drop
            // them.
            pendingEvents.forEach { trackEvent(it) }
        } catch (e: Exception) {
            logger.error(
                e,
                "💥 %d pending events were dropped from processing. This should not happen, " +
                    "please report it to the analytics SDK team ",
                pendingEvents.size
            )
            // Events after the one that threw are not dispatched; the count reported is the whole
            // queue size.
            errorHandler?.invoke(AnalyticsException("Pending ${pendingEvents.size} events were dropped from processing", e))
        }
        // The queue is cleared whether or not draining succeeded.
        pendingEvents.clear()
    }

    /**
     * Fetch the AppSetId
     */
    private fun fetchAppSetId() {
        fetchingAppSetId.set(true)
        val client = appClient ?: AppSet.getClient(appContext)
        client.appSetIdInfo
            .also {
                // Both success and failure lead to submitPostFetch, so queued events are released
                // once the listener fires.
                it.addOnCompleteListener { currTask ->
                    if (currTask.isSuccessful) {
                        appSetId = currTask.result.id
                    } else {
                        logger.error(
                                currTask.exception,
                                "Retrieving Google App Set ID failed"
                        )
                        errorHandler?.invoke(AnalyticsException("Retrieving Google App Set ID failed", currTask.exception))
                    }

                    submitPostFetch()
                }
            }
    }

    /**
     * Submits post AppSetId fetching events
     */
    private fun submitPostFetch() {
        // The single-thread executor runs these post-fetch tasks one at a time.
        executor.submit {
            fetchAdvertisingId(appContext)
            synchronized(pendingEvents) {
                // Clearing the flag and draining under the same lock means a concurrent
                // dispatchEvent either queues before the drain or dispatches directly afterwards.
                fetchingAppSetId.set(false)
                processPendingEvents()
            }

            // Runs after fetchAdvertisingId, so the advertising ID is included when it was
            // obtained.
            if (webTrackingEnabled.get()) {
                webCookieStore.updateConfigs(
                    null,
                    DeviceIdentifier.getIdentifier(),
                    advertisingId
                )
            }
        }
    }

    private fun setUserInfo(isLoggedIn: Boolean, memberId: String? = null) {
        // Both login and logout also drop the easy ID, broadcasted user ID and login and logout
        // methods.
        cache.edit()
                .setLoggedIn(isLoggedIn)
                .setMemberId(memberId)
                .removeEasyId()
                .setBroadcastedUserId(null)
                .setLoginMethod(null)
                .setLogoutMethod(null)
                .apply()
    }

    // Mapping into TrackerState: referrer gets advertisingId, lastPath the session ID, title the
    // device identifier, category appSetId, locale the platform name, lastEvent the member ID.
    internal suspend fun buildEventData(): TrackerState = withContext(dispatcher) {
        val lifecycle = this@Analytics.actLifecycleObserver.getSessionInfo()

        val storeData = TrackerState().apply {
            authMethod = TrackerState.AuthMethod.parse(cache.getLoginMethod())
            scope = TrackerState.ScopeType.parse(cache.getLogoutMethod())
            screenName = cache.getUserId()
            tracked = cache.isLoggedIn()
            referrer = this@Analytics.advertisingId

            lastPath = this@Analytics.sessionId

            startTime = this@Analytics.sessionStartDate
            title = DeviceIdentifier.getIdentifier()
            category = this@Analytics.appSetId

            // Only append location data if user has opted in, app is foreground and location is available
            val locationData =
                if (this@Analytics.trackLastKnownLocation && this@Analytics.actLifecycleObserver.isInForeground() && this@Analytics.locationProvider.isLocationEnabled())
                    // All three conditions must hold, checked left to right; otherwise location is
                    // null and the location provider is not created.
                    this@Analytics.locationProvider.getCachedLocation().toLocation() else null

            location = locationData
            locale = (this@Analytics.getUserId())
            sessionId = lifecycle.sessionId
            count = lifecycle.count
            timestamp = lifecycle.timestamp
            expireTime = lifecycle.expireTime
            lastSeen = lifecycle.lastSeen
            activityRef = lifecycle.activityRef

            // Example: current activity "B" started by an intent naming "A" with ACTION_MAIN gives
            // "external"; the same class, another action, an empty component name or no activity
            // or intent gives "internal".
            region = ""
            val interactiveActivity = activityRef?.get()
            region = if (interactiveActivity != null && interactiveActivity.intent != null) {
                // This determines if the current activity was invoked by an external intent
                val intent = interactiveActivity.intent
                val currentClassName =
                    this@Analytics.actLifecycleObserver.getCurrentActivityClassName()

                val invokerClassName = Util.getComponentClassName(intent)
                if (invokerClassName.isNotEmpty()) {
                    if (currentClassName != invokerClassName &&
                        Intent.ACTION_MAIN == intent.action) "external" else "internal"
                } else "internal"
            } else "internal"

            lastEvent = cache.getMemberId()
        }

        return@withContext storeData
    }

    /**
     * Generates a random session ID.
     */
    private fun generateSessionId(): String = UUID.randomUUID().toString()

    // With a filter set, only its answer counts and the ignore list is skipped; with none, a name
    // in ignoredEvents such as "x" is dropped.
    private fun isEventFiltered(eventName: String): Boolean
        = eventFilter?.invoke(eventName) == false ||
            eventFilter == null && ignoredEvents.contains(eventName)

    // Writes the companion's flag, so the value is shared by every Analytics instance.
    override fun setEnabled(enabled: Boolean) { EventFilterConfig.enabled = enabled }

    // cookieManager is assigned during init, so it is ready for this call.
    override fun fetchCookies(callback: (HttpCookie?) -> Unit, fetchError: ((Exception) -> Unit)?) {
        cookieManager.fetchRpCookie(callback, fetchError)
    }

    override fun setRatCookiesGlobal(shouldSetRatCookiesGlobally: Boolean) {
        cookieManager.getCookieStore().setFilterEnabled(shouldSetRatCookiesGlobally)
    }

    override fun trackEvent(event: Event) {
        // A "_rem_visit" carrying "ref_model" is filtered under the name "_rem_applink" instead of
        // its own name.
        val isRemVisit = event.name == "_rem_visit" &&
                event.parameters.containsKey("ref_model")
        if (isRemVisit && isEventFiltered("_rem_applink")) {
            return
        }
        if (!isRemVisit && isEventFiltered(event.name)) {
            return
        }

        dispatchEvent(event)
    }

    @VisibleForTesting
    internal fun dispatchEvent(event: Event) {
        // Event dispatching should happen after we fetch the appSetId.
        synchronized(pendingEvents) {
            // Checked under the lock so the event cannot slip between the drain and the flag being
            // cleared.
            if (fetchingAppSetId.get()) {
                pendingEvents.add(event)
                return
            }
        }

        // Each event gets its own scope; the state snapshot is built when the coroutine runs, not
        // when trackEvent was called.
        CoroutineScope(dispatcher).launch {
            val storeData = buildEventData()
            logger.info("⚙️ Processing event %s", event.name)

            val processed = processEventWithTrackersAsync(event = event,
                    trackerState = storeData)

            // Returning false from every tracker only logs; the event is not retried.
            if (!processed) {
                logger.info("No tracker processed event: %s", event.name)
            }
        }
    }
}
