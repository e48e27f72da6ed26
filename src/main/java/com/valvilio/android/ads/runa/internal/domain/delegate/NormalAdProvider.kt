/*
 * Entry point for an interstitial ad. The nested builder fills an InterstitialAdHost with spot
 * data and a listener, build() wraps the host's read-only provider, and the result reports the
 * NORMAL type.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.DefaultAdProviderType

class NormalAdProvider internal constructor(private val providerState: InterstitialAdProvider) : InterstitialAdComponents {

    class NormalAdProviderBuilder internal constructor(private val provider: InterstitialAdHost) {

        /**
         * The context is fixed when the builder is created; this builder has no method to change
         * it.
         */
        internal constructor(context: Context) : this(InterstitialProviderImpl.create(context))

        fun build(): NormalAdProvider {
            // Every build() call wraps a new view of the same host, so providers built from one
            // builder share its spot data and listener.
            return NormalAdProvider(provider.getProvider())
        }

        fun withSpotData(data: InterstitialAdSpotData): NormalAdProviderBuilder {
            // Without this call, the host keeps its default spot data made from two empty strings.
            provider.setSpotData(data)
            return this
        }

        fun withLoadListener(listener: InterstitialAdLoadListener): NormalAdProviderBuilder {
            provider.setLoadListener(listener)
            return this
        }
    }

    override fun getAdProvider(): AdProviderType {
        return DefaultAdProviderType.NORMAL
    }

    override fun getInterstitialProvider(): InterstitialAdProvider {
        return providerState
    }
}
