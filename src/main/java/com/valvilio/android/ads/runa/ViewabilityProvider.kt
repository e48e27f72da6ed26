package com.valvilio.android.ads.runa

import android.view.View
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient

/**
 * Measures the viewability of a view of the app's own (not an AdView): once half of it has been on
 * screen, the given URL is sent to the ad server and the listener is told.
 */
class ViewabilityProvider private constructor() {

    interface ViewabilityListener {
        fun onEstablished()
    }

    companion object {
        private val model by lazy { DiModule.ViewabilityTrackerHolder.create() }

        @JvmStatic
        @JvmOverloads
        fun register(
            view: View,
            url: String,
            listener: ViewabilityListener? = null,
            omNativeClient: IOmNativeClient? = null
        ) = model.startObserve(view, url, listener, omNativeClient)

        @JvmStatic
        fun unregister(view: View) = model.stopObserve(view)
    }
}
