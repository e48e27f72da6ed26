/*
 * Entry point for loading several banner ads at once. The nested builder passes settings to an
 * AdLoaderBuilder, build() turns that into an AdLoaderContext, and the resulting provider reports
 * the MULTIPLE type.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.DefaultAdProviderType
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

class MultipleAdProvider internal constructor(private val loaderConfig: AdLoaderContext) : AdLoaderProvider {

    class MultipleAdProviderBuilder internal constructor(private val builder: AdLoaderBuilder) {

        /**
         * Starts from a new AdLoaderBuilderImpl, so the context given here cannot be changed
         * later.
         */
        internal constructor(context: Context) : this(AdLoaderBuilderImpl.create(context))

        fun build(): MultipleAdProvider {
            // The built config reads from the same builder, so this builder's calls after build()
            // still affect the result. build() fails later, not here, if banner clients were never
            // set.
            return MultipleAdProvider(builder.build())
        }

        fun withProperty(key: String, value: Any): MultipleAdProviderBuilder {
            // Adds to the current Bundle. A withProperties call made afterwards replaces that
            // Bundle and drops this value.
            builder.putProperty(key, value)
            return this
        }

        fun withProperties(property: Bundle): MultipleAdProviderBuilder {
            // Replaces the whole property Bundle, so properties added with withProperty before
            // this call are lost.
            builder.setProperty(property)
            return this
        }

        fun withStateListener(listener: AdLoaderStateListener): MultipleAdProviderBuilder {
            builder.setLoaderListener(listener)
            return this
        }

        fun withBannerAdClients(bannerAdClientList: Array<BannerAdClient?>): MultipleAdProviderBuilder {
            builder.setBannerAdClients(bannerAdClientList)
            return this
        }
    }

    override fun getAdProvider(): AdProviderType {
        return DefaultAdProviderType.MULTIPLE
    }

    override fun getLoaderContext(): AdLoaderContext {
        return loaderConfig
    }
}
