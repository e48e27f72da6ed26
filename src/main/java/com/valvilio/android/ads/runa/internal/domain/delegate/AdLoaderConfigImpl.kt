/*
 * Read-only view of an AdLoaderBuilderImpl that reads each value from the builder when it is asked
 * for.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

internal class AdLoaderConfigImpl(providerBuilder: AdLoaderBuilder) : AdLoaderContext {

    /**
     * Only AdLoaderBuilderImpl is accepted; any other AdLoaderBuilder implementation fails here
     * with ClassCastException.
     */
    private val builder = providerBuilder as AdLoaderBuilderImpl

    override fun getContext(): Context {
        return builder.getContext()
    }

    override fun getBannerAdClients(): Array<BannerAdClient?> {
        // A null clients array throws here, but an empty array is returned as is.
        return builder.getBannerAdClients() ?: throw NullPointerException("Must be add AdView to AdLoader.")
    }

    override fun getLoaderListener(): AdLoaderStateListener? {
        return builder.getLoaderListener()
    }

    override fun getProperty(): Bundle {
        return builder.getProperty()
    }
}
