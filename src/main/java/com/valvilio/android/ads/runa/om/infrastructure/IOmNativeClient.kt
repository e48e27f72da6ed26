package com.valvilio.android.ads.runa.om.infrastructure

import android.view.View

/**
 * Open Measurement for a view of the app's own (a native ad): its session and events.
 */
interface IOmNativeClient {
    fun createAdEvents()

    fun createAdSession()

    fun register(view: View)

    fun start()

    fun loadedAd()

    fun impressionOccurred()

    fun finish()
}
