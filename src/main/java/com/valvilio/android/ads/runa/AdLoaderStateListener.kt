package com.valvilio.android.ads.runa

/**
 * Callbacks of an [AdLoader]: those of each of its views, and one when every view's load has ended,
 * with the views that loaded.
 */
abstract class AdLoaderStateListener : AdStateListener() {

    open fun onAllLoadsFinished(adLoader: AdLoader, adViews: List<AdView>) {
    }
}
