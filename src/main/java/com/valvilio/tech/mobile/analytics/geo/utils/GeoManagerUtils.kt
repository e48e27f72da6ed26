package com.valvilio.tech.mobile.analytics.geo.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.valvilio.tech.mobile.analytics.geo.receiver.LocationBroadcastReceiver
import unnamed.BackgroundAllowance
import unnamed.DefaultValues
import unnamed.PermissionInfoHelper
import unnamed.PowerCodeMapper
import unnamed.Priority

/**
 * Define the time tag when starting the location manager.
 */
internal const val START_TAG = "rat_tracker_location_start"

/**
 * Define the time tag when stopping the location manager.
 */
internal const val STOP_TAG = "rat_tracker_location_stop"

/**
 * Define the key used to save latest time worked location service.
 */
internal const val KEY_WORK_AT_HR = "key_work_at_hr"

/**
 * Define the key used to save latest time worked location service.
 */
internal const val KEY_WORK_AT_MIN = "key_work_at_min"

/**
 * Define the key used to save latest param when starting location service.
 */
internal const val KEY_ACCURACY = "key_accuracy"

/**
 * Define the key used to save latest param when starting location service.
 */
internal const val KEY_TIME_INTERVAL = "key_timeInterval"

/**
 * Define the minute of a day.
 */
internal const val MINUTES_A_DAY = 1440

/**
 * Define the multiplied the second to millisecond.
 */
internal const val ONE_THOUSAND_MILLS = 1000

/**
 * Define the multiplier of Hash Code.
 */
internal const val HASH_CODE_MULTIPLIER = 31

/**
 * Request code for the Location request of pending intent.
 */
private const val LOCATION_UPDATE_REQUEST_CODE = 0

/**
 * Minimum location update interval, in milliseconds.
 */
private const val MIN_UPDATE_INTERVAL = 15_000L

/**
 * Maximum location update delay, in milliseconds.
 */
private const val MAX_UPDATE_DELAY = 30_000L

/**
 * Return a [CurrentLocationRequest] with the given parameters.
 * @param accuracy used to setPriority.
 */
internal fun createCurrentLocationRequest(accuracy: Priority?): CurrentLocationRequest {
    // A null accuracy falls back to the default priority. Its numeric value is then mapped to a
    // power code.
    val priority = (accuracy ?: DefaultValues.defaultPriority).value
    return CurrentLocationRequest.Builder()
        .setPriority(PowerCodeMapper.toPowerCode(priority))
        .build()
}

/**
 * Getting [PendingIntent] to perform a broadcast operation.
 * @param context used to getBroadcast.
 */
private fun createLocationPIntent(context: Context): PendingIntent {
    // FLAG_MUTABLE is added on Android 12 (API 31) and higher.
    val pendingIntentFlag = if (isVersionAtLeastS()) PendingIntent.FLAG_UPDATE_CURRENT or
        PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    // The component and action must match at start and at stop, so both calls resolve to the same
    // PendingIntent. The receiver also ignores any other action.
    val intent = Intent(context, LocationBroadcastReceiver::class.java).apply {
        action = "com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES"
    }
    // The request code is fixed, so every call yields the same PendingIntent. FLAG_UPDATE_CURRENT
    // replaces its extras rather than creating a second one.
    return PendingIntent
        .getBroadcast(context, LOCATION_UPDATE_REQUEST_CODE, intent, pendingIntentFlag)
}

/**
 * Return a [LocationRequest] with the given parameters.
 * @param accuracyValue used to setPriority.
 * @param timeInterval update interval, in seconds.
 */
private fun createLocationRequest(accuracyValue: Int, timeInterval: Int): LocationRequest {
    // The interval is given in seconds and becomes milliseconds. For example, 60 becomes 60,000.
    val updateIntervalMillis = secondsToMillSeconds(timeInterval).toLong()
    return LocationRequest.Builder(updateIntervalMillis)
        .setPriority(PowerCodeMapper.toPowerCode(accuracyValue))
        .build()
}

/**
 * Starts location background service with the given parameters.
 * @param context used to createLocationRequest and createLocationPIntent and checkLocationPermissions.
 * @param accuracyValue used to createLocationRequest.
 * @param timeInterval used to createLocationRequest.
 */
@SuppressLint("MissingPermission")
@Throws(RuntimeException::class)
internal fun startLocationService(
    context: Context,
    accuracyValue: Int,
    timeInterval: Int
) {
    // Without any location permission, nothing is requested and the call returns without error.
    // The missing-permission lint is suppressed on the strength of this check.
    if (checkLocationPermissions(context)) {
        val locationRequest = createLocationRequest(accuracyValue, timeInterval)
        val locationPIntent = createLocationPIntent(context)
        LocationServices.getFusedLocationProviderClient(context)
            .requestLocationUpdates(locationRequest, locationPIntent)
    }
}

/**
 * Stops location background service.
 * @param context used to createLocationPIntent.
 */
@Throws(RuntimeException::class)
internal fun stopLocationService(
    context: Context
) {
    // An equal PendingIntent built here identifies the registration made at start, so that
    // registration is the one removed.
    val locationPIntent = createLocationPIntent(context)
    LocationServices.getFusedLocationProviderClient(context)
        .removeLocationUpdates(locationPIntent)
}

/**
 * Check Location permission
 * @param context used to checkLocationPermissions.
 */
internal fun checkLocationPermissions(context: Context): Boolean =
    PermissionInfoHelper.getLocationPermission(context) != BackgroundAllowance.NONE

/**
 * Converting seconds time to milliseconds time.
 */
private fun secondsToMillSeconds(seconds: Int): Int = seconds * ONE_THOUSAND_MILLS

/**
 * Checking if android version is at least Q.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
internal fun isVersionAtLeastQ() = true

/**
 * Checking if android version is at least S.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
private fun isVersionAtLeastS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
