package com.valvilio.android.ads.runa

/**
 * Callbacks of a [CarouselAdView]: those of its nested ads, and one when all of them have loaded.
 */
abstract class CarouselAdStateListener : AdStateListener() {

    open fun onAllLoadsFinished() {
    }
}
