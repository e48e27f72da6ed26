/*
 * Watches arbitrary views for viewability and reports each observation once. startObserve stores
 * the delegate's action store for the view, along with the URL and listener, in the shared
 * actionMap under a key made from the view's hash code. When that store reports an impression,
 * impressionHandler sends the URL, notifies the listener and drops the entry. stopObserve clears
 * and drops an entry before that happens.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.view.View
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.ViewabilityProvider
import com.valvilio.android.ads.runa.internal.application.SdkState
import com.valvilio.android.ads.runa.internal.domain.delegate.AdActionDelegate
import com.valvilio.android.ads.runa.internal.domain.delegate.AdActionSourceImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient
import com.valvilio.android.ads.runa.track.Track

internal class ViewabilityProviderModel(
    private val adActionHandler: AdActionDelegate,
) : IViewabilityProviderModel {

    /**
     * Ignores the response and reports the given error through Track.
     */
    private val sendViewableHandler: (Response<String>?, Error?) -> Unit = { _, error ->
        Track.error("", "", "ViewableProviderModel|sendViewable", error, "Send viewability failed.")
    }

    /**
     * An entry that has already fired or been stopped is missing, so this does nothing. Removing
     * the entry afterwards keeps one observation from sending its URL twice.
     */
    private val impressionHandler: (String) -> Unit = { value ->
        val data = adActionHandler.actionMap[value] as ViewabilityData?
        data?.run {
            adActionHandler.adActionHandler.sendAction(
                url,
                null,
                sendViewableHandler
            )
            listener?.onEstablished()
            adActionHandler.actionMap.remove(value)
        }
    }

    init {
        // create() passes through this check too, so it throws until the SDK is initialized.
        if (!SdkState.isInitialized) {
            throw IllegalStateException(
                "Runa is not initialized." +
                    " It must be call Runa.init(this) in onCreate() of the class that inherited Application."
            )
        }
    }

    override fun stopObserve(view: View) {
        // A view that was never observed, or has already fired, has no entry and is left alone.
        val viewId = view.hashCode().toString()
        (adActionHandler.actionMap[viewId] as ViewabilityData?)?.let {
            it.viewableUseCase.clear()
            adActionHandler.actionMap.remove(viewId)
        }
    }

    override fun startObserve(
        view: View,
        url: String,
        listener: ViewabilityProvider.ViewabilityListener?,
        omNativeClient: IOmNativeClient?
    ) {
        try {
            // A blank URL registers nothing.
            if (url.isNotBlank()) {
                if (view is BaseAdView) {
                    Logger.error("AdView can not be observed.")
                    return
                }

                // The key is the hash code as text, so observing the same view again replaces its
                // earlier entry.
                val viewId = view.hashCode().toString()

                // With a native client, the impression is reported to the client first and then
                // handled the same way as without one.
                val tagHandler = omNativeClient?.let {
                    ImpressionTagHandler(it, this)
                } ?: impressionHandler

                adActionHandler.getClickAction(view).apply {
                    loadAction(viewId, tagHandler)
                }.also {
                    adActionHandler.actionMap[viewId] = ViewabilityData(it, url, listener)
                }
            }
        } catch (exception: Exception) {
            Track.error("", "", "ViewableProviderModel|startObserve", exception)
        }
    }

    /**
     * A named function class, so the handler can call the client and then reach the owner's
     * private impressionHandler.
     */
    private class ImpressionTagHandler(
        private val client: IOmNativeClient,
        private val owner: ViewabilityProviderModel,
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            client.impressionOccurred()
            owner.impressionHandler(value)
        }
    }

    data class ViewabilityData(
        val viewableUseCase: AdActionStore<String>,
        val url: String,
        val listener: ViewabilityProvider.ViewabilityListener?
    )

    companion object {
        fun create(): IViewabilityProviderModel {
            return ViewabilityProviderModel(AdActionSourceImpl())
        }
    }
}
