/*
 * Mutable holder for the inputs of an interstitial ad: context, spot data and load listener.
 * getProvider() wraps the holder in a read-only InterstitialProviderStateImpl that reads live
 * values, so later setter calls are visible through providers made earlier.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

internal class InterstitialProviderImpl private constructor(internal var context: Context) : InterstitialAdHost {
    /**
     * Holds spot data made from two empty strings until setSpotData is called.
     */
    internal var spotData: InterstitialAdSpotData = InterstitialAdSpotData("", "")
    internal var loadListener: InterstitialAdLoadListener? = null

    override fun getSpotData(): InterstitialAdSpotData {
        return spotData
    }

    override fun setSpotData(spotData: InterstitialAdSpotData) {
        this.spotData = spotData
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun setLoadListener(loadListener: InterstitialAdLoadListener?) {
        this.loadListener = loadListener
    }

    override fun getLoadListener(): InterstitialAdLoadListener? {
        return loadListener
    }

    override fun getContext(): Context {
        return context
    }

    override fun getProvider(): InterstitialAdProvider {
        // Each call returns a new view, but every view shares this holder's state.
        return InterstitialProviderStateImpl(this)
    }

    companion object {
        fun create(context: Context): InterstitialAdHost {
            return InterstitialProviderImpl(context)
        }
    }
}
