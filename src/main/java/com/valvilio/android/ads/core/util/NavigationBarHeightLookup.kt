/*
 * Function object that returns the context's navigation bar height when invoked.
 */
package com.valvilio.android.ads.core.util

import android.content.Context

internal class NavigationBarHeightLookup(val context: Context) : () -> Any? {
    override fun invoke(): Any = context.getNavigationBarHeight()
}
