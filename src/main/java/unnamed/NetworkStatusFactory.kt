package unnamed

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

internal object NetworkStatusFactory {
    /**
     * Creates a [FeatureFlag] that reports a network status.
     *
     * @param context for creating the [FeatureFlag]
     * @return a [ConnectivityNetworkChecker] if possible, otherwise [FeatureFlag.DEFAULT]
     */
    fun createNetworkStatus(context: Context): FeatureFlag {
        // The application context is used, so the connectivity service and checker hold no
        // shorter-lived context.
        val applicationContext = context.applicationContext
        val connectivityManager = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)
        return if (connectivityManager != null && PermissionUtils.hasPermission(
                applicationContext,
                Manifest.permission.ACCESS_NETWORK_STATE
            )
        ) {
            // Any exception thrown while building the checker falls back to FeatureFlag.DEFAULT
            // rather than reaching the caller.
            try {
                ConnectivityNetworkChecker(connectivityManager)
            } catch (exception: Exception) {
                FeatureFlag.DEFAULT
            }
        } else {
            // There is no ConnectivityManager or no permission to read the network state.
            FeatureFlag.DEFAULT
        }
    }
}
