package com.valvilio.gap.ads.mission_core.di

import android.content.Context

/**
 * Holds the reward SDK's container; [init] runs once when the host starts the SDK.
 */
object AppContainerHolder {
    lateinit var appContainer: AppContainer

    @JvmStatic
    fun init(context: Context) {
        if (!this::appContainer.isInitialized) {
            appContainer = AppContainer(context.applicationContext)
        }
    }
}
