/*
 * Requests a bid for an interstitial ad spot and reports the outcome, then renders the ad inside
 * an activity. Provider and bid-request calls go to the two members of the components passed in,
 * and this model receives the results as a LoadStatusListener. On the activity side, the companion
 * rebuilds the spot data and the serialized payload from the intent, sets the view, and relays
 * view events to the shared adListener until dismiss clears it.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.app.Activity
import android.view.View
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.InterstitialAdListener
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import com.valvilio.android.ads.runa.internal.domain.delegate.InterstitialAdComponents
import com.valvilio.android.ads.runa.internal.domain.delegate.InterstitialAdProvider
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase
import com.valvilio.android.ads.runa.internal.domain.usecase.status.BannerBidStatus
import com.valvilio.android.ads.runa.internal.domain.usecase.status.LoadStatusListener
import com.valvilio.android.ads.runa.internal.util.ValueWrapper
import com.valvilio.android.ads.runa.internal.util.toInterstitialSpotData
import java.util.UUID

internal class InterstitialAdViewModel(
    private val interstitialAd: InterstitialAdComponents,
) : InterstitialAdProvider by interstitialAd.interstitialProvider,
    BidRequestUseCase by interstitialAd.adProvider, LoadStatusListener<Bid> {

    /**
     * Made once per instance, so every loadBid call from the same model sends the same identifier.
     */
    private val uuid = UUID.randomUUID().toString()
    /**
     * Built with this model, whose onLoadSuccess and onLoadFailure below are the callbacks that
     * report bid outcomes.
     */
    private val statusUseCase = BannerBidStatus(this)

    override fun onLoadSuccess(data: Bid) {
        loadListener?.onLoadSuccess(
            InterstitialAdImpl.create(
                spotData.toBundle(),
                ValueWrapper(data)
            )
        )
    }

    /**
     * Every failure is reported as UNFILLED, and neither the bid nor the state is passed on.
     */
    override fun onLoadFailure(bid: Bid?, state: State) {
        loadListener?.onLoadFailure(ErrorState.UNFILLED)
    }

    fun loadBid() {
        // The resolver decides the outcome of a response, and the error callback passes any
        // request error to the status use case with no bid.
        sendBidRequest(
            AdSpotData(spotData.adSpotId, spotData.adSpotCode, spotData.adSpotBranchId, spotData.properties),
            uuid,
            statusUseCase::resolveBannerBidState
        ) { _, error ->
            statusUseCase.onHandle(error, null)
        }
    }

    companion object {

        /**
         * Shared by all instances and by the showing activity, and set until dismiss runs.
         */
        var adListener: InterstitialAdListener? = null

        internal fun showInterstitialView(activity: Activity) {
            // A missing or unconvertible bundle falls back to spot data with an empty id, while a
            // missing serialized extra throws IllegalStateException.
            val runaBundleData = activity.intent.getBundleExtra(
                InterstitialViews.INTENT_EXTRA_RUNA_BUNDLE_DATA
            ).let {
                it?.toInterstitialSpotData()
            } ?: InterstitialAdSpotData("")

            val runaSerialData = InterstitialViews.getSerializableExtra(
                activity,
                InterstitialViews.INTENT_EXTRA_RUNA_SERIAL_DATA
            ) ?: throw IllegalStateException("Data is lost.")

            activity.setContentView(InterstitialViews.createInterstitialView(
                activity,
                runaBundleData,
                object : AdStateListener() {
                    override fun onAdClosed() {
                        adListener?.onAdClosed()
                    }

                    override fun onLeftApplication() {
                        adListener?.onLeftApplication()
                    }

                    // Click, load success and load failure reach adListener with a null view, and
                    // only the crash callback passes its view.
                    override fun onClick(view: View?, state: ErrorState?) {
                        adListener?.onClick(null, state)
                    }

                    override fun onWebViewCrashed(view: AdView?) {
                        adListener?.onWebViewCrashed(view)
                    }

                    override fun onLoadSuccess(view: View?) {
                        adListener?.onLoadSuccess(null)
                    }

                    override fun onLoadFailure(view: View?, errorState: ErrorState) {
                        adListener?.onLoadFailure(null, errorState)
                    }
                },
                runaSerialData
            ))
        }

        internal fun dismiss() {
            // Notifies before clearing, so onDismiss fires once and later events are dropped until
            // a new listener is set.
            adListener?.onDismiss()
            adListener = null
        }

    }
}
