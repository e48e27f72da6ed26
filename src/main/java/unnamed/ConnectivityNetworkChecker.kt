/*
 * Reports whether the active network has internet capability, checking again on every read. No
 * active network, or no capabilities, reads as false.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.M)
class ConnectivityNetworkChecker(private val connectivityManager: ConnectivityManager) :
    FeatureFlag {
    override val isEnabled: Boolean
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
