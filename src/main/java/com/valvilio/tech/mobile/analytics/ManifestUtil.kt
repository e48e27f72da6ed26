/*
 * Reads the endpoint from AnalyticsConfig and uses a fixed URL when the value is empty.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import unnamed.AnalyticsConfig

internal object ManifestUtil {
    fun getRatEndpoint(context: Context): String = AnalyticsConfig(context).ratEndpoint
        .takeIf { it.isNotEmpty() } ?: "https://tracking.example/"
}
