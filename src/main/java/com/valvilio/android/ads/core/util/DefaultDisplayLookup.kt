/*
 * Function object that asks DisplayManager for the default display and returns it, or null if
 * getDisplay finds none.
 */
package com.valvilio.android.ads.core.util

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

internal class DefaultDisplayLookup(val context: Context) : () -> Any? {
    override operator fun invoke(): Display? =
        context.getSystemService(DisplayManager::class.java).getDisplay(Display.DEFAULT_DISPLAY)

}
