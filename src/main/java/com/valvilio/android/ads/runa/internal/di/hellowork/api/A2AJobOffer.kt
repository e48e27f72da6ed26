package com.valvilio.android.ads.runa.internal.di.hellowork.api

import android.content.Context
import io.popbrain.hellowork.FrontDesk
import io.popbrain.hellowork.Job

/**
 * A job offer that shows popup menus.
 *
 */
interface A2AJobOffer : Job {
    /**
     * Shows a sample popup
     */
    fun samplePopup(
            context: Context,
            title: String,
            url: String,
            listener: OnClickMenuListener
    ): FrontDesk<Void>

    /**
     * Shows a popup menu for the given ad spot
     */
    fun popupMenu(
            context: Context,
            adSpotID: String,
            url: String,
            listener: OnClickMenuListener
    ): FrontDesk<Void>

}
