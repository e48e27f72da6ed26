package com.valvilio.tech.mobile.analytics

import android.content.Context

internal object ManifestUtil {
    /**
     * An empty manifest endpoint falls back to the default URL.
     */
    fun getRatEndpoint(context: Context): String = AppRatBackendManifestConfig(context).ratEndpoint()
        .takeIf { it.isNotEmpty() } ?: "https://tracking.example/"
}
