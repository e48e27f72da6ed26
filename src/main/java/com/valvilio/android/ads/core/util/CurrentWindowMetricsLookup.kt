/*
 * Function object that returns the context's current WindowMetrics from its WindowManager each
 * time it is invoked.
 */
package com.valvilio.android.ads.core.util

import android.content.Context
import android.view.WindowManager
import android.view.WindowMetrics

internal class CurrentWindowMetricsLookup(val context: Context) : () -> Any? {
    override operator fun invoke(): WindowMetrics {
        // currentWindowMetrics exists only from API 30 onward.
        return context.getSystemService(WindowManager::class.java).currentWindowMetrics
    }
}
