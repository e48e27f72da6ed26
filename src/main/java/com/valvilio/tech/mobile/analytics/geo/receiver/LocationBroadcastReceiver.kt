/*
 * Turns fused-location broadcasts into analytics events. Only intents with the process-updates
 * action (the one set on the PendingIntent in GeoManagerUtils) are handled, and each location in
 * the result is tracked as its own location event.
 */
package com.valvilio.tech.mobile.analytics.geo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.valvilio.tech.mobile.analytics.Tracker
import unnamed.LocationPayload

/**
 * Broadcast receiver class to listen to the location update.
 */
class LocationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or one with no action is dropped at once, before any location data is
        // read.
        if (intent == null || intent.action == null) {
            return
        }
        // extractResult yields null when the intent carries no location result, so nothing is
        // tracked then.
        LocationResult.extractResult(intent)?.let { result ->
            result.locations?.let { locationList ->
                if (intent.action == "com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES") {
                    // A batch of three locations tracks three separate events, in list order.
                    for (location in locationList) {
                        val payload = LocationPayload.create(location, false, null)
                        Tracker.createLocationEvent(payload).track()
                    }
                }
            }
        }
    }

    companion object
}
