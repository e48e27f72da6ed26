package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import com.valvilio.tech.mobile.analytics.Logger
import java.util.Date

/**
 * LocationTracker is a helper class that keeps track of the current location.
 */
@RestrictTo(LIBRARY_GROUP)
public class LocationTracker(private val context: Context) {
    /**
     * Current fine location permission status
     */
    private var fineLocationPermission = 0

    /**
     * Current coarse location permission status
     */
    private var coarseLocationPermission = 0

    /**
     * Logger
     */
    private val logger = Logger()

    /**
     * Location manager
     */
    private var locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    /**
     * Location cache
     */
    private var locationCache = LocationCache()

    /**
     * Check for location permission
     */
    private fun checkLocationPermissions() {
        // Checked again on every call so permissions granted or revoked while running are picked
        // up.
        fineLocationPermission = context.packageManager.checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            context.packageName
        )
        coarseLocationPermission = context.packageManager.checkPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            context.packageName
        )
    }

    /**
     * Get the last known location for the specified provider.
     *
     * @return Last location or null if a failure occurred
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation(provider: String): Location? {
        // Disabled providers and a missing LocationManager both end in null without asking for a
        // fix.
        if (locationManager?.isProviderEnabled(provider) == true) {
            return locationManager?.getLastKnownLocation(provider)
        }

        logger.debug("Provider %s not enabled", provider)
        return null
    }

    /**
     * Updates the current location cache and returns it.
     *
     * @return the current cached location
     */
    public fun getCachedLocation(): LocationCache {
        // Always refreshes first; the same cache instance is returned each time.
        updateLocation()
        return locationCache
    }

    /**
     * Checks if any location providers are currently enabled.
     *
     * @return true if a provider is enabled otherwise false
     */
    public fun isLocationEnabled(): Boolean {
        checkLocationPermissions()

        // Coarse permission is paired with the network provider and fine permission with the
        // passive provider, mirroring updateLocation.
        return (
            coarseLocationPermission == PackageManager.PERMISSION_GRANTED &&
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
            ) ||
            (
                fineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                    locationManager?.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) == true
                )
    }

    /**
     * Updates the location cache with the current location.
     */
    private fun updateLocation() {
        checkLocationPermissions()

        var cacheLocation: Location? = null
        // The passive provider is tried first and its result is written to the cache even when
        // null.
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            cacheLocation = getLastLocation(LocationManager.PASSIVE_PROVIDER)
            locationCache.update(cacheLocation)
        } else {
            logger.debug("Application does not have ACCESS_FINE_LOCATION permission")
        }

        if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // Network is only consulted when passive gave nothing or its fix is older than
            // CACHE_TIME. Example: a fix taken 2 hours ago is older than 3,600,000 ms, so network
            // is queried.
            if (cacheLocation == null || cacheLocation.time < Date().time - CACHE_TIME) {
                val location = getLastLocation(LocationManager.NETWORK_PROVIDER)
                locationCache.update(location)
            }
        } else {
            logger.debug("Application does not have ACCESS_COARSE_LOCATION permission")
        }
    }

    public companion object {
        /**
         * Cache Interval millisec
         */
        private const val CACHE_TIME = 3600000L // 1 hour
    }
}
