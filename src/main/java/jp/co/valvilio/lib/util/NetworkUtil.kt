/*
 * Reports true only when an active network exists, is connected and is of Wi-Fi type. A missing
 * ConnectivityManager or no active network gives false.
 */
package jp.co.valvilio.lib.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isWifiConnected(context: Context): Boolean {
        var connected = false
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.let {
            connected = (it.isConnected && it.type == ConnectivityManager.TYPE_WIFI)
        }
        return connected
    }
}
