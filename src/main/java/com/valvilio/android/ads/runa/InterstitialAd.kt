package com.valvilio.android.ads.runa

import android.app.Activity

/**
 * A loaded interstitial ad: [show] opens it over the given activity.
 */
abstract class InterstitialAd {
    abstract fun getInterstitialAdListener(): InterstitialAdListener?

    abstract fun setInterstitialAdListener(adListener: InterstitialAdListener?)

    abstract fun show(activity: Activity)
}
