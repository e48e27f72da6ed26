/*
 * Function object that returns the context's status bar height when invoked.
 */
package com.valvilio.android.ads.core.util

import android.content.Context

internal class StatusBarHeightLookup(val context: Context) : () -> Any? {
    override fun invoke(): Any = context.getStatusBarHeight()
}
