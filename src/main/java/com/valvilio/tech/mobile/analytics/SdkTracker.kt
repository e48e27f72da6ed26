/*
 * Sends the SDK's own install event through a delivery backend built on an on-device event
 * database and an HTTP client. The event is assembled as a map, serialized with Gson and handed to
 * the backend, which runs with a delayed scheduling strategy. When the endpoint changes, the old
 * backend is stopped and replaced by one for the new URL that keeps the same strategy.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.HashMap
import java.util.concurrent.Executors
import org.json.JSONObject

class SdkTracker(
    private var eventDelivery: EventDelivery,
    private val staticInfo: SdkStaticInfo,
    private var currentEndpoint: String
) : InternalTracker() {
    /**
     * JSONObject values use a custom serializer, and HTML escaping is off so characters such as <
     * and = stay literal in the JSON.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(JSONObject::class.java, JsonObjectSerializer())
        .disableHtmlEscaping()
        .create()

    object SdkRatKey

    companion object {
        private const val SDK_DATABASE_NAME = "database_analytics_sdk"
        private const val SDK_ENDPOINT_CONFIG = ".sdk.endpoint"
        private const val DEFAULT_URL_KEY = "default_endpoint"

        fun create(context: Context, url: String): SdkTracker {
            val client = RatHttpClient.create(url, false, -1)
            return SdkTracker(context, client, url)
        }
    }

    constructor(context: Context, client: RatHttpClient, url: String) : this(
        RatBackend.create(
            SqlEventDatabase.create(context, SDK_DATABASE_NAME),
            Executors.newFixedThreadPool(10),
            client,
            null
        ), SdkStaticInfo.create(context), url
    )

    init {
        eventDelivery.setSchedulingStrategy(RealSchedulingStrategy.getDelayed())
    }

    override fun trackInstall(event: Event, metaData: MetaData): Boolean {
        val remEvent = HashMap<String, Any>()
        // Any other event name is left untouched and reported as not handled by returning false.
        if ("_rem_install" == event.name) {
            remEvent["etype"] = "_rem_internal_install"
            val cpMap = HashMap<String, Any>()
            cpMap["sdk_info"] = staticInfo.sdkInfo
            cpMap["app_info"] = staticInfo.appInfo
            remEvent["cp"] = cpMap
            remEvent["app_ver"] = metaData.currentVersion
            remEvent["mos"] = "Android ${Build.VERSION.RELEASE}"
            // The event timestamp is in milliseconds and is sent in seconds by integer division,
            // so 1700 becomes 1.
            remEvent["ts1"] = event.timestamp / 1000
            remEvent["app_name"] = staticInfo.packageName
            remEvent["ver"] = "7.2.2"
            remEvent["acc"] = 477L
            remEvent["aid"] = 1L
            val json = gson.toJson(remEvent)
            eventDelivery.send(json)
            return true
        }
        return false
    }

    override fun updateEndpoint(context: Context, url: String) {
        val sharedPreferences =
            context.getSharedPreferences("${context.packageName}$SDK_ENDPOINT_CONFIG", Context.MODE_PRIVATE)
        // An empty url falls back to the saved default endpoint, or to an empty string when none
        // is saved.
        val newEndpoint = url.ifEmpty {
            "${sharedPreferences.getString(DEFAULT_URL_KEY, "")}"
        }
        if (currentEndpoint != newEndpoint) {
            currentEndpoint = newEndpoint
            eventDelivery.stop()
            // Requires the delivery to be a RatBackend, or this cast throws; its strategy is
            // reused so scheduling carries over to the new backend.
            val strategy = (eventDelivery as RatBackend).getSchedulingStrategy()
            eventDelivery = RatBackend.create(
                SqlEventDatabase.create(context, SDK_DATABASE_NAME),
                Executors.newFixedThreadPool(10),
                RatHttpClient.create(newEndpoint, false, -1),
                strategy
            )
        }
    }
}
