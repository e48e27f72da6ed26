/*
 * Collects analytics events, attaches per-event metadata and hands each event to every registered
 * tracker. Construction wires up lifecycle observation, location, legacy receivers and cookie
 * fetching, then loads trackers from factories found through the class loader. While a background
 * advertising-ID lookup runs, processEvent queues events in pendingEvents under that list's lock.
 * When the lookup ends, the queue is replayed and later events go straight to a coroutine that
 * builds MetaData and dispatches it. Web cookie config is pushed by setTrackWeb if processing has
 * ended, or by the background task once processing ends.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.ArrayList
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

/**
 * Concrete Analytics Manager for tracking events
 */
internal class RealAnalyticsManager constructor(
    ctx: Context,
    private val webCookieManager: WebCookieManager = WebCookieManager(),
    private val cache: LocalCache = LocalCache.getInstance(ctx)
) : AnalyticsManager() {

    /**
     * Allows at most one tracker per runtime class, compared by exact javaClass, so a subclass of
     * an added tracker is still accepted.
     */
    override fun addTracker(tracker: Tracker) {
        if (trackers.any { tracker.javaClass == it.javaClass })
            throw IllegalArgumentException("Tracker is already added.")
        trackers.add(tracker)
    }

    /**
     * The primary constructor and its init block run first, so background processing has already
     * started. Unconfined then runs later coroutine work on the calling thread until its first
     * suspension.
     */
    internal constructor(ctx: Context, isTest: Boolean) : this(ctx) {
        if (isTest) {
            coroutineContext = Dispatchers.Unconfined
        }
    }

    private var context: Context
    private val trackers = ArrayList<Tracker>()
    private val activityLifecycleObserver: ActivityLifecycleObserver
    private val geoLocationManager: GeoLocationManager
    /**
     * Replaced by resetSessionId. Each MetaData copies the value current at build time, so a reset
     * affects only later events.
     */
    private var sessionId: String = ""
    private val startTime: Date
    private var trackingLocation: Boolean = true
    /**
     * Guarded by its own monitor and filled only while processingFlag is true.
     */
    private val pendingEvents = ArrayList<Event>(10)
    /**
     * True from the start of processPendingEvents until the executor task clears it inside the
     * pendingEvents lock.
     */
    val processingFlag = AtomicBoolean(false)
    val webTrackingFlag = AtomicBoolean(false)
    private lateinit var rpCookieFetcher: RpCookieFetcher

    private var advertisingId: String? = null

    private val logger: Logger = Logger()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private var coroutineContext: CoroutineContext = Dispatchers.Default

    init {
        context = ctx.applicationContext
        activityLifecycleObserver = ActivityLifecycleObserver(context)
        geoLocationManager = GeoLocationManager(context)
        startTime = Date()

        LegacySdkEventReceiver(cache).register(context)

        activityLifecycleObserver.register(context)

        LegacyEventReceiver().register(context)

        sessionId = generateSessionId()
        rpCookieFetcher = RpCookieFetcher.getInstance(context, ManifestUtil.getRatEndpoint(context))

        // Process pending events
        processPendingEvents()

        // Runs after processPendingEvents has raised processingFlag, so events raised while
        // trackers are being built are queued rather than dispatched.
        Util.loadTrackerFactories(RealAnalyticsManager::class.java.classLoader!!)
            .forEach { addTracker(it.build(context)) }
    }
    /**
     * Snapshots login state, session, app version and lifecycle data. Location is read only when
     * tracking is on and available. The launch source is "external" only when the current
     * activity's intent is ACTION_MAIN and its component class differs from lastActivityName. For
     * example, a MAIN intent for MainActivity after DetailActivity gives external. An empty
     * component name or a non-MAIN intent gives internal.
     */
    suspend fun buildMetaData() = withContext(coroutineContext) {
        val lifeCycleData = activityLifecycleObserver.currentState()

        MetaData().apply {
            loginMethod = MetaData.LoginMethod.fromString(cache.loginMethod)
            logoutMethod = MetaData.LogoutMethod.fromString(cache.logoutMethod)
            userId = cache.userId
            isLoggedIn = cache.isLoggedIn
            advertisingId = this@RealAnalyticsManager.advertisingId
            sessionId = this@RealAnalyticsManager.sessionId
            startTime = this@RealAnalyticsManager.startTime
            ckp = Ckp.getCkp()
            location = if (trackingLocation && geoLocationManager.isLocationAvailable())
                geoLocationManager.locationTracker().lastLocation()
            else
                null
            appVersion = getAppVersionName()
            launchTime = lifeCycleData.launchTime
            resumeTime = lifeCycleData.resumeTime
            currentActivityName = lifeCycleData.currentActivityName
            previousActivityName = lifeCycleData.previousActivityName
            previousResumeTime = lifeCycleData.previousResumeTime
            activity = lifeCycleData.activity
            launchSource = ""

            var newSession = false
            val sourceActivity = activity
            val sourceIntent = sourceActivity?.intent

            if (sourceActivity != null && sourceIntent != null) {
                val lastActivity = activityLifecycleObserver.lastActivityName()
                val componentName = Util.getComponentClassName(sourceIntent)
                if (componentName.isNotEmpty()) {
                    newSession = lastActivity != componentName &&
                            Intent.ACTION_MAIN == sourceIntent.action
                }
            }
            launchSource = if (newSession) "external" else "internal"
            easyId = cache.easyId
        }
    }

    /**---------------------------------------------------MetaData Builder---------------------------------------------------**/

    private fun generateSessionId() = UUID.randomUUID().toString()

    /**
     * A failed package lookup is logged and yields an empty version.
     */
    private fun getAppVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            logger.warnThrowable(ex, "Failed to lookup app version")
            ""
        }
    }

    private fun processPendingEvents() {
        // Set before submitting so that processEvent calls made before the task finishes are
        // queued.
        processingFlag.set(true)

        executor.submit {
            try {
                // Blocking lookup, kept off the caller thread by the single-thread executor. On
                // failure advertisingId stays null and processing still continues in finally.
                AdvertisingIdClient.getAdvertisingIdInfo(context)?.let {
                    advertisingId = it.id
                }
            } catch (ex: Exception) {
                logger.debugThrowable(ex, "Retrieving Google advertising ID failed")
            }
            finally {
                synchronized(pendingEvents) {
                    // Cleared inside the lock before replay. The replayed processEvent calls
                    // re-enter this lock, see the flag false and dispatch instead of adding to the
                    // list being iterated.
                    processingFlag.set(false)
                    logger.debug("Processing %d Pending Events \uD83C\uDF89!" , pendingEvents.size)

                    try {
                        pendingEvents.forEach { processEvent(it) }
                    }
                    catch (ex: Exception) {
                        // One throwing event stops the replay of those after it, and the message
                        // reports the whole list size.
                        logger.warnThrowable(
                            ex, "\uD83D\uDCA5 %d pending events were dropped from processing. " +
                                    "This should not happen,please report it to the analytics SDK team " +
                                    "https://wiki.example/analytics-sdk", pendingEvents.size)
                    }
                    // Emptied whether or not the replay succeeded, so failed events are not
                    // retried.
                    pendingEvents.clear()
                }

                // Covers setTrackWeb being enabled while processing was still running, when it
                // skipped the update.
                if (webTrackingFlag.get()) {
                    webCookieManager.updateConfig(null, Ckp.getCkp(), advertisingId)
                }
            }
        }
    }

    /**
     * Calls process on every tracker with no short-circuit. The result is true if at least one
     * tracker reports handling the event.
     */
    private suspend fun dispatchToTrackers(event: Event, data: MetaData) = withContext(coroutineContext) {
        // Track event through all trackers
        var result = false
        trackers.forEach {
            if (it.process(event, data)) {
                result = true
            }
        }
        result
    }

    companion object {
        /**
         * Shared by all instances. When null, every event passes this check.
         */
        internal var shouldTrackEventHandler: ShouldTrackEventHandler? = null
        internal val ignoredEvents = ArrayList<String>()

        /** Set a list of ignored events */
        fun setIgnoredEvents(events: List<String>) {
            // Replaces the list rather than appending to it.
            ignoredEvents.clear()
            ignoredEvents.addAll(events)
        }
    }

    /**---------------------------------------------------Public API---------------------------------------------------**/
    override fun clearCookies() {
        webCookieManager.deleteCookies(webCookieManager.config.cookieUrls())
    }

    /**
     * The flag gates location in later metadata, and disabling also stops location updates.
     */
    override fun setTrackLastKnownLocation(trackLastKnownLocation: Boolean) {
        trackingLocation = trackLastKnownLocation
        if (trackLastKnownLocation) geoLocationManager.locationTracker().setEnabled(true) else geoLocationManager.stopLocationUpdates()
    }

    override fun setTrackPageViews(trackPageViews: Boolean) {
        activityLifecycleObserver.setTrackPageViews(trackPageViews)
    }

    /**
     * Enabling while processing is still running leaves the config update to the background task.
     * Disabling deletes cookies for the configured URLs.
     */
    override fun setTrackWeb(trackWeb: Boolean) {
        webTrackingFlag.set(trackWeb)
        if (webTrackingFlag.get() && !processingFlag.get()) {
            webCookieManager.updateConfig(null,
                Ckp.getCkp(), advertisingId)
        } else if (!webTrackingFlag.get()) {
            clearCookies()
        }
    }

    override fun fetchRpCookies(callback: RpCookieConsumer, fetchError: RpCookieErrorListener?) {
        rpCookieFetcher.fetchCookies(callback, fetchError)
    }

    override fun resetSessionId() {
        sessionId = generateSessionId()
    }

    override fun processEvent(event: Event) {
        // With no handler set, events default to being tracked.
        val trackEventResult  = shouldTrackEventHandler?.shouldTrackEvent(event.name) ?: true

        if (!trackEventResult  || ignoredEvents.contains(event.name) )
            return

        // The check and the add happen under the lock the background task uses. Each event is
        // therefore either queued before the replay or dispatched after the flag clears, and none
        // slips between the two.
        if (synchronized(pendingEvents) { processingFlag.get() && pendingEvents.add(event) }) {
            return
        } else {
            // A new scope is created per event, so on the default dispatcher several events can be
            // dispatched concurrently and in no fixed order.
            CoroutineScope(coroutineContext).launch {
                val data = buildMetaData()
                logger.debug("\u2699\uFE0F Processing event %s", event.name)

                if (dispatchToTrackers(event, data).not()) {
                    logger.debug("No tracker processed event: %s", event.name)
                }
            }
        }
    }

    /**
     * Only trackers implementing InternalTracker receive the URL, and others are skipped.
     */
    override fun trackInternalUrl(url: String) {
        trackers.forEach {
            if (it is InternalTracker) {
                it.trackUrl(context, url)
            }
        }
    }

    /**
     * Forwards the setting to the cookie fetcher's config.
     */
    override fun setRatCookiesGlobally(shouldSetRatCookiesGlobally: Boolean) {
        rpCookieFetcher.cookieConfig().setRatCookiesGlobally(shouldSetRatCookiesGlobally)
    }
}
