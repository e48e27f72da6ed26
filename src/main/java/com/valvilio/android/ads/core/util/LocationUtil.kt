package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.valvilio.android.ads.core.logging.Logger

/**
 * The utility class to get the current location of a user.
 */
internal class LocationUtil(context: Context, private val listener: LocationListener) {

    /**
     * The [LocationManager] instance.
     */
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Stop Location Update.
     */
    @SuppressLint("MissingPermission")
    fun disconnect() {
        // Errors are only logged, so disconnect never throws to the caller.
        try {
            locationManager.removeUpdates(listener)
        } catch (ex: Exception) {
            Logger.e("Couldn't remove Updates.", ex)
        }
    }

    /**
     * Get last known location.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnown(): Location? {
        var location: Location? = null
        // With enabledOnly true, getBestProvider returns null when no provider is enabled, and
        // then null is returned.
        locationManager.getBestProvider(Criteria(), true)?.let {
            try {
                location = locationManager.getLastKnownLocation(it)
            } catch (ex: Exception) {
                Logger.e("Couldn't get the last known location.", ex)
                // A failed read is reported to the listener as the provider being disabled, and
                // null is returned.
                listener.onProviderDisabled(it)
            }
        }
        return location
    }

    /**
     * Return true if the new location is better than the current best location.
     */
    fun isBetterLocation(newlocation: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true
        }

        // Milliseconds; positive when the new fix is later than the current best.
        val timeDelta = newlocation.time - currentBestLocation.time

        // If the interval between location update is more than 2 minutes.
        if (timeDelta > locationUpdateInterval * 2) {
            // A fix more than two minutes (120000 ms) newer wins regardless of accuracy.
            return true
        } else if (timeDelta < -locationUpdateInterval * 2) {
            // A fix more than two minutes older always loses.
            return false
        }

        val isNewer = timeDelta > 0

        val accuracyDelta = newlocation.accuracy - currentBestLocation.accuracy
        val isLessAccurate = accuracyDelta > 0f
        val isMoreAccurate = accuracyDelta < 0f
        // Accuracy is a radius in meters, so larger is worse; 250 against 30 gives 220, which
        // exceeds 200.
        val isSignificantlyLessAccurate = accuracyDelta > locationOutdatedRate

        val isSameProvider = newlocation.provider == currentBestLocation.provider

        // && binds tighter than ||. A more accurate fix wins even if older. A newer fix wins if it
        // is not less accurate, or if it is at most 200 m worse from the same provider.
        return isMoreAccurate || isNewer && !isLessAccurate ||
            isNewer && !isSignificantlyLessAccurate && isSameProvider
    }

    /**
     * Determines whether the location type is enabled on the device.
     *
     * @return true if the device has the location type enabled and is allowed to perform
     *         the request.
     */
    fun isEnabled(): Boolean =
            try {
                // Any exception is reported as disabled.
                locationManager.getBestProvider(Criteria(), true)
                    ?.let { locationManager.isProviderEnabled(it) } ?: false
            } catch (ex: Exception) {
                Logger.e("", ex)
                false
            }

    /**
     * Request location updates.
     */
    @SuppressLint("MissingPermission")
    fun update() {
        locationManager.getBestProvider(Criteria(), true)?.let {
            try {
                if (isEnabled()) {
                    // Zero minimum time and distance ask for every update the provider delivers.
                    locationManager.requestLocationUpdates(
                        it, 0, 0f,
                        listener
                    )
                } else {
                    listener.onProviderDisabled(it)
                }
            } catch (ex: Exception) {
                Logger.e("Couldn't get the location details.", ex)
                listener.onProviderDisabled(it)
            }
        }
    }

    companion object {
        /**
         * One minute in milliseconds.
         */
        private const val locationUpdateInterval = 1000L * 60

        /**
         * Accuracy difference (in meters) above which a location is significantly less accurate.
         */
        private const val locationOutdatedRate = 200
    }
}
