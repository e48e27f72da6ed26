package com.valvilio.android.ads.runa

/**
 * Told whether an interstitial ad loaded: with the ad to show, or why it did not.
 */
interface InterstitialAdLoadListener {
    fun onLoadSuccess(interstitialAd: InterstitialAd)

    fun onLoadFailure(errorState: ErrorState)
}
