/*
 * Read-only view of an InterstitialProviderImpl; each getter reads the holder's current value at
 * call time.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

internal class InterstitialProviderStateImpl(provider: InterstitialAdHost) : InterstitialAdProvider {

    /**
     * Any InterstitialAdHost that is not an InterstitialProviderImpl fails here with
     * ClassCastException.
     */
    private val provider = provider as InterstitialProviderImpl

    override fun getSpotData(): InterstitialAdSpotData {
        return provider.getSpotData()
    }

    override fun getLoadListener(): InterstitialAdLoadListener? {
        return provider.getLoadListener()
    }

    override fun getContext(): Context {
        return provider.getContext()
    }
}
