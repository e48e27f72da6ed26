/*
 * Turns tracked events into JSON payloads for one primary and optional duplicate accounts and
 * hands them to a delivery channel. filterEvent validates the primary account, builds and sends
 * its payload through trackEvent, then repeats this for each duplicate account in trackDuplicates.
 * trackEvent fills a map with event-specific fields chosen by event name, adds device, network,
 * session and account fields, serializes it with Gson, and either sends it or parks it in
 * pendingEvents. The init block marks the tracker as processing until the cookie fetch finishes or
 * fails, and then flushes the parked payloads. openUrl can swap the endpoint, delivery channel and
 * cookie fetcher at runtime.
 */
package com.valvilio.tech.mobile.analytics.rat

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valvilio.tech.mobile.analytics.AnalyticsBase
import com.valvilio.tech.mobile.analytics.AnalyticsException
import com.valvilio.tech.mobile.analytics.CookieFetcher
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.analytics.EventQueue
import com.valvilio.tech.mobile.analytics.HttpClient
import com.valvilio.tech.mobile.analytics.EventDispatcher
import com.valvilio.tech.mobile.analytics.Tracker
import com.valvilio.tech.mobile.analytics.TrackerState
import com.valvilio.tech.mobile.analytics.rat.RatTrackerFactory.RatAccount
import java.lang.ref.Reference
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import unnamed.BatchingSettings
import unnamed.CellInfoCollector
import unnamed.ItemIdentity
import unnamed.LocationPayload
import unnamed.NetworkInfoProvider
import unnamed.PermissionInfoHelper
import unnamed.ReferralParams
import unnamed.PreferencesUtil
import unnamed.StrategyChannel
import unnamed.clearEmptyParts
import unnamed.hasNoParts

/**
 * Analytics tracker implementation.
 */
