/*
 * Exposes carousel ad loading through a state listener: registering the listener is also what
 * starts loading.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adprovider

import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.domain.delegate.toAdLoaderBuilder

class CarouselAdLoader internal constructor(private val iCarouselAdProvider: CarouselAdContext) :
    AdLoaderStateObserver {
    /**
     * Each call builds a loader from the carousel context with this listener and executes it at
     * once.
     */
    override fun setStateListener(adLoaderStateListener: AdLoaderStateListener) {
        iCarouselAdProvider.toAdLoaderBuilder()
            .with(adLoaderStateListener)
            .build()
            .execute()
    }

}
