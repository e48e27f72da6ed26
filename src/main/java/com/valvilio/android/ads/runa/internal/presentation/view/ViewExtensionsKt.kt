/*
 * Small view helpers. They map an AdSizeType onto an AdView's adViewSize, set margins on a
 * ViewGroup, and apply the carousel's nested size to a list of ad views.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.view.ViewGroup

import androidx.annotation.Px

import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType

/**
 * apply ad view size by type.
 */
internal fun AdView.applySize(type: AdSizeType) {
    // The when yields the AdSize to store; both custom variants first pass their width and height
    // to updateCustomSize.
    when (type) {
        AdSizeType.DEFAULT -> AdSize.DEFAULT
        AdSizeType.ASPECT_FIT -> AdSize.ASPECT_FIT
        is AdSizeType.CUSTOM -> {
            updateCustomSize(width = type.width, height = type.height)
            AdSize.CUSTOM
        }
        is AdSizeType.UNSAFE_CUSTOM -> {
            updateCustomSize(width = type.width, height = type.height)
            AdSize.UNSAFE_CUSTOM
        }
    }.let {
        // Assigned only after any updateCustomSize call has already run.
        adViewSize = it
    }
}

/**
 * View Margin Extensions
 */
fun ViewGroup.setMargins(
    @Px left: Int = 0,
    @Px top: Int = 0,
    @Px right: Int = 0,
    @Px bottom: Int = 0
): ViewGroup {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    // The cast above throws when layoutParams is null or not MarginLayoutParams; returning the
    // receiver lets calls chain.
    return this
}

/**
 * Apply the nested ads size to all ad views
 */
internal fun List<AdView>.applySizeToAll(provider: CarouselAdContext) {
    // Every view receives the same nestedAdsSize; an empty list does nothing.
    forEach {
        it.applySize(provider.nestedAdsSize)
    }
}
