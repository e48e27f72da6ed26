package com.valvilio.android.ads.runa

import android.app.Activity
import android.os.Bundle
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.InterstitialAdViewModel

/**
 * The screen an interstitial ad is shown on: InterstitialAd.show starts it with the ad's spot data
 * and bid; it builds the ad's view from them, and tells the ad's listener when it closes.
 */
class RunaActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdViewModel.showInterstitialView(this)
    }

    override fun onDestroy() {
        if (isFinishing) {
            InterstitialAdViewModel.dismiss()
        }
        super.onDestroy()
    }
}
