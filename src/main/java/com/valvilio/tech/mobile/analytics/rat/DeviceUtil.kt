/*
 * Collects device metadata for analytics: model, locale, battery, screen, time zone, operator
 * names and connection type. The constructor keeps the application context and optional starting
 * capabilities, and when ACCESS_NETWORK_STATE is granted it registers a network callback. That
 * callback updates the shared atomic and concurrent fields from the system's callback thread while
 * the getters read them, so connection answers reflect the latest callback. The multi-SIM getters
 * use SubscriptionManager to pick the subscription that is not the default data one. Each
 * telephony or network query checks its permission first and returns UNKNOWN or an empty string
 * when the permission is missing.
 */
package com.valvilio.tech.mobile.analytics.rat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.BatteryManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.Display
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Retrieves device metadata.
 */
@SuppressLint("MissingPermission")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class DeviceUtil(
    context: Context,
    capabilities: NetworkCapabilities? = null
) {
    companion object

    object NetworkType {
        const val UNKNOWN = -1
        const val MOBILE_3G = 3
        const val MOBILE_4G = 4
        const val WIFI = 1
    }

    object Orientation {
        const val PORTRAIT = 1
        const val LANDSCAPE = 2
    }

    private val context: Context = context.applicationContext
    private val telephonyManager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    private val capabilities = AtomicReference(capabilities)
    /**
     * Set by onAvailable and cleared when the last tracked network is lost; read by
     * isNetworkAvailable.
     */
    private val registered = AtomicBoolean(false)
    /**
     * Networks reported available and not yet lost. Its emptiness decides whether onLost clears
     * the state.
     */
    private val availableNetworks = ConcurrentHashMap.newKeySet<Network>()
    /**
     * Last capabilities seen for each network, used as the fallback when another network is lost.
     */
    private val availableCapabilities = ConcurrentHashMap<Network, NetworkCapabilities>()
    private val logger = Logger()

    /**
     * If registration throws, any capabilities passed to the constructor are discarded, so
     * connection getters then report UNKNOWN.
     */
    init {
        if (hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                registerNetworkCallback(context)
            } catch (e: Exception) {
                logger.logDebugWithCause("Network callback registration failed", e)
                registered.set(false)
                this.capabilities.set(null)
            }
        }
    }

    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive. With manufacturer "Maker", model "Maker M1" stays "Maker
        // M1" and model "M1" becomes "Maker M1".
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    @SuppressLint("MissingPermission")
    fun getConnectionType(): Int {
        val capabilities = capabilities.get()
        if (!hasPermission(Manifest.permission.ACCESS_NETWORK_STATE) || capabilities == null) {
            logger.logDebug("Application does not have ACCESS_NETWORK_STATE Permission")
            return NetworkType.UNKNOWN
        }
        // Wi-Fi is checked first, so capabilities with both transports report WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Bandwidth is only a proxy for generation: 8000 kbps gives MOBILE_3G and 20000 kbps
            // gives MOBILE_4G.
            return if (capabilities.linkDownstreamBandwidthKbps <= 10000)
                NetworkType.MOBILE_3G else NetworkType.MOBILE_4G
        }
        return NetworkType.UNKNOWN
    }

    fun getSecondaryOperatorName(): String {
        // Only devices with more than one active subscription have a secondary operator. Below API
        // 24 the result is empty.
        if (!isMultiSim()) {
            return ""
        }
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            logger.logDebug("Application does not have READ_PHONE_STATE Permission")
            return ""
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getOperatorName(getOtherSubscriptionId())
        } else ""
    }

    fun getDataNetworkClass(): Int {
        if (!isMultiSim()) {
            return NetworkType.UNKNOWN
        }
        if (!hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            logger.logDebug("Application does not have ACCESS_NETWORK_STATE Permission")
            return NetworkType.UNKNOWN
        }

        // When the current network is Wi-Fi, that wins over any SIM generation.
        if (capabilities.get() != null) {
            capabilities.get()?.apply {
                if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetworkType.WIFI
                }
            }
        }

        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            logger.logDebug("Application does not have READ_PHONE_STATE Permission")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Reports the generation of the non-default SIM, not the SIM that carries data.
                return getNetworkGeneration(getOtherSubscriptionId())
            }
        }
        return NetworkType.UNKNOWN
    }

    fun getLocale(): String {
        val configuration = context.resources.configuration
        return configuration.locale.toString()
    }

    fun getBatteryLevel(): Double {
        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Passing a null receiver returns the sticky battery intent without registering anything.
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // A missing intent or a zero scale yields -1.0 instead of dividing by zero. For example,
        // level 150 with scale 200 gives 75.0.
        return if (level < 0 || scale <= 0) {
            -1.00
        } else {
            100.0 * level / scale
        }
    }

    private fun isMultiSim(): Boolean {
        var hasMultipleSim = false
        // Below API 23 this is always false. Without READ_PHONE_STATE the subscription list is
        // empty, so it is also false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActiveSubscriptionInfos().size > 1) {
                hasMultipleSim = true
            }
        }
        return hasMultipleSim
    }

    private fun hasPermission(permission: String): Boolean =
        context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED

    fun getNetworkOperatorName(): String {
        val defaultDataSubscriptionId = getDefaultDataSubscriptionId()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getOperatorName(defaultDataSubscriptionId)
        } else {
            // Below API 24 there is no per-subscription manager, so the default TelephonyManager's
            // operator name is used.
            telephonyManager?.networkOperatorName ?: ""
        }
    }

    // Active data subscription on API 30+, default data subscription on API 24+, otherwise invalid
    private fun getDefaultDataSubscriptionId(): Int {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> SubscriptionManager.getActiveDataSubscriptionId()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> SubscriptionManager.getDefaultDataSubscriptionId()
            else -> SubscriptionManager.INVALID_SUBSCRIPTION_ID
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getActiveSubscriptionInfos(): List<SubscriptionInfo> {
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            logger.logDebug("Application does not have READ_PHONE_STATE Permission")
            return listOf()
        }

        val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)

        return subscriptionManager?.activeSubscriptionInfoList ?: listOf()
    }

    /**
     * @return A subscriptionId that is not defaultDataSubscriptionId
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getOtherSubscriptionId(): Int {
        val defaultDataSubscriptionId = getDefaultDataSubscriptionId()
        // Returns the first active subscription whose id differs from the default data one, or
        // INVALID when none differs.
        for (info in getActiveSubscriptionInfos()) {
            if (info.subscriptionId != defaultDataSubscriptionId) {
                return info.subscriptionId
            }
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getOperatorName(subscriptionId: Int): String {
        return telephonyManager?.createForSubscriptionId(subscriptionId)?.networkOperatorName ?: ""
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getNetworkGeneration(subscriptionId: Int): Int {
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            logger.logDebug("Application does not have READ_PHONE_STATE Permission")
            return NetworkType.UNKNOWN
        }
        val networkType = telephonyManager?.createForSubscriptionId(subscriptionId)?.dataNetworkType
        // Only UMTS, HSPA, EVDO, EHRPD and TD-SCDMA types count as 3G, and only LTE counts as 4G.
        // Any other type, such as GPRS or NR, or a null when there is no TelephonyManager, gives
        // UNKNOWN.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_EVDO_B -> {
                NetworkType.MOBILE_3G
            }
            TelephonyManager.NETWORK_TYPE_LTE -> {
                NetworkType.MOBILE_4G
            }
            else -> {
                NetworkType.UNKNOWN
            }
        }
    }

    fun getOrientation(): Int {
        val display = getDefaultDisplay()
        return when {
            // Returns 0 when no display is available. A square display counts as LANDSCAPE, and
            // 1080 by 2340 gives PORTRAIT.
            display == null -> 0
            display.width < display.height -> Orientation.PORTRAIT
            else -> Orientation.LANDSCAPE
        }
    }

    private fun registerNetworkCallback(context: Context) {
        // Only networks with a Wi-Fi or cellular transport trigger the callbacks below.
        val networkCallbackRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkCallbackRequest,
            object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                availableNetworks.add(network)
                registered.set(true)
                // From API 26 the platform delivers capabilities through onCapabilitiesChanged
                // right after onAvailable, so they are fetched here only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    try {
                        capabilities.set(connectivityManager.getNetworkCapabilities(network))
                    } catch (e: Exception) {
                        logger.logDebugWithCause("Network capabilities retrieval failed", e)
                        capabilities.set(null)
                    }
                }
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                availableCapabilities[network] = networkCapabilities
                // The most recent change on any tracked network wins, so this is not necessarily
                // the default network's state.
                capabilities.set(networkCapabilities)
            }

            // Losing the last matching network clears both state values until the next onAvailable;
            // otherwise the capabilities fall back to a remaining network's.
            override fun onLost(network: Network) {
                super.onLost(network)
                availableNetworks.remove(network)
                availableCapabilities.remove(network)
                if (availableNetworks.isEmpty()) {
                    registered.set(false)
                    capabilities.set(null)
                } else {
                    // ConcurrentHashMap iteration order is unspecified, so which remaining network
                    // supplies the capabilities is not defined. It may be null if none were
                    // recorded.
                    capabilities.set(availableCapabilities.values.firstOrNull())
                }
            }
        })
    }

    private fun getDefaultDisplay(): Display? {
        val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        return windowManager?.defaultDisplay
    }

    fun getScreenResolution(): String {
        val display = getDefaultDisplay()
        val width = display?.width ?: 0
        val height = display?.height ?: 0
        // For example "1080x2340", or "0x0" when no display is available.
        return "${width}x$height"
    }

    fun isCharging(): Boolean {
        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery also counts as charging. A missing battery intent gives -1 and therefore
        // false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    fun getTimezoneOffsetHours(): Float {
        val now = Calendar.getInstance()
        val nowTimeMillis = now.timeInMillis
        val nowDate = Calendar.getInstance()
        val tz = nowDate.timeZone
        // The offset at the current instant includes daylight saving time. For example, 19800000
        // ms divided by 3600000 gives 5.5, and zones west of UTC give negative values.
        return tz.getOffset(nowTimeMillis) / 3600000f
    }

    /**
     * True from onAvailable until the last matching network is lost.
     */
    fun isNetworkAvailable(): Boolean = registered.get()
}
