/*
 * Builds analytics event payloads and passes them as JSON strings to an event delivery backend.
 * The constructor starts a cookie request, and until either of its callbacks runs, track queues
 * serialized events in pendingEvents. That callback installs the scheduling strategy and flushes
 * the queue. For each event, track picks an event type and a custom-property block from the event
 * name, adds session, device, location and identity fields, then serializes the map with Gson.
 * setEndpoint can swap the delivery backend and cookie fetcher at runtime, and the companion holds
 * the instance built by createTracker.
 */
package com.valvilio.tech.mobile.analytics.rat

import android.content.Context
import com.google.gson.GsonBuilder
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.analytics.EventDelivery
import com.valvilio.tech.mobile.analytics.MetaData
import com.valvilio.tech.mobile.analytics.RatBackend
import com.valvilio.tech.mobile.analytics.RatHttpClient
import com.valvilio.tech.mobile.analytics.RatTracker
import com.valvilio.tech.mobile.analytics.RpCookieFetcher
import com.valvilio.tech.mobile.analytics.SchedulingStrategy
import com.valvilio.tech.mobile.analytics.SqlEventDatabase
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The internal constructor takes its collaborators directly, while the secondary constructor
 * builds them from a Context.
 */
class RealRatTracker internal constructor(
    config: RatConfig,
    eventDelivery: EventDelivery,
    private val device: DeviceUtil,
    private val staticInfo: RatStaticInfo,
    rpCookieFetcher: RpCookieFetcher
) : RatTracker() {
    /**
     * delivery and cookieFetcher are var because setEndpoint replaces both when the endpoint URL
     * changes.
     */
    private var delivery: EventDelivery = eventDelivery
    private var cookieFetcher: RpCookieFetcher = rpCookieFetcher
    private var endpoint: String = config.url
    /**
     * Serializes the payload map. The JSONObject adapter lets JSONObject parameter values be
     * written, and HTML escaping is disabled so characters such as < and & stay literal in the
     * JSON.
     */
    private var gson = GsonBuilder()
        .registerTypeAdapter(JSONObject::class.java, JsonObjectSerializer())
        .disableHtmlEscaping().create()

    private val accountId = config.accountId
    private val appId = config.appId

    /**
     * Holds the page name of the last _rem_visit event, which the next visit reports under "ref".
     */
    private val currentScreen = AtomicReference<String>()
    /**
     * Guarded by its own monitor, which is also the lock that makes the cookiesPending check and
     * the queue flush atomic with each other.
     */
    private val pendingEvents = ArrayList<String>(10)

    // Events are queued while the RP cookie request is still in progress.
    private val cookiesPending = AtomicBoolean(false)
    private var trackAdvertisingIdentifier = true

    constructor(context: Context, config: RatConfig, eventDelivery: EventDelivery) : this(
        config,
        eventDelivery,
        DeviceUtil(context),
        RatStaticInfo.create(context),
        RpCookieFetcher.getInstance(context, config.url)
    )

    init {
        // The flag is set before the request starts, so any event tracked before a callback runs
        // is queued instead of being sent without cookies.
        cookiesPending.set(true)
        cookieFetcher.getRpCookie({
            // The lock matches the one in track. Without it, an event could be queued just after
            // this loop finished and never be sent.
            synchronized(pendingEvents) {
                cookiesPending.set(false)
                // schedulingStrategy is the companion's strategy with rateMs 0, replacing the null
                // strategy the backend was created with in createTracker.
                delivery.setSchedulingStrategy(schedulingStrategy)
                try {
                    for (event in pendingEvents) {
                        delivery.send(event)
                    }
                } catch (exception: Exception) {
                    // An exception stops the loop, so the events after the failing one are not
                    // sent. The logged count is the whole queue size, and the queue is still
                    // cleared below.
                    logger.logWarningWithCause(
                        exception,
                        "💥 %d pending events were dropped from processing. " +
                            "This should not happen, please report it to the analytics SDK team " +
                            "https://wiki.example/analytics-sdk",
                        pendingEvents.size
                    )
                }
                pendingEvents.clear()
            }
        }, {
            // On failure the flag is cleared, the strategy installed and queued events are sent.
            synchronized(pendingEvents) {
                cookiesPending.set(false)
                delivery.setSchedulingStrategy(schedulingStrategy)
                try {
                    for (event in pendingEvents) {
                        delivery.send(event)
                    }
                } catch (exception: Exception) {
                    logger.logWarningWithCause(
                        exception,
                        "%d pending events were dropped from processing",
                        pendingEvents.size
                    )
                }
                pendingEvents.clear()
            }
        })
        // Runs after the cookie request has already been started, so an invalid account or app ID
        // throws IllegalArgumentException from the constructor.
        validateIds()
    }

    /**
     * Returns false only for names that do not start with "rat." or '_' and for payloads that fail
     * to serialize or send. Invalid IDs throw from validateIds instead of returning.
     */
    override fun track(event: Event, metaData: MetaData): Boolean {
        validateIds()
        var success = true
        val jsonMap = HashMap<String, Any?>()
        val now = Date()

        // The default type is the event name itself; branches below override it for "pv" and
        // "rat." names.
        jsonMap["etype"] = event.name
        when (event.name) {
            "_rem_visit" -> {
                jsonMap["etype"] = "pv"
                // page_id must be a String or null, otherwise the cast throws. With no page_id and
                // no activity, pgn is null.
                var pageName = event.parameters["page_id"] as String?
                val activity = metaData.currentActivity
                if (pageName == null && activity != null) pageName = activity.javaClass.name
                jsonMap["pgn"] = pageName

                // The previous page name becomes the referrer.
                val ref = currentScreen.get()
                // For example, visiting A and then B gives B's payload ref=A. The first visit has
                // no ref.
                if (ref != null) jsonMap["ref"] = ref;
                currentScreen.set(pageName)

                val cp = HashMap<String, Any?>()
                val ref_type = metaData.origin
                cp["ref_type"] = ref_type
                if (activity != null && activity.title != null) cp["title"] = activity.title
                jsonMap["cp"] = cp
            }
            "_rem_login" -> {
                if (metaData.loginMethod != null) {
                    val cp = HashMap<String, Any?>()
                    cp["login_method"] = metaData.loginMethod.toString()
                    jsonMap["cp"] = cp
                }
            }
            "_rem_logout" -> {
                if (metaData.logoutMethod != null) {
                    val cp = HashMap<String, Any?>()
                    cp["logout_method"] = metaData.logoutMethod.toString()
                    jsonMap["cp"] = cp
                }
            }
            "_rem_launch" -> {
                val cp = HashMap<String, Any?>()
                // The first-use and last-use day counts are both measured against the same now,
                // taken once per call.
                cp["days_since_first_use"] = RatUtil.daysBetween(metaData.initialLaunch, now)
                cp["days_since_last_use"] = RatUtil.daysBetween(metaData.lastLaunch, now)
                jsonMap["cp"] = cp
            }
            "_rem_end_session" -> {}
            "_rem_init_launch" -> {}
            "_rem_install" -> {
                val cp = HashMap<String, Any?>()
                cp["sdk_info"] = staticInfo.sdkInfo
                cp["app_info"] = staticInfo.appInfo
                jsonMap["cp"] = cp
            }
            "_rem_update" -> {
                val cp = HashMap<String, Any?>()
                cp["previous_version"] = metaData.previousVersion
                cp["launches_since_last_upgrade"] = metaData.launchesSinceLastUpgrade
                cp["days_since_last_upgrade"] = RatUtil.daysBetween(metaData.lastUpdate, now)
                jsonMap["cp"] = cp
            }
            // DISCOVER PAGE
            "_rem_discover_discoverpage_visit" -> {}
            "_rem_discover_discoverpage_tap" -> {
                if (event.parameters.containsKey("prApp")) {
                    val discoverpage_tap_cp = HashMap<String, Any?>()
                    discoverpage_tap_cp["prApp"] = event.parameters["prApp"]
                    jsonMap["cp"] = discoverpage_tap_cp
                }
            }
            "_rem_discover_discoverpage_redirect" -> {
                val discoverpage_redirect_cp = HashMap<String, Any?>()
                if (event.parameters.containsKey("prApp")) {
                    discoverpage_redirect_cp["prApp"] = event.parameters["prApp"]
                }
                if (event.parameters.containsKey("prStoreUrl")) {
                    discoverpage_redirect_cp["prStoreUrl"] = event.parameters["prStoreUrl"]
                }
                jsonMap["cp"] = discoverpage_redirect_cp
            }

            // DISCOVER PREVIEW
            "_rem_discover_discoverpreview_visit" -> {}
            "_rem_discover_discoverpreview_tap" -> {
                if (event.parameters.containsKey("prApp")) {
                    val previewpage_tap_cp = HashMap<String, Any?>()
                    previewpage_tap_cp["prApp"] = event.parameters["prApp"]
                    jsonMap["cp"] = previewpage_tap_cp
                }
            }
            "_rem_discover_discoverpreview_showmore" -> {}
            "_rem_discover_discoverpreview_redirect" -> {
                val previewpage_redirect_cp = HashMap<String, Any?>()
                if (event.parameters.containsKey("prApp")) {
                    previewpage_redirect_cp["prApp"] = event.parameters["prApp"]
                }
                if (event.parameters.containsKey("prStoreUrl")) {
                    previewpage_redirect_cp["prStoreUrl"] = event.parameters["prStoreUrl"]
                }
                jsonMap["cp"] = previewpage_redirect_cp
            }

            "_rem_push_notify" -> {
                if (event.parameters.containsKey("tracking_id")) {
                    val cp = HashMap<String, Any?>()
                    cp["push_notify_value"] = event.parameters["tracking_id"]
                    jsonMap["cp"] = cp
                }
            }
            else -> {
                // Handle cases where the event has been declared manually like this:
                // track(Event("rat.foo_bar"))
                val prefix = "rat."
                val etype = event.name

                if (etype.startsWith(prefix)) {
                    jsonMap.remove("etype")
                    jsonMap["etype"] = etype.replace(prefix, "")
                    jsonMap.putAll(event.parameters)
                } else if (event.name[0] == '_') {
                    if (event.parameters.isNotEmpty()) {
                        // don't add if custom properties empty
                        jsonMap["cp"] = event.parameters
                    }
                } else {
                    // if type not prefixed correctly
                    return false
                }
            }
        }

        synchronized(staticInfo.dateFormat) {
            // The shared date format is locked while it formats, since it is accessed from a
            // shared instance.
            jsonMap["ltm"] = staticInfo.dateFormat.format(metaData.localTime)
        }
        jsonMap["cks"] = metaData.sessionCookie
        jsonMap["ckp"] = metaData.persistentCookie
        jsonMap["app_ver"] = metaData.appVersion
        // When advertising-ID tracking is off, deviceid_list still carries the Android ID and
        // guid, with a null advertising ID.
        jsonMap["deviceid_list"] = buildDeviceIds(if (trackAdvertisingIdentifier) metaData.advertisingId else null)
        jsonMap["ua"] = "${staticInfo.packageName}/${metaData.appVersion}"
        val location = metaData.location
        if (location != null) {
            val locationMap = HashMap<String, Any?>()
            locationMap["long"] = location.longitude
            locationMap["lat"] = location.latitude
            locationMap["speed"] = location.speed
            locationMap["accu"] = location.accuracy
            locationMap["altitude"] = location.altitude
            locationMap["tms"] = location.time
            jsonMap["loc"] = locationMap
        }
        // deviceid_list above carries advertisingId only under this flag too.
        if (trackAdvertisingIdentifier) {
            jsonMap["cka"] = metaData.advertisingId
        }
        // A userid given by a "rat." event's parameters takes priority over metaData.userId.
        if (metaData.userId != null && jsonMap["userid"] == null) {
            jsonMap["userid"] = metaData.userId
        }
        val battery = device.batteryLevel
        // A battery level of -1.0 is sent as an empty string; any other value is sent as its text,
        // for example 0.5 becomes "0.5".
        jsonMap["mbat"] = if (battery == -1.0) "" else battery.toString()
        jsonMap["tzo"] = device.timezoneOffsetHours
        jsonMap["res"] = device.screenResolution
        jsonMap["mos"] = device.osVersion
        jsonMap["mori"] = device.orientation
        jsonMap["dln"] = device.locale
        jsonMap["model"] = device.deviceModel
        jsonMap["powerstatus"] = if (device.isCharging) 1 else 0
        jsonMap["online"] = device.isNetworkAvailable
        jsonMap["mcn"] = device.networkOperatorName
        jsonMap["mcnd"] = device.secondaryOperatorName
        // The -1 checks here and on the next field turn unknown connection values into an empty
        // string.
        jsonMap["mnetw"] =
            if (device.connectionType == -1) "" else device.connectionType
        jsonMap["mnetwd"] =
            if (device.dataNetworkClass == -1) "" else device.dataNetworkClass
        // Converts milliseconds to whole seconds by integer division, for example 12345 gives 12.
        jsonMap["ts1"] = event.timestamp / 1000
        jsonMap["app_name"] = staticInfo.packageName
        jsonMap["ver"] = "7.2.2"
        // A valid acc from the parameters is kept, converted to Int if it was a String; a missing
        // or invalid one falls back to the configured account ID.
        if (!normalizeIntParam(jsonMap, "acc")) {
            jsonMap["acc"] = accountId
        }
        if (!normalizeIntParam(jsonMap, "aid")) {
            jsonMap["aid"] = appId
        }

        // easy ID
        val easyIdVal = metaData.easyId
        // As with userid, an easyid from the parameters wins, and an empty metaData.easyId is not
        // sent.
        if (easyIdVal != null && easyIdVal.isNotEmpty() && jsonMap["easyid"] == null) {
            jsonMap["easyid"] = metaData.easyId
        }

        try {
            val json = gson.toJson(jsonMap)
            // Checking the flag and sending happen under the same lock as the cookie callbacks, so
            // an event is either queued before the flush or sent after it.
            synchronized(pendingEvents) {
                if (cookiesPending.get()) {
                    pendingEvents.add(json)
                } else {
                    delivery.send(json)
                }
            }
        } catch (exception: Exception) {
            logger.logErrorWithCause(
                exception,
                "The ${event.name} event is discarded due to unexpected payload creation issue."
            )
            success = false
        }
        return success
    }

    override fun setEndpoint(context: Context, url: String) {
        val sharedPref = context.getSharedPreferences(
            context.packageName + ".rat.endpoint",
            Context.MODE_PRIVATE
        )
        // An empty url falls back to the "default_endpoint" value stored in this app's endpoint
        // preferences, or to an empty string if none is stored.
        val endpointUrl = url.ifEmpty { "${sharedPref.getString("default_endpoint", "")}" }
        if (endpoint != endpointUrl) {
            endpoint = endpointUrl
            // The old backend is stopped before being replaced. Its scheduling strategy is reused,
            // which requires the current delivery to be a RatBackend, or the cast throws.
            delivery.stop()
            val strategy = (delivery as RatBackend).getSchedulingStrategy()
            delivery = RatBackend.create(
                SqlEventDatabase.getInstance(context, "database_analytics"),
                Executors.newFixedThreadPool(10),
                RatHttpClient.create(endpointUrl, false, -1),
                strategy
            )
            // The new fetcher is only stored here; the cookie request made in init is not
            // repeated, and cookiesPending is left as it is.
            cookieFetcher = RpCookieFetcher.getInstance(context, endpointUrl)
        }
    }

    override val eventDelivery: EventDelivery
        get() = delivery

    override val guid: String
        get() = staticInfo.guid

    /**
     * Takes effect for later track calls, controlling both "cka" and the advertising ID in
     * deviceid_list.
     */
    override fun setTrackAdvertisingIdentifier(trackAdvertisingIdentifier: Boolean) {
        this.trackAdvertisingIdentifier = trackAdvertisingIdentifier
    }

    /**
     * Both IDs must be positive. Zero or negative values throw IllegalArgumentException, which
     * track does not catch.
     */
    private fun validateIds() {
        require(accountId > 0) { "Could not load RAT account ID 😢\nSee https://docs.example/android-sdk/analytics-latest/overview-summary.html#Setup" }
        require(appId > 0) { "Could not load RAT application ID 😢\nSee https://docs.example/android-sdk/analytics-latest/overview-summary.html#Setup" }
    }

    /**
     * The map always has three keys, and only advertising_id is nullable by the caller's choice.
     */
    internal fun buildDeviceIds(advertisingId: String?): Map<String, String?> {
        val idMap = HashMap<String, String?>()
        idMap["advertising_id"] = advertisingId
        idMap["android_id"] = staticInfo.androidId
        idMap["guid"] = staticInfo.guid
        return idMap
    }

    /**
     * Returns true when the key holds an Int or Long, or a String that parses as Int, which is
     * stored back as Int. For example, "477" becomes 477. "abc", or "3000000000", which is out of
     * Int range, logs a warning and returns false.
     */
    internal fun normalizeIntParam(jsonMap: MutableMap<String, Any?>, key: String): Boolean {
        val value = jsonMap[key]

        return when {
            value == null -> false
            // A Long is accepted and left as a Long, not narrowed to Int.
            value is Int || value is Long -> true
            value is String -> {
                try {
                    jsonMap[key] = value.toInt()
                    true
                } catch (ignored: NumberFormatException) {
                    logger.logWarning(
                        "The key \"$key\" was set to an invalid value of \"$value\". " +
                            "It must be a value which can be converted to an integer."
                    )
                    false
                }
            }
            else -> {
                logger.logWarning(
                    "The value for key \"$key\" is an invalid type. It must be an integer, long," +
                        "or a String which can be converted to an integer."
                )
                false
            }
        }
    }

    /**
     * Equality and hash cover url, accountId and appId together, so equal configs always have
     * equal hash codes.
     */
    class RatConfig(val url: String, val accountId: Int, val appId: Int) {
        override fun equals(other: Any?): Boolean {
            return this === other || (other is RatConfig && url == other.url &&
                accountId == other.accountId && appId == other.appId)
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // Combines the fields with the usual multiply-by-31 scheme. Int overflow simply wraps
            // around, which is fine for a hash.
            result = 31 * result + accountId
            result = 31 * result + appId
            return result
        }

        override fun toString(): String {
            return "RatConfig(url=$url, accountId=$accountId, appId=$appId)"
        }
    }

    object RatKey

    companion object {
        private val logger = Logger()
        /**
         * A strategy whose only override is a zero rateMs. It is installed once the cookie request
         * completes.
         */
        private val noOpStrategy = object : SchedulingStrategy {
            override val rateMs = 0
        }

        /**
         * Reading tracker before createTracker has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: RatTracker

        /**
         * Each call builds a new backend with a ten-thread pool and replaces the stored instance,
         * which also starts a new cookie request. The backend starts with a null strategy until
         * the cookie callback installs one.
         */
        fun createTracker(context: Context, config: RatConfig): RatTracker {
            val delivery = RatBackend.create(
                SqlEventDatabase.getInstance(context, "database_analytics"),
                Executors.newFixedThreadPool(10),
                RatHttpClient.create(config.url, false, -1),
                null
            )
            instance = RealRatTracker(context, config, delivery)
            return tracker
        }

        /**
         * Returns whatever the last createTracker call stored.
         */
        val tracker get(): RatTracker = instance
        val schedulingStrategy get() = noOpStrategy
    }
}
