/*
 * Builds an ad loader builder from a carousel context. It collects AdViews in this order: existing
 * banner clients, then one new view per spot id, then one per spot code. New views are created
 * through AdViewRegistry.create. All views are sized from the context and optionally wired to a
 * crash-forwarding listener. They are then added to the builder along with the context's property.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.di.DiModule.AdViewRegistry
import com.valvilio.android.ads.runa.internal.presentation.view.applySizeToAll
import com.valvilio.android.ads.runa.internal.util.putProperties
import com.valvilio.android.ads.runa.internal.util.toMap

internal fun CarouselAdContext.toAdLoaderBuilder(): AdLoader.Builder {
    // Each banner client must be an AdView, or the cast throws. Indices restart at 0 for the id
    // list and again for the code list.
    val source = bannerAdClients.map { it as AdView }.toMutableList() + adSpotIds.mapIndexed { index, (adSpotId, metadata) ->
        AdViewRegistry.create(index, adSpotId) {
            AdView(appContext).apply {
                // A blank id skips the setter, so the view keeps its own default spot.
                if (adSpotId.isNotBlank()) setAdSpotId(adSpotId)
                metadata?.let {
                    putProperties(it.toMap())
                }
            }
        }
    } + adSpotCodes.mapIndexed { index, (adSpotCode, metadata) ->
        AdViewRegistry.create(index, adSpotCode = adSpotCode) {
            AdView(appContext).apply {
                if (adSpotCode.isNotBlank()) setAdSpotCode(adSpotCode)
                metadata?.let {
                    putProperties(it.toMap())
                }
            }
        }
    }
    source.applySizeToAll(this)
    // Listeners are attached only when the context has one. Each view gets its own adapter, which
    // forwards only web view crashes.
    carouselAdStateListener?.let { listener ->
        source.forEach {
            it.setAdStateListener(object : AdStateListener() {
                override fun onWebViewCrashed(adView: AdView?) {
                    listener.onWebViewCrashed(adView)
                }
            })
        }
    }
    // The builder is returned unbuilt, so building it is left to the caller.
    return AdLoader.Builder(viewContext)
        .add(*source.toTypedArray())
        .setProperty(property)
}
