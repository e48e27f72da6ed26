package com.valvilio.android.ads.runa

/**
 * Callbacks of a shown interstitial ad (closed, clicked, left the app, ...).
 */
abstract class InterstitialAdListener : AdStateListener() {

    /** The interstitial's screen has been closed. */
    open fun onDismiss() {
    }
}
