/*
 * Holds the data of one interstitial ad, a Bundle and a wrapped Serializable, together with an
 * optional listener. A call to show() puts the listener into a shared static field on
 * InterstitialAdViewModel, then starts an activity through InterstitialViews with both values
 * under fixed keys. If no activity can be found, it clears that field again.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import com.valvilio.android.ads.runa.InterstitialAd
import com.valvilio.android.ads.runa.InterstitialAdListener
import com.valvilio.android.ads.runa.internal.util.ValueWrapper
import java.io.Serializable

/**
 * The constructor is private, so instances are built only through InterstitialAdFactory.create.
 */
public class InterstitialAdImpl private constructor(
    private val data: Bundle,
    private val serializableData: ValueWrapper<Serializable>
) : InterstitialAd() {

    private var interstitialListener: InterstitialAdListener? = null

    companion object InterstitialAdFactory {
        /**
         * These are the keys under which show() passes the bundle and its holder to the launched
         * activity.
         */
        const val DATA_KEY = ":1"
        const val DATA_HOLDER_KEY = ":2"
        internal fun create(data: Bundle, serializableData: ValueWrapper<Serializable>): InterstitialAd {
            return InterstitialAdImpl(data, serializableData)
        }
    }

    override fun getInterstitialAdListener(): InterstitialAdListener? {
        return interstitialListener
    }

    override fun setInterstitialAdListener(adListener: InterstitialAdListener?) {
        interstitialListener = adListener
    }

    override fun show(activity: Activity) {
        try {
            // The listener travels through a static field instead of the launch call, and it is
            // set before the launch.
            InterstitialAdViewModel.adListener = interstitialListener
            InterstitialViews.startRunaActivity(activity, DATA_KEY to data, DATA_HOLDER_KEY to serializableData)
        } catch (e: ActivityNotFoundException) {
            // The exception is swallowed, so the caller gets no error, and the stale listener is
            // not left behind.
            InterstitialAdViewModel.adListener = null
        }
    }

}
