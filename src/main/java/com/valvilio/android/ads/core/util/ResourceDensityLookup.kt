/*
 * Returns the density from the context's resource display metrics, not from a Display.
 */
package com.valvilio.android.ads.core.util

import android.content.Context

internal class ResourceDensityLookup(val context: Context) : () -> Any? {
    override fun invoke(): Float = context.resources.displayMetrics.density
}
