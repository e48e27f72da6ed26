package com.valvilio.android.ads.runa

import android.app.Application
import com.valvilio.android.ads.runa.internal.application.SdkState

/**
 * The ad SDK's entry point: [init] once in Application.onCreate, before any ad view is made.
 */
object Runa {

    /** Reads the device and the app, starts the ad tracker, and marks the SDK as initialised. */
    @JvmStatic
    fun init(application: Application) {
        SdkState.init(application)
    }

    /** Turns the SDK's verbose logging on or off. */
    @JvmStatic
    fun setDebug(isDebug: Boolean) {
        RunaConfig.isDebug = isDebug
    }
}
