package unnamed

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.annotation.RestrictTo
import com.valvilio.tech.mobile.analytics.AnalyticsBase
import com.valvilio.tech.mobile.analytics.AnalyticsException
import com.valvilio.tech.mobile.analytics.rat.RatLogger
import java.util.Calendar

@SuppressLint("MissingPermission")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NetworkInfoProvider(
    context: Context,
    networkUtil: NetworkMonitor? = null,
) {

    private val logger = RatLogger()

    /**
     * Holding the application context keeps this long-lived provider from retaining an Activity.
     */
    private val context: Context = context.applicationContext

    private val telephonyManager: TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    private val networkUtil: NetworkMonitor = networkUtil ?: NetworkMonitor(context)

    /**
     * Runs after the properties above, so networkUtil exists before monitoring starts; monitoring
     * begins as soon as the provider is built.
     */
    init {
        registerNetworkCallback()
    }

    /**
     * Retrieves the name of the SIM carrier.
     */
    fun getSimCarrierIdName(): String? = telephonyManager?.simCarrierIdName?.toString()

    /**
     * Retrieves the SIM carrier ID.
     */
    fun getSimCarrierId(): Int? = telephonyManager?.simCarrierId

    /**
     * Returns the MCC+MNC of the SIM provider or null if unavailable
     */
    fun getSimOperator(): String? = telephonyManager?.simOperator

    /**
     * Returns the service provider name of the SIM,
     * null if unavailable.
     */
    fun getSimOperatorName(): String? = telephonyManager?.simOperatorName

    /**
     * Retrieves the current screen size of the device in pixels.
     */
    fun getScreenSize(): String {
        var width = 0
        var height = 0
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            windowManager?.currentWindowMetrics?.bounds?.let {
                width = it.width()
                height = it.height()
            }
        } catch (e: Exception) {
            val myError = AnalyticsException(
                "Failed to get WindowMetrics",
                e
            )
            AnalyticsBase.errorHandler?.invoke(myError)
            logger.log("Failed to get WindowMetrics", e)
        }
        // Reports "0x0" if the window manager is missing or the metrics call throws, e.g.
        // "1080x2400" otherwise.
        return "${width}x$height"
    }

    /**
     * Calculates the difference between the user's local timezone and UTC, provided in hours.
     */
    fun getTimeZoneOffsetHours(): Float {
        val timestamp = Calendar.getInstance().timeInMillis
        val mTimeZone = Calendar.getInstance().timeZone
        // The offset includes daylight saving at the current instant. For example, 19800000 ms /
        // 3600000 = 5.5 hours.
        val tz = mTimeZone.getOffset(timestamp)
        // milliseconds per hour
        return tz.toFloat() / 3600000L
    }

    /**
     * Retrieves the WiFi connection information for WiFi networks.
     *
     * @return WifiConnectionInfo representing the connection information.
     * Returns null if the network is not a Wifi Connection.
     */
    fun getWifiInfo(): WifiConnectionInfo? {
        // Only a Wi-Fi result (1) from getNetworkConnectionType yields info; cellular or offline
        // returns null.
        if (getNetworkConnectionType() == 1) {
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.let { wifiInfo ->
                val wifiConnectionInfo = WifiConnectionInfo()
                wifiConnectionInfo.setRssi(wifiInfo.rssi)
                // The SSID is reported wrapped in quotes, which are stripped here.
                wifiConnectionInfo.setSsid(wifiInfo.ssid.replace("\"", ""))
                wifiConnectionInfo.setWifiStandard(wifiInfo.wifiStandard)
                return wifiConnectionInfo
            }
        }
        return null
    }

    /**
     * Returns the version string for the radio firmware,
     * may return null if unknown.
     */
    fun getRadioVersion(): String? = Build.getRadioVersion()

    fun getBatteryIntent(): Intent? {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver returns the current sticky battery intent without registering anything;
        // the result is null if none exists.
        return context.registerReceiver(null, intentFilter)
    }

    /**
     * Retrieves the current battery level, as a percentage (0 to 100, with -1 representing an unknown level).
     */
    fun getBatteryLevel(): Double {
        val batteryStatus = getBatteryIntent()
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)?.toDouble() ?: -1.0
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Level scales to a percentage, e.g. level 50 with scale 200 gives 25.0; a missing level
        // or a non-positive scale gives -1.0.
        return if (level < 0 || scale <= 0) -1.0 else level * 100 / scale
    }

    /**
     * Retrieves the battery temperature in Celsius. If unknown, the OS APIs return -1.
     */
    fun getBatteryTemperature(): Double? {
        val temperature = getBatteryIntent()?.getIntExtra(
            BatteryManager.EXTRA_TEMPERATURE,
            -1
        )?.toDouble()
        // The extra is in tenths of a degree, e.g. 254 gives 25.4; -1 passes through unchanged,
        // and null means no battery intent.
        return if (temperature == null) null else if (temperature == -1.0) -1.0 else temperature / 10
    }

    /**
     * Retrieves the battery voltage in Volts. If unknown, the OS APIs return -1.
     */
    fun getBatteryVoltage(): Double? {
        val voltage = getBatteryIntent()?.getIntExtra(
            BatteryManager.EXTRA_VOLTAGE,
            -1
        )?.toDouble()
        // The extra is in millivolts, e.g. 3850 gives 3.85; -1 passes through unchanged.
        return if (voltage == null) null else if (voltage == -1.0) -1.0 else voltage / 1000
    }

    /**
     * Retrieves the human-readable Data operator name on the current subscriptionID.
     */
    fun getActiveDataOperatorName(): String {
        return getOperatorName(getActiveDataSubscriptionId())
    }

    /**
     * Retrieves the human-readable operator name on a non-active subscriptionID,
     * only if the device has multiple SIMs
     * and if application has [READ_PHONE_STATE] permission.
     * Otherwise returns an empty string.
     */
    fun getPhoneOperatorName(): String {
        // Empty for single-SIM devices or without READ_PHONE_STATE; otherwise names the
        // subscription not used for data.
        val networkOperatorName = if (hasMultipleSims()) {
            if (!with(PermissionChecker) { context.hasPermission(READ_PHONE_STATE) }) {
                logger.log("Application does not have READ_PHONE_STATE Permission")
                ""
            } else {
                val nonActiveSubId = getNonActiveSubscriptionId()
                getOperatorName(nonActiveSubId)
            }
        } else {
            ""
        }
        return networkOperatorName
    }

    fun getOperatorName(subId: Int): String {
        val tm = telephonyManager?.createForSubscriptionId(subId)
        // Empty when no telephony manager is available.
        return tm?.networkOperatorName ?: ""
    }

    /**
     * Retrieves the default device locale.
     */
    fun getLocale(): String {
        val config = context.resources.configuration
        return config.locale.toString()
    }

    /**
     * Retrieves the operating system version.
     */
    fun getOsVersion(): String {
        return "Android ${Build.VERSION.RELEASE}"
    }

    /**
     * Retrieves the name of the device model.
     */
    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker, e.g. "Maker" and "Maker X1" give "Maker X1", while "X1"
        // gives "Maker X1". The check is case-sensitive.
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    /**
     * Returns the Mobile Country Code (MCC) and Mobile Network Code (MNC) for the network operator.
     *
     * It returns `null` if it is not available/applicable.
     */
    fun getNetworkOperator(): String? = telephonyManager?.networkOperator

    /**
     * Retrieves the network operator name.
     *
     * It returns `null` if it is not available/applicable
     */
    fun getNetworkOperatorName(): String? = telephonyManager?.networkOperatorName

    /**
     * Returns the type of the network connection.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkConnectionType(): Int {
        val activeNetwork = networkUtil.getCapabilities()

        if (with(PermissionChecker) { context.hasPermission(ACCESS_NETWORK_STATE) } &&
            activeNetwork != null
        ) {
            return when {
                // Wi-Fi is checked first, so it wins when both transports are present.
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1 // Wifi Connection
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Cellular type estimated from the downstream bandwidth
                    val bandwidthKbps = activeNetwork.linkDownstreamBandwidthKbps
                    // For example, 30000 kbps gives 4, and anything above 50000 gives 5. These
                    // codes match getDataNetworkType.
                    when {
                        bandwidthKbps <= 24500 -> 3
                        bandwidthKbps <= 50000 -> 4
                        else -> 5
                    }
                }
                else -> -1
            }
        } else {
            logger.log("Application does not have ACCESS_NETWORK_STATE Permission or device is offline.")
            // -1 covers missing permission, no active network and transports other than Wi-Fi or
            // cellular.
            return -1
        }
    }

    /**
     * Returns 1 for a Wifi connection, otherwise the cellular type
     * of the non-active subscription if the device has multiple SIMs.
     * Else returns -1.
     */
    fun getCellularNetworkType(): Int {
        val activeNetwork = networkUtil.getCapabilities()

        if (with(PermissionChecker) { context.hasPermission(ACCESS_NETWORK_STATE) } &&
            activeNetwork != null
        ) {
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1 // Wifi connection
                // Unlike getNetworkConnectionType, this reports the subscription not used for
                // data, not the active one. Single-SIM devices get -1.
                hasMultipleSims() -> {
                    if (!with(PermissionChecker) { context.hasPermission(READ_PHONE_STATE) }) {
                        logger.log("Application does not have READ_PHONE_STATE Permission")
                        -1
                    } else {
                        val nonActiveSubId = getNonActiveSubscriptionId()
                        // Return -1 if unknown
                        getDataNetworkType(nonActiveSubId)
                    }
                }
                else -> -1
            }
        } else {
            logger.log("Application does not have ACCESS_NETWORK_STATE Permission or device is offline.")
            return -1
        }
    }

    /**
     * Retrieves the current orientation of the device.
     */
    fun getOrientation(): Int {
        val orientation = context.resources.configuration.orientation
        // 1 is portrait, 2 landscape, and 0 any other value, including undefined.
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 1
            Configuration.ORIENTATION_LANDSCAPE -> 2
            else -> 0
        }
    }

    fun getDataNetworkType(subId: Int): Int {
        if (!with(PermissionChecker) { context.hasPermission(READ_PHONE_STATE) }) {
            logger.log("Application does not have READ_PHONE_STATE Permission")
            return -1
        }

        val tm = telephonyManager?.createForSubscriptionId(subId)
        val networkType: Int? = tm?.dataNetworkType

        // 3 for the listed UMTS, HSPA and EVDO-family types, 4 for LTE, 5 for NR; all other types,
        // including unknown, give -1.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B -> 3

            TelephonyManager.NETWORK_TYPE_LTE -> 4

            TelephonyManager.NETWORK_TYPE_NR -> 5
            else -> -1
        }
    }

    fun getActiveDataSubscriptionId(): Int {
        return SubscriptionManager.getActiveDataSubscriptionId()
    }

    fun getNonActiveSubscriptionId(): Int {
        val activeSubId = getActiveDataSubscriptionId()
        // Returns the first subscription that differs from the data one. An empty list, as happens
        // without permission, gives INVALID_SUBSCRIPTION_ID.
        for (sub in getActiveSubscriptions()) {
            if (sub.subscriptionId != activeSubId) {
                return sub.subscriptionId
            }
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID
    }

    fun getActiveSubscriptions(): List<SubscriptionInfo> {
        if (!with(PermissionChecker) { context.hasPermission(READ_PHONE_STATE) }) {
            logger.log("Application does not have READ_PHONE_STATE Permission")
        } else {
            val lSubscriptionManager = context.getSystemService(SubscriptionManager::class.java)
            // Empty if the service is unavailable or reports no list.
            return lSubscriptionManager?.activeSubscriptionInfoList ?: emptyList()
        }
        return emptyList()
    }

    fun registerNetworkCallback(retry: Int = 0) {
        try {
            networkUtil.startMonitoring()
        } catch (exception: Exception) {
            // The first failure retries exactly once; a second failure is reported to the error
            // handler and logged, never thrown.
            if (retry < 1) {
                registerNetworkCallback(retry = 1)
            } else {
                val myError = AnalyticsException(
                    "Network callback registration failed",
                    exception
                )
                AnalyticsBase.errorHandler?.invoke(myError)
                logger.log("Network callback registration failed", exception)
            }
        }
    }

    /**
     * Returns true if the device is charging
     */
    fun isCharging(): Boolean {
        val batteryStatus = getBatteryIntent()
        // Use -1 for not Charging
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging. A missing intent gives a null status and so false.
        return (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL)
    }

    /**
     * Returns true if current device has multiple SIMs
     */
    fun hasMultipleSims(): Boolean {
        // Without READ_PHONE_STATE the list is empty, so this is false.
        return getActiveSubscriptions().size > 1
    }

    /**
     * Returns a boolean indicating whether the device is roaming or not.
     *
     * It returns `null` if it is not available/applicable
     */
    fun isRoaming(): Boolean? = telephonyManager?.isNetworkRoaming

    fun isNetworkConnected(): Boolean {
        return networkUtil.isConnected()
    }

    companion object
}
