package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.view.View
import com.valvilio.android.ads.runa.ViewabilityProvider
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient

/**
 * Watches views of the app's own until they are viewable, then sends their viewability URL.
 */
internal interface IViewabilityProviderModel {
    fun startObserve(
        view: View,
        url: String,
        listener: ViewabilityProvider.ViewabilityListener?,
        omNativeClient: IOmNativeClient?
    )

    fun stopObserve(view: View)
}