class RatEventTracker internal constructor(
    config: RatConfig,
    eventDelivery: StrategyChannel,
    private val device: NetworkInfoProvider,
    private val staticInfo: RatStaticInfo,
    private var rpCookieFetcher: CookieFetcher,
    private val cellular: CellInfoCollector,
    isTest: Boolean = false
) : Tracker(eventDelivery) {

    /**
     * State shared by every tracker instance, including the optional global filter consulted for
     * duplicate accounts.
     */
    companion object {

        /**
         * Batching strategy with a zero delay that the init callbacks remove from the channel once
         * the cookie fetch ends, before the parked events are flushed.
         */
        private val defaultBatching = object : BatchingSettings() {
            override fun batchingDelay() = 0
        }
        private val logger = RatLogger()
        /**
         * When set, trackDuplicates calls this in place of each account's nonDuplicatedEvents
         * list: returning false skips that account for the event, and the skip still counts as
         * tracked.
         */
        var duplicateEventFilter: ((eventName: String, accId: Int) -> Boolean)? = null
    }

    /**
     * Initial endpoint and accounts; openUrl later replaces only the endpoint, not the accounts.
     */
    data class RatConfig(
        val url: String,
        val primaryAccount: RatAccount,
        val duplicateAccounts: List<RatAccount>
    )

    private var endpointUrl: String = config.url
    private var primaryAccount: RatAccount = config.primaryAccount
    private var duplicateAccounts: List<RatAccount> = config.duplicateAccounts

    /**
     * Registers JsonObjectSerializer so JSONObject values in the payload map are written through
     * it, and turns off HTML escaping so characters such as < and = stay literal in the JSON.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(JSONObject::class.java, JsonObjectSerializer())
        .disableHtmlEscaping()
        .create()
    /**
     * Page name of the previous page-view event, sent as "ref" on the next one; it is shared
     * across accounts, so a duplicate account's pass sees the primary pass's page as its referrer.
     */
    private val lastPageId = AtomicReference<String>()
    /**
     * Serialized payloads held back while processing is true; every add, flush and clear runs
     * under this list's own lock.
     */
    val pendingEvents: MutableCollection<String> = Collections.synchronizedList(ArrayList<String>(10))
    /**
     * True from construction until the cookie fetch calls back or fails; while true, trackEvent
     * queues payloads instead of sending them.
     */
    private val processing = AtomicBoolean(false)
    private var trackMnoParams = false
    private var trackAdvertisingId = true

    /**
     * Convenience constructor to instantiate the tracker.
     * @param context application context used to fetch system services.
     * @param eventDelivery channel that delivers the tracked events.
     */
    @Suppress("LongParameterList")
    internal constructor(
        context: Context,
        config: RatConfig,
        eventDelivery: StrategyChannel
    ) : this(
        config,
        eventDelivery,
        NetworkInfoProvider(context),
        RatStaticInfo.create(context),
        CookieFetcher.create(context, config.url),
        CellInfoCollector(context)
    )

    /**
     * Returns true only when the primary account is valid, its payload was tracked, and every
     * duplicate account was tracked or deliberately skipped; with an invalid primary nothing is
     * sent and false is returned.
     */
    override fun filterEvent(
        event: Event,
        metaData: TrackerState
    ): Boolean {

        var trackerFail = false
        // primary account must be set. Duplicate accounts are optional.
        if (isValidAccount(this.primaryAccount)) {
            // Only the primary call passes true, which keeps caller-supplied acc and aid on custom
            // events and allows the extra deeplink payload.
            val primaryTracked = trackEvent(event, metaData, this.primaryAccount, true)
            // Evaluated before the && so duplicates are attempted even when the primary payload
            // failed.
            val duplicatesTracked = trackDuplicates(event, metaData)
            trackerFail = primaryTracked && duplicatesTracked
        }
        return trackerFail
    }

    override fun openUrl(context: Context, url: String) {
        // An empty url means the endpoint is read from preferences, falling back to an empty
        // string when nothing is stored.
        val newEndpoint = if (url.isEmpty())
            PreferencesUtil.getString(
                context,
                "${context.packageName}.rat.endpoint",
                "default_endpoint",
                ""
            ).toString()
        else
            url

        // Does nothing when the endpoint is unchanged, so repeated calls with the same url keep
        // the existing channel and its queue.
        if (this.endpointUrl != newEndpoint) {
            this.endpointUrl = newEndpoint
            // Clears the old channel before it is replaced, so whatever it still held is not
            // carried over to the new endpoint.
            this.eventDelivery.clear()
            // This cast throws if the current delivery channel is not an EventDispatcher.
            val dispatcher = this.eventDelivery as EventDispatcher
            // Keeps the old dispatcher's scheduling strategy and builds a new queue, a 10-thread
            // pool, an HTTP client and a cookie fetcher for the new endpoint; processing and
            // pendingEvents are left untouched.
            val strategy = dispatcher.schedulingStrategy
            val queue = EventQueue.create(context, "database_analytics")
            val executorService = Executors.newFixedThreadPool(10)
            val client = HttpClient.create(newEndpoint, false, -1)
            this.eventDelivery = EventDispatcher.create(queue, executorService, client, strategy, context)
            this.rpCookieFetcher = CookieFetcher.create(context, newEndpoint)
        }
    }

    /**
     * The tracker's name is the guid from the static device info, which is also sent in
     * deviceid_list.
     */
    override fun getTrackerName(): String = this.staticInfo.guid

    override fun setAdvertisingIdTracking(trackAdvertisingIdentifier: Boolean) {
        this.trackAdvertisingId = trackAdvertisingIdentifier
    }

    override fun setMnoParamsTracking(trackMnoParams: Boolean) {
        this.trackMnoParams = trackMnoParams
    }

    /**
     * Copies one cell identity into the MNO map, with every key prefixed by the SIM slot label
     * such as "sim1" or "sim2".
     */
    private fun putCellData(map: HashMap<String, Any?>, prefix: String, cellData: ItemIdentity) {
        map["${prefix}_mcc"] = cellData.getShopId()
        map["${prefix}_mnc"] = cellData.getItemId()
        map["${prefix}_pcell_id"] = cellData.getPageIndex()
        map["${prefix}_cell_id"] = cellData.getTimestamp()
        map["${prefix}_loc_id"] = cellData.getRank()
        map["${prefix}_cgi"] = cellData.toKey()
        map["${prefix}_signal_pow"] = cellData.getColumnCount()
        map["${prefix}_signal_qual"] = cellData.getRowCount()
        map["${prefix}_ecno"] = cellData.getTab()
        map["${prefix}_rssi"] = cellData.getSection()
        map["${prefix}_sinr"] = cellData.getSlot()
    }

    /**
     * Builds the deviceid_list entry; the advertising id is null when advertising-id tracking is
     * off, and the key is still present.
     */
    private fun createDeviceIds(advertisingId: String?): MutableMap<String, String?> {
        val deviceIdMap = HashMap<String, String?>()
        deviceIdMap["advertising_id"] = advertisingId
        deviceIdMap["android_id"] = this.staticInfo.androidId
        deviceIdMap["guid"] = this.staticInfo.guid
        return deviceIdMap
    }

    /**
     * Reads an account-style field from the payload map as a Long, returning null when it is
     * absent, unparsable or of another type so that the caller falls back to the account's own
     * value.
     */
    private fun parseLongValue(jsonMap: MutableMap<String, Any?>, key: String): Long? {
        val value = jsonMap[key]
        return when (value) {
            null -> null
            is Int -> value.toLong()
            is Long -> value
            is String -> {
                try {
                    // toInt rejects values outside the Int range, so "3000000000" goes to the
                    // catch branch and yields null even though it would fit in a Long.
                    val intValue = value.toInt()
                    // Writes the parsed Int back, so the payload serializes a number rather than
                    // the original string; for example "42" becomes 42.
                    jsonMap[key] = intValue
                    intValue.toLong()
                } catch (e: NumberFormatException) {
                    AnalyticsBase.errorHandler?.invoke(
                        AnalyticsException(
                            "Values set for $key is an invalid number format",
                            e
                        )
                    )
                    logger.warn(
                        "The key \"$key\" was set to an invalid value of \"$value\". It must be a value which can be converted to an integer."
                    )
                    null
                }
            }
            else -> {
                logger.warn(
                    "The value for key \"$key\" is an invalid type. It must be an integer, long,or a String which can be converted to an integer."
                )
                null
            }
        }
    }

    /**
     * Both ids must be present and above zero; for example, accountId 0 makes the account invalid,
     * and filterEvent then sends nothing.
     */
    fun isValidAccount(account: RatAccount): Boolean {
        return isValidAccountId(account.accountId.toLong()) && isValidApplicationId(
            account.applicationId.toLong()
        )
    }

    /**
     * The format for `pageId` is `ckp + "_" + timestamp`.
     * `ckp` acts as a prefix while the second part is a timestamp.
     * The `timestamp` must be a valid number.
     */
    @VisibleForTesting
    fun isValidPageId(pageId: Any?, storedCkp: String): Boolean {
        // Example: with storedCkp "abc", "abc_123" gives true, "abc_12_3" fails on the part count,
        // "xyz_123" fails the ckp check and "abc_12x" fails the number parse; null, non-strings
        // and "" return false without logging.
        var result = false
        if (pageId is String && pageId.isNotEmpty()) {
            // Trimming happens only for the check; the caller stores the untrimmed pgid.
            val parts = pageId.trim().split("_")
            if (parts.size != 2) {
                logger.warn("The pageId \"$pageId\" is invalid. It must be a non-empty string with the format \"<ckp>_<timestamp>\".")
            } else {
                val ckpPart = parts[0]
                val timestampPart = parts[1]

                if (ckpPart != storedCkp) {
                    logger.warn("The pageId \"$pageId\" is invalid. The ckp part \"$ckpPart\" does not match the stored ckp \"$storedCkp\".")
                } else {
                    try {
                        timestampPart.toLong() // parses the timestamp if valid
                        result = true
                    } catch (e: NumberFormatException) {
                        logger.warnWithCause(e.cause, "The pageId \"$pageId\" is invalid. The timestamp part \"$timestampPart\" is not a valid number.")
                    }
                }
            }
        }
        return result
    }

    fun isValidAccountId(accountId: Long?) = (accountId != null && accountId > 0)

    fun isValidApplicationId(applicationId: Long?) = (applicationId != null && applicationId > 0)

    /**
     * Builds and serializes the payload for one account and returns true once it has been sent or
     * queued, or false when the event is rejected or serialization throws.
     */
    private fun trackEvent(
        event: Event,
        metaData: TrackerState,
        ratAccount: RatAccount,
        shouldDuplicate: Boolean = false
    ): Boolean {
        var trackEvent = false
        val map = HashMap<String, Any?>()
        // etype defaults to the event name; several branches below overwrite it.
        map["etype"] = event.name

        var deeplinkParams: ReferralParams? = null
        // Each branch adds its event-specific fields, mostly under "cp"; names that fall through
        // to the else branch must be custom, push or private events, or the event is dropped.
        when (event.name) {
            "_rem_visit" -> {
                // A visit is sent as a page view, and its source comes either from the referral
                // model or from the current activity.
                map["etype"] = "pv"

                // Set page id
                deeplinkParams = event.parameters["ref_model"] as ReferralParams?
                if (deeplinkParams == null) {
                    // The page name comes from the page_id parameter, then from the activity's
                    // class name; it can stay null when neither exists.
                    var pgn: String? = event.parameters["page_id"] as String?
                    val activityWeakReference: Reference<Activity>? = metaData.activityRef
                    val activity: Activity? = activityWeakReference?.get()
                    if (pgn == null && activity != null) {
                        pgn = activity.javaClass.name
                    }
                    map["pgn"] = pgn
                    val lastPageId = lastPageId.get()
                    if (lastPageId != null) {
                        map["ref"] = lastPageId
                    }
                    // Stored even when null, so the next page view then gets no "ref".
                    this.lastPageId.set(pgn)

                    // Indicate pv source
                    val deeplinkSourceMap = HashMap<String, Any?>()
                    // An in-app page view records the tracker state's region as its ref_type, in
                    // contrast with "external" for referral visits.
                    deeplinkSourceMap["ref_type"] = metaData.region
                    if (activity != null && activity.title != null) {
                        deeplinkSourceMap["title"] = activity.title
                    }

                    map["cp"] = deeplinkSourceMap
                } else {
                    // For a referral visit the referring application id becomes "ref", and
                    // lastPageId is left unchanged.
                    map["ref"] = deeplinkParams.applicationId

                    val deeplinkSourceMap = HashMap<String, Any?>()
                    deeplinkSourceMap["ref_type"] = "external"
                    if (deeplinkParams.link.isNotEmpty()) {
                        deeplinkSourceMap["ref_link"] = deeplinkParams.link
                    }
                    if (deeplinkParams.comp.isNotEmpty()) {
                        deeplinkSourceMap["ref_comp"] = deeplinkParams.comp
                    }
                    val customParams: Map<String, Any?>? = deeplinkParams.queryParams
                    if (customParams != null) {
                        // Custom query parameters are added last, so a key such as ref_type in
                        // them overwrites the value set above.
                        deeplinkSourceMap.putAll(customParams)
                    }

                    map["cp"] = deeplinkSourceMap
                }
            }
            "loc" -> {
                // event creation cancelled if location payload is null.
                val locationPayload = event.parameters["loc"] as LocationPayload?
                    ?: return false
                map["isaction"] = locationPayload.isAction
                // Empty parts are stripped from the action parameters, and action_params is sent
                // as null when nothing remains.
                val mapObjects = locationPayload.actionParams.clearEmptyParts()
                map["action_params"] = if (mapObjects.hasNoParts()) null else mapObjects
                // Clears action and actionParams on the payload object itself before it is
                // serialized as "loc", so they no longer appear inside it.
                locationPayload.action = null
                locationPayload.actionParams = null
                map["loc"] = locationPayload
            }
            "_rem_install" -> {
                val cp = HashMap<String, Any?>()
                cp["app_info"] = this.staticInfo.appInfo
                cp.putAll(this.staticInfo.sdkInfo)
                map["cp"] = cp
            }
            "_rem_update" -> {
                val cp = HashMap<String, Any?>()
                // The values sent as previous_version and launch count come from the tracker
                // state's sessionId and count fields.
                cp["previous_version"] = metaData.sessionId
                cp["launches_since_last_upgrade"] = metaData.count
                cp["days_since_last_upgrade"] =
                    PermissionInfoHelper.daysBetween(metaData.lastSeen, Date())
                cp.putAll(this.staticInfo.sdkInfo)
                map["cp"] = cp
            }
            "_rem_launch" -> {
                val cp = HashMap<String, Any?>()
                val now = Date()
                // Days are counted from the state's timestamp and expireTime fields to the current
                // date.
                cp["days_since_first_use"] =
                    PermissionInfoHelper.daysBetween(metaData.timestamp, now)
                cp["days_since_last_use"] =
                    PermissionInfoHelper.daysBetween(metaData.expireTime, now)
                map["cp"] = cp
            }
            "_rem_login" -> {
                if (metaData.authMethod != null) {
                    val cp = HashMap<String, Any?>()
                    // Track login method
                    cp["login_method"] = metaData.authMethod.toString()
                    map["cp"] = cp
                }
            }
            "_rem_logout" -> {
                if (metaData.scope != null) {
                    val cp = HashMap<String, Any?>()
                    // Track logout method
                    cp["logout_method"] = metaData.scope.toString()
                    map["cp"] = cp
                }
            }
            "_rem_discover_discoverpreview_visit",
            "_rem_discover_discoverpage_visit",
            "_rem_discover_discoverpreview_showmore",
            "_rem_init_launch" -> {
                // Do nothing
            }
            "_rem_discover_discoverpreview_tap",
            "_rem_discover_discoverpage_tap" -> {
                // Indicate tap source from discover carousel
                if (event.parameters.containsKey("prApp")) {
                    val deeplinkSourceMap = HashMap<String, Any?>()
                    deeplinkSourceMap["prApp"] =
                        event.parameters["prApp"]
                    map["cp"] = deeplinkSourceMap
                }
            }
            "_rem_discover_discoverpage_redirect",
            "_rem_discover_discoverpreview_redirect" -> {
                // Indicate redirect source from discover carousel
                val deeplinkSourceMap = HashMap<String, Any?>()
                if (event.parameters.containsKey("prApp")) {
                    deeplinkSourceMap["prApp"] =
                        event.parameters["prApp"]
                }
                if (event.parameters.containsKey("prStoreUrl")) {
                    deeplinkSourceMap["prStoreUrl"] =
                        event.parameters["prStoreUrl"]
                }
                map["cp"] = deeplinkSourceMap
            }
            "_rem_end_session" -> {
                map.putAll(event.parameters)
            }
            "_rem_iam_impressions" -> {
                val cp = HashMap<String, Any?>()
                cp["impressions"] = event.parameters["impressions"]
                cp["campaign_id"] = event.parameters["campaign_id"]
                cp["subscription_id"] = event.parameters["subscription_id"]
                map["cp"] = cp
            }
            else -> {
                // Only the "rat." custom-event path copies parameters to the top level of the
                // payload instead of into "cp".
                if (event.name.startsWith("rat.")) {
                    // Custom event: the prefix is stripped from the event type.
                    map.remove("etype")
                    // replace removes every "rat." occurrence, not only the prefix: "rat.click"
                    // becomes "click", and "rat.a.rat.b" becomes "a.b".
                    map["etype"] = event.name.replace("rat.", "")
                    // For duplicate accounts acc and aid are dropped, so the fallback below fills
                    // in the duplicate account's own ids instead of the caller's.
                    val params = if (shouldDuplicate) {
                        event.parameters
                    } else {
                        event.parameters.filterKeys {
                            it != "acc" && it != "aid"
                        }
                    }
                    map.putAll(params)
                } else if (event.name.startsWith("_rem_push_")) {
                    // Remove tracking id
                    val parameters = event.parameters.toMutableMap()
                    val trackingId = "tracking_id"
                    if (parameters.containsKey(trackingId)) {
                        parameters.keys.remove(trackingId)
                    }
                    map["cp"] = parameters
                } else if (event.name.isNotEmpty() && event.name[0] == '_') {
                    // Private event
                    if (event.parameters.isNotEmpty()) {
                        map["cp"] = event.parameters
                    }
                } else {
                    // Any other name produces no payload, which counts as a failure for this
                    // account.
                    return false
                }
            }
        }
        // Locks the shared dateFormat so that concurrent calls never format with it at the same
        // time.
        synchronized(this.staticInfo.dateFormat) {
            map["ltm"] = this.staticInfo.dateFormat.format(metaData.startTime)
        }
        val pgid = event.parameters["pgid"]
        // pgid is kept only if it matches the "<ckp>_<timestamp>" rule against the current ckp,
        // with a null ckp compared as "", and is removed otherwise, including a pgid copied in
        // with custom parameters.
        if (isValidPageId(pgid, metaData.title ?: "")) {
            map["pgid"] = pgid
        } else {
            map.remove("pgid")
        }
        map["cks"] = metaData.lastPath
        map["ckp"] = metaData.title
        map["gas"] = metaData.category
        map["app_ver"] = metaData.locale

        // The same referrer value feeds both the advertising id in deviceid_list and "cka", and
        // both are left out when tracking is off.
        map["deviceid_list"] = createDeviceIds(if (this.trackAdvertisingId) metaData.referrer else null)
        map["ua"] = this.staticInfo.packageName + "/" + metaData.locale
        val lastLocation: Location? = metaData.location
        // Falls back to the last known location only when the event did not set "loc", as a loc
        // event does.
        if (map["loc"] == null && lastLocation != null) {
            map["loc"] = LocationPayload.create(lastLocation, null, null)
        }
        if (this.trackAdvertisingId) {
            map["cka"] = metaData.referrer
        }
        // A userid supplied through the event's parameters takes precedence over the state's
        // screenName.
        if (metaData.screenName != null && map["userid"] == null) {
            map["userid"] = metaData.screenName
        }

        val batteryLevel = this.device.getBatteryLevel()
        // A battery level of -1.0 is sent as an empty string; the network types below use -1 the
        // same way.
        map["mbat"] = if (batteryLevel == -1.0) "" else batteryLevel.toString()

        map["tzo"] = this.device.getTimeZoneOffsetHours()
        map["res"] = this.device.getScreenSize()
        map["mos"] = this.device.getOsVersion()
        map["mori"] = this.device.getOrientation()
        map["dln"] = this.device.getLocale()
        map["model"] = this.device.getDeviceModel()
        map["powerstatus"] = if (this.device.isCharging()) 1 else 0
        map["online"] = this.device.isNetworkConnected()
        map["mcn"] = this.device.getActiveDataOperatorName()
        map["mcnd"] = this.device.getPhoneOperatorName()
        val networkType = this.device.getNetworkConnectionType()
        map["mnetw"] = if (networkType == -1) "" else networkType
        val cellularType = this.device.getCellularNetworkType()
        map["mnetwd"] = if (cellularType == -1) "" else cellularType
        // Sends the event timestamp divided by 1000 as ts1.
        map["ts1"] = event.timestamp / 1000
        map["app_name"] = this.staticInfo.packageName
        map["ver"] = "11.4.0"

        // Keeps a caller-supplied acc only when it parses to a positive value; for example "0" is
        // parsed to 0, rejected and replaced with the account's id.
        if (!isValidAccountId(parseLongValue(map, "acc"))) {
            map["acc"] = ratAccount.accountId
        }
        if (!isValidApplicationId(parseLongValue(map, "aid"))) {
            map["aid"] = ratAccount.applicationId
        }
        // A caller-supplied easyid wins; the state's lastEvent is used only when non-empty and no
        // easyid was set.
        if (!metaData.lastEvent.isNullOrEmpty() && map["easyid"] == null) {
            map["easyid"] = metaData.lastEvent
        }
        // MNO data is collected only when enabled by setMnoParamsTracking, and at most two cells
        // are reported, as sim1 and sim2.
        if (this.trackMnoParams) {
            val cellData = HashMap<String, Any?>()
            cellData["device_mbat_volt"] = this.device.getBatteryVoltage()
            cellData["device_mbat_temp"] = this.device.getBatteryTemperature()
            cellData["device_baseband"] = this.device.getRadioVersion()

            val cells = this.cellular.collectCellInfo()
            cells.getOrNull(0)?.let {
                this.putCellData(cellData, "sim1", it)
            }
            cells.getOrNull(1)?.let {
                this.putCellData(cellData, "sim2", it)
            }
            this.device.getWifiInfo()?.let { wifi ->
                cellData["wifi_ssid"] = wifi.ssid
                cellData["wifi_rssi"] = wifi.rssi
                cellData["wifi_standard"] = wifi.standard
            }
            map["mno"] = cellData
        }
        // Roaming and the SIM and network fields below are added only when the provider returns
        // non-null values, so their keys are otherwise absent.
        val roaming = device.isRoaming()
        if (roaming != null) {
            map["isroam"] = roaming
        }
        device.getSimCarrierId()?.let { map["simcid"] = it.toInt() }
        device.getSimCarrierIdName()?.let { map["simcn"] = it }
        device.getSimOperatorName()?.let { map["simopn"] = it }
        device.getSimOperator()?.let { map["simop"] = it }
        device.getNetworkOperatorName()?.let { map["netopn"] = it }
        device.getNetworkOperator()?.let { map["netop"] = it }
        try {
            // Serialized before the deeplink edits below, so the first payload keeps the original
            // etype, acc and aid.
            val originDeeplinkStr = this.gson.toJson(map)

            // Duplicate for deeplink
            var toBeDuplicatedDeeplinkStr: String? = null
            // Only the primary pass of a referral visit emits the second deeplink payload, which
            // reuses the whole map with the referral's affiliate id and rat as acc and aid.
            if (deeplinkParams != null && shouldDuplicate) {
                map["etype"] = "deeplink"
                map["acc"] = deeplinkParams.affiliateId
                map["aid"] = deeplinkParams.rat

                toBeDuplicatedDeeplinkStr = this.gson.toJson(map)
            }

            // Shares the lock with the init callbacks, so each payload is either queued before the
            // flush or sent after processing is cleared, and none is added to an already-flushed
            // list.
            synchronized(this.pendingEvents) {
                if (this.processing.get()) {
                    this.pendingEvents.add(originDeeplinkStr)
                    if (toBeDuplicatedDeeplinkStr != null) {
                        this.pendingEvents.add(toBeDuplicatedDeeplinkStr)
                    }
                } else {
                    this.eventDelivery.send(originDeeplinkStr)
                    if (toBeDuplicatedDeeplinkStr != null) {
                        this.eventDelivery.send(toBeDuplicatedDeeplinkStr)
                    }
                }
                trackEvent = true
            }
        } catch (ex: Exception) {
            // Any exception from serialization or sending drops this account's payload and returns
            // false; filterEvent still runs the remaining accounts.
            AnalyticsBase.errorHandler?.invoke(
                AnalyticsException(
                    "The ${event.name} event is discarded due to unexpected payload creation issue.",
                    ex
                )
            )

            logger.error(
                ex,
                "The ${event.name} event is discarded due to unexpected payload creation issue."
            )
        }
        return trackEvent
    }

    /**
     * Returns true for an empty duplicate list; an invalid account, or one whose trackEvent
     * returns false, makes the result false.
     */
    private fun trackDuplicates(event: Event, metaData: TrackerState): Boolean {
        var allTracked = true
        // Every duplicate account is processed, even after one has failed.
        for (duplicateAccount in duplicateAccounts) {
            if (isValidAccount(duplicateAccount)) {
                val filter = duplicateEventFilter
                // A filter that returns false, or an event name found in nonDuplicatedEvents,
                // skips the account without calling trackEvent and still counts as tracked.
                val tracked = if (filter != null) {
                    !filter(event.name, duplicateAccount.accountId) ||
                        trackEvent(event, metaData, duplicateAccount)
                } else {
                    duplicateAccount.nonDuplicatedEvents.contains(event.name) ||
                        trackEvent(event, metaData, duplicateAccount)
                }
                if (tracked) {
                    continue
                }
            }
            allTracked = false
        }
        return allTracked
    }

    /**
     * Runs after every property above is initialized, so the lock, flag and list already exist
     * when the fetch starts.
     */
    init {
        if (isTest) {
            // In test mode the literal "test" is preset as a pending payload and is flushed like
            // any other.
            pendingEvents.add("test")
        }
        // Set before the fetch starts, so events tracked from now on are parked until one of the
        // callbacks runs.
        this.processing.set(true)

        this.rpCookieFetcher.fetchRpCookie(
            callback = {
                synchronized(pendingEvents) {
                    this.processing.set(false)
                    // eventDelivery here is the constructor parameter, so the flush goes to the
                    // channel given at construction even if openUrl has replaced the tracker's
                    // channel since.
                    eventDelivery.removeStrategy(defaultBatching)
                    try {
                        // Use try catch here so that a failed delivery will not crash.
                        for (event in this.pendingEvents) {
                            eventDelivery.send(event)
                        }
                    } catch (ex: Exception) {
                        logger.warnWithCause(
                            ex,
                            "\uD83D\uDCA5 %d pending events were dropped from processing. " +
                                "This should not happen, please report it to the analytics SDK team ",
                            pendingEvents.size
                        )

                        AnalyticsBase.errorHandler?.invoke(
                            AnalyticsException(
                                "${pendingEvents.size} pending events were dropped from processing",
                                ex
                            )
                        )
                    }
                    // Cleared whether or not sending threw, so payloads after a failing one are
                    // dropped, not retried.
                    this.pendingEvents.clear()
                }
            },
            fetchError = {
                synchronized(pendingEvents) {
                    // The failure path also releases and flushes the parked payloads, but only
                    // logs a send failure without calling the error handler.
                    this.processing.set(false)
                    eventDelivery.removeStrategy(defaultBatching)
                    try {
                        for (event in this.pendingEvents) {
                            eventDelivery.send(event)
                        }
                    } catch (ex: Exception) {
                        logger.warnWithCause(
                            ex,
                            "%d pending events were dropped from processing",
                            pendingEvents.size
                        )
                    }
                    // After this clear, later events bypass the list because processing is false.
                    this.pendingEvents.clear()
                }
            }
        )
    }
}
