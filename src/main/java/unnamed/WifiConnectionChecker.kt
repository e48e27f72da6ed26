/*
 * Reports availability as whether the device is currently connected over Wi-Fi, through
 * NetworkUtil.
 */
package unnamed

import android.content.Context

import jp.co.valvilio.lib.util.NetworkUtil

class WifiConnectionChecker(private val context: Context) : Checkable {

    override fun isAvailable(): Boolean {
        return NetworkUtil.isWifiConnected(context)
    }
}
