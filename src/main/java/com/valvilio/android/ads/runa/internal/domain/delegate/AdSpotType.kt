package com.valvilio.android.ads.runa.internal.domain.delegate

/**
 * How an ad view is shown: a banner in the layout, or an interstitial over the screen.
 */
enum class AdSpotType {
    BANNER,
    INTERSTITIAL
}
