// Stand-in for the ads-core advertising-id helper (not served): hands on to Play services.
package com.valvilio.android.ads.core.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient as PlayAdvertisingIdClient

class AdvertisingIdClient {
    /** The device's advertising id, or null when Play services cannot give one or tracking is limited. */
    fun getAdId(context: Context): String? = try {
        PlayAdvertisingIdClient.getAdvertisingIdInfo(context)
            .takeUnless { it.isLimitAdTrackingEnabled }?.id
    } catch (e: Exception) {
        null
    }
}
