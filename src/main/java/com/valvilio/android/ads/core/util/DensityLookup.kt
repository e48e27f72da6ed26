/*
 * Reads the logical density factor from the display held by the given ScreenUtilUseCaseImpl.
 */
package com.valvilio.android.ads.core.util

import android.util.DisplayMetrics

internal class DensityLookup(val impl: ScreenUtilUseCaseImpl) : () -> Any? {
    override fun invoke(): Float {
        // A new DisplayMetrics is created and filled in place on every call.
        val metrics = DisplayMetrics()
        impl.display.getMetrics(metrics)
        return metrics.density
    }

}
