package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.isWifiUsingFromConnectivityManager as isWifiUsingFromConnectivityManagerOf
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Handles quick accesses to Device information
 */
object DeviceUtil {

    /**
     * Checks if the device is a tablet based on the user agent of the [Context].
     */
    @JvmStatic
    public fun isTablet(context: Context): Boolean {
        val userAgent = getUserAgent(context)
        return isTablet(userAgent)
    }

    /**
     * Checks if the passed in user agent is from a tablet device, i.e. it is not empty and
     * contains no "MOBILE" string.
     */
    @JvmStatic
    public fun isTablet(ua: String): Boolean {
        // Uppercasing makes the match case-insensitive. An empty user agent is never a tablet, but
        // any other string without "MOBILE" is, so the "UNKNOWN" fallback counts as a tablet.
        if (ua.isNotEmpty() && !ua.uppercase(Locale.getDefault()).contains("MOBILE")) {
            // no mobile string in user_agent
            return true
        }
        return false
    }

    /**
     * Returns the country code of the default locale.
     */
    @JvmStatic
    public fun getCountry(): String = Locale.getDefault().country

    /**
     * Returns the language code of the default locale.
     */
    @JvmStatic
    public fun getLanguage(): String = Locale.getDefault().language

    /**
     * Retrieves the device's MCC and MNC information as a Pair.
     * @param context The application context.
     * @return A Pair containing the MCC as the first element and MNC as the second element.
     */
    @JvmStatic
    public fun getMccMnc(context: Context): Pair<String, String> {
        // Try to get the MCC/MNC from the resource configuration
        val mobilemcc = context.resources.configuration?.mcc?.takeIf { it != 0 }?.toString()
        val mobilemnc = context.resources.configuration?.mnc?.takeIf { it != 0 }?.toString()

        // If MCC and MNC values are not null, return them
        if (mobilemcc != null && mobilemnc != null) {
            return Pair(mobilemcc, mobilemnc)
        } else {
            // If the above fails, try to parse the MCC/MNC from the network operator string
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkOperator = telephonyManager.networkOperator

            if (!networkOperator.isNullOrEmpty()) {
                // The operator string is the three-digit MCC followed by the MNC, so "44010" gives
                // ("440", "10").
                val mcc = telephonyManager.networkOperator.substring(0, 3)
                val mnc = telephonyManager.networkOperator.substring(3)
                return Pair(mcc, mnc)
            }

            // Returns the empty default Pair("","") if none is found.
            return Pair("", "")
        }
    }

    /**
     * Returns the User Agent for the device in use. Falls back to other sources when one fails.
     *
     * @param context The application context.
     * @return The user agent string.
     */
    @JvmStatic
    public fun getUserAgent(context: Context): String {
        var userAgent: String? // The variable to hold the user agent string.

        // First, try the WebSettings.getDefaultUserAgent() method.
        try {
            // The `!!` turns a null default user agent into an exception, which sends control to
            // the WebView fallback.
            userAgent = WebSettings.getDefaultUserAgent(context)!!
        } catch (e: Throwable) {
            // If an exception occurs, try to use the WebView's settings.
            try {
                // A WebView is created here only to read its default settings, and a failure here
                // moves on to the system property.
                userAgent = WebView(context).settings.userAgentString
            } catch (e: Throwable) {
                // If an exception occurs, try to use the system property.
                try {
                    userAgent = System.getProperty("http.agent")
                } catch (e: Exception) {
                    // If an exception occurs, return the default user agent string "UNKNOWN".
                    return "UNKNOWN"
                }
            }
        }

        // Return the user agent string.
        return userAgent!!
    }

    /**
     * Checks if the current network is Wi-Fi, else retrieves the current network using WifiManager
     * @return `true` if Wi-Fi is connected, `false` otherwise.
     */
    @JvmStatic
    public fun isWifiConnected(context: Context): Boolean =
        isWifiUsingFromConnectivityManager(context) || isWifiUsingFromWifiManager(context)

    /**
     * Checks if the current network is Wi-Fi using the ConnectivityManager.
     * @return `true` if Wi-Fi is connected, `false` otherwise.
     */
    @JvmStatic
    public fun isWifiUsingFromConnectivityManager(context: Context): Boolean = try {
        // The top-level extension is imported under another name so that this call is not confused
        // with this same-named member. Any exception becomes false, so isWifiConnected still tries
        // the WifiManager check.
        context.isWifiUsingFromConnectivityManagerOf()
    } catch (exception: Exception) {
        Logger.e("Couldn't call ConnectivityManager --- ", exception)
        false
    }

    /**
     * Checks if the current network is Wi-Fi using the network capabilities on Android S and
     * above, else the WifiManager's connection info.
     * @return `true` if Wi-Fi is connected, `false` otherwise.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    public fun isWifiUsingFromWifiManager(context: Context): Boolean {
        // This starts false, so an exception from either branch reports no Wi-Fi.
        var result = false
        try {
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // With no active network or no capabilities, the null result counts as not Wi-Fi.
                result = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                val wifiManager = context.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager
                val wiFiInfo = wifiManager.connectionInfo
                // Only a completed supplicant handshake counts as connected. A null connection
                // info yields false.
                result = wiFiInfo?.supplicantState == SupplicantState.COMPLETED
            }
        } catch (exception: Exception) {
            Logger.e("Couldn't call WifiManager --- ", exception)
        }
        return result
    }
}
