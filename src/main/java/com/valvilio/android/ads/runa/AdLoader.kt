package com.valvilio.android.ads.runa

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.delegate.MultipleAdProvider
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BannerAdViewModel

/**
 * Loads several [AdView]s with one bid request to the ad server; each view then shows its own ad.
 * Views added to a loader are loaded by [execute], not by their own show().
 */
class AdLoader private constructor(
    private val provider: MultipleAdProvider,
    private val adViews: List<AdView>
) {
    private val viewModel: BannerAdViewModel by lazy {
        DiModule.BannerAdViewModelHolder.create(this, provider)
    }

    /** Sends the request for every added view; does nothing while an earlier load still runs. */
    fun execute() {
        adViews.forEach { it.prepare() }
        viewModel.load()
    }

    val isLoading: Boolean
        get() = viewModel.isLoading

    class Builder(private val context: Context) {
        private val adViews = ArrayList<AdView>()
        private val builder = MultipleAdProvider.MultipleAdProviderBuilder(context)

        fun add(vararg adView: AdView): Builder = apply {
            adView.forEach {
                if (!adViews.contains(it)) adViews.add(it)
            }
        }

        fun putProperty(key: String, value: Any): Builder = apply {
            builder.withProperty(key, value)
        }

        /** Replaces every property put before. */
        fun setProperty(property: Bundle): Builder = apply {
            builder.withProperties(property)
        }

        fun with(adLoaderStateListener: AdLoaderStateListener): Builder = apply {
            builder.withStateListener(adLoaderStateListener)
        }

        fun build(): AdLoader {
            adViews.forEach { it.lock() }
            val provider = builder
                .withBannerAdClients(adViews.toTypedArray<BannerAdClient?>())
                .build()
            return AdLoader(provider, adViews.toList())
        }
    }
}
