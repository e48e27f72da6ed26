package com.valvilio.android.ads.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.valvilio.android.ads.core.concurrent.Scheduler
import java.util.Locale

/**
 * What the SDK knows about the device and the app: filled by [init], read by every request and
 * every size calculation.
 */
object Env {

    /** The OpenRTB device type of this device. */
    enum class DeviceType(val type: Int) { PHONE(4), TABLET(5) }

    /** Which fragment library the host app's activities can be observed through. */
    class SupportActivityState(val isAndroidX: Boolean, val isNormal: Boolean)

    class Data {
        var displayWidth: Float = 0f
        var displayHeight: Float = 0f
        var density: Float = 1f
        var userAgent: String = ""
        var adid: String? = null
        /** Set once the advertising id lookup has finished, whatever it gave. */
        @Volatile
        var isAdidUpdated: Boolean = false
        var language: String = Locale.getDefault().language
        var appName: String = ""
        var packageName: String = ""
        var versionName: String = ""
        var deviceType: DeviceType = DeviceType.PHONE
        var supportActivityState: SupportActivityState = SupportActivityState(isAndroidX = false, isNormal = true)
        /** Pixels per inch of the display. */
        var ppi: Int = 0
        var isWifiUsing: Boolean = false
        /** The mobile network's country and network codes, and its operator's name ("" without one). */
        var mmc: String = ""
        var mnc: String = ""
        var carrierName: String = ""
    }

    @get:JvmName("data")
    val data = Data()

    fun getData(): Data = data

    /** Set by [init]; sizes are worked out against this display. */
    lateinit var displayUtil: DisplayUtil

    /**
     * Reads the display and the app's names at once, then loads the user agent and the
     * advertising id in the background and runs [onLoaded] after them.
     */
    fun init(context: Context, onLoaded: () -> Unit) {
        val appContext = context.applicationContext ?: context
        displayUtil = DisplayUtil(appContext)
        val screen = displayUtil.screenSize
        data.displayWidth = screen.width
        data.displayHeight = screen.height
        data.density = displayUtil.density
        data.packageName = appContext.packageName
        data.appName = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
        data.versionName = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        data.ppi = appContext.resources.displayMetrics.densityDpi
        data.isWifiUsing = try {
            val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } catch (e: Exception) {
            false
        }
        (appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let { telephony ->
            val operator = telephony.networkOperator.orEmpty()
            if (operator.length > 3) {
                data.mmc = operator.substring(0, 3)
                data.mnc = operator.substring(3)
            }
            data.carrierName = telephony.networkOperatorName.orEmpty()
        }
        data.supportActivityState = SupportActivityState(
            isAndroidX = isClassPresent("androidx.fragment.app.FragmentActivity"),
            isNormal = true
        )
        Scheduler.execute {
            UserAgentLoader(appContext)()
            try {
                AdIdLoader(appContext)()
            } finally {
                data.isAdidUpdated = true
            }
            onLoaded()
        }
    }

    /** Takes the device type from the user agent that [UserAgentLoader] stored. */
    fun checkDeviceType() {
        data.deviceType = if (DeviceUtil.isTablet(data.userAgent)) DeviceType.TABLET else DeviceType.PHONE
    }

    private fun isClassPresent(name: String) = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
