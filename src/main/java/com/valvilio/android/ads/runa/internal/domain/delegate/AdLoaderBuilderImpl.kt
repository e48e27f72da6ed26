/*
 * Mutable fluent builder that collects a Context, a property Bundle, banner clients and a loader
 * listener. build() wraps the builder itself in AdLoaderConfigImpl, which reads these fields on
 * each call. Setter calls made after build() therefore still show up through the built config.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.util.putTyped

internal class AdLoaderBuilderImpl(private val context: Context) : AdLoaderBuilder {
    private var property: Bundle = Bundle()
    /**
     * Stays null until setBannerAdClients is called; AdLoaderConfigImpl throws when it reads a
     * null value here.
     */
    private var bannerAdClients: Array<BannerAdClient?>? = null
    private var stateListener: AdLoaderStateListener? = null

    override fun build(): AdLoaderContext {
        return AdLoaderConfigImpl(this)
    }

    override fun setLoaderListener(listener: AdLoaderStateListener?): AdLoaderBuilder {
        stateListener = listener
        return this
    }

    override fun setBannerAdClients(bannerAdClients: Array<BannerAdClient?>): AdLoaderBuilder {
        this.bannerAdClients = bannerAdClients
        return this
    }

    fun getContext(): Context {
        return context
    }

    override fun getBannerAdClients(): Array<BannerAdClient?>? {
        return bannerAdClients
    }

    override fun getLoaderListener(): AdLoaderStateListener? {
        return stateListener
    }

    override fun getProperty(): Bundle {
        return property
    }

    override fun putProperty(key: String, value: Any): AdLoaderBuilder {
        // Writes into whichever Bundle is current now. A later setProperty replaces that Bundle,
        // so values put earlier are lost.
        property.putTyped(key, value)
        return this
    }

    override fun setProperty(property: Bundle): AdLoaderBuilder {
        // The caller's Bundle is kept by reference, not copied, so later putProperty calls write
        // into that same Bundle.
        this.property = property
        return this
    }

    companion object {
        fun create(context: Context): AdLoaderBuilder {
            return AdLoaderBuilderImpl(context)
        }
    }
}
