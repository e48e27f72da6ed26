/*
 * Coordinates one banner ad load across every ad view held in the loader context. load sends a
 * single bid request for all of them and passes the outcome to an AdBidStatus that is built with
 * this object as its listener. The array-typed onLoadSuccess and onLoadFailure take validated
 * results and register functions on each view's bindable value source, and those functions match
 * bids by impression id. Views then report back through onResult or the view-level failure
 * callback. The counts of loaded and failed views decide when onAllLoadsFinished fires.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.view.View
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.domain.delegate.AdLoaderContext
import com.valvilio.android.ads.runa.internal.domain.delegate.AdLoaderProvider
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.AdLoaderValidationResult
import com.valvilio.android.ads.runa.internal.domain.usecase.status.AdBidStatus
import com.valvilio.android.ads.runa.internal.domain.usecase.status.ErrorState as ErrorState2
import com.valvilio.android.ads.runa.internal.domain.usecase.status.LoadStatusListener
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RunaError
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView
import com.valvilio.android.ads.runa.internal.presentation.view.ValueSource
import com.valvilio.android.ads.runa.internal.util.setListeners
import com.valvilio.android.ads.runa.internal.util.toSpotDataArray
import com.valvilio.android.ads.runa.track.Track
import java.util.UUID

/**
 * The common Ad view model to handle the bid Response in the Presentation Layer when loading
 */
class BannerAdViewModel(private val adLoader: AdLoader, iAdLoader: AdLoaderProvider) : AdLoaderStateListener(),
    AdLoaderContext by iAdLoader.loaderContext,
    LoadStatusListener<Array<AdLoaderValidationResult>>,
    ValueSource.ValueListener<AdView> {

    private val adProviderUseCase: BidRequestUseCase = iAdLoader.adProvider

    /**
     * Generated once per view model, so every bid request made by this instance carries the same
     * session id.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * TimeoutState marks a bid request in flight. load sets it before sending, and the result
     * handlers set EmptyState. A thrown exception in load resets it to UnknownState, so load can
     * run again.
     */
    private var loadState: ErrorState2 = ErrorState2.UnknownState

    private val bidStatus = AdBidStatus<Response<BidResponse>, Array<AdLoaderValidationResult>>(this)

    /**
     * With a null result, every view gets one error carrying the overall state. Otherwise each
     * view gets one error function per validation result.
     */
    override fun onLoadFailure(result: Array<AdLoaderValidationResult>?, state: State) {
        val adViewClients = bannerAdClients
        adViewClients.forEach { adViewClient ->
            val valueSource = (adViewClient as BaseAdView).bindable
            val resulRset = result?.forEach {
                val bid = it.bid
                val error = it.error
                valueSource.registerFunction { _, onError ->
                    onError(bid, error)
                }
            } ?: valueSource.registerFunction { _, onError ->
                onError(null, state)
            }
        }
        // With no views, no per-view callback will arrive. notifyIfAllLoaded then sees 0 + 0 == 0
        // and reports an empty list at once.
        if (adViewClients.isEmpty()) {
            notifyIfAllLoaded()
        }
        loadState = ErrorState2.EmptyState
    }

    /**
     * Registers, on each view's value source, one function per validation result that acts only
     * when the value passed in equals that bid's impid. A valid bid subscribes this view model to
     * the source and delivers the bid. An invalid bid delivers the bid with its error.
     */
    override fun onLoadSuccess(data: Array<AdLoaderValidationResult>) {
        bannerAdClients.forEach { adViewClient ->
            val valueSource = (adViewClient as BaseAdView).bindable
            var hasImpId = false
            data.forEach {
                val success = it.isValid
                val bid = it.bid
                val error = it.error
                if (success) {
                    valueSource.registerSingleArgFunction { value, onSuccess ->
                        if (value == bid.impid) {
                            hasImpId = true
                            // Subscribing makes the view's later outcome arrive in onResult, where
                            // it is counted toward completion.
                            if (valueSource is ValueSource<*>) {
                                (valueSource as ValueSource<AdView>).addListener(this@BannerAdViewModel)
                            }
                            onSuccess(bid)
                        }
                    }
                } else {
                    valueSource.registerFunction { value, onError ->
                        if (value == bid.impid) {
                            hasImpId = true
                            onError(bid, error)
                        }
                    }
                }
            }
            // No bid matched this client's impression id: report no content
            if (!hasImpId) {
                val adSpotId = adViewClient.adSpotId
                val adSpotCode = adViewClient.adSpotCode
                valueSource.registerFunction { _, onError ->
                    onError(null, RunaError.NoContent())
                }
            }
        }
        loadState = ErrorState2.EmptyState
    }

    private var loadedClients = ArrayList<BannerAdClient>()
    private var loadFailureCount = 0
    /**
     * Fires only when loaded plus failed equals the view count. For example, three views with two
     * loaded and one failed report the two loaded views. With zero loaded, it reports an empty
     * list.
     */
    private fun notifyIfAllLoaded() {
        if (loadedClients.size + loadFailureCount == bannerAdClients.size) {
            if (loadedClients.size > 0) {
                loaderListener?.onAllLoadsFinished(adLoader, loadedClients.map { it as AdView })
            } else {
                loaderListener?.onAllLoadsFinished(adLoader, listOf())
            }
        }
    }

    val loadedAdClients: List<BannerAdClient>
        get() = loadedClients

    /**
     * Expects a Result<AdView>. A success is stored and forwarded as a load success. A failure, a
     * null value or a non-Result value lands in the catch and counts as a failure.
     */
    override fun onResult(result: Any?) {
        try {
            @Suppress("UNCHECKED_CAST")
            val adView = (result as Result<AdView>).getOrThrow()
            loadedClients.add(adView)
            onLoadSuccess(adView)
        } catch (error: Throwable) {
            loadFailureCount++
        }
        notifyIfAllLoaded()
    }

    override fun onAdClosed() {
        loaderListener?.onAdClosed()
    }

    override fun onClick(adView: View?, errorState: ErrorState?) {
        loaderListener?.onClick(adView, errorState)
    }

    override fun onLeftApplication() {
        loaderListener?.onLeftApplication()
    }

    /**
     * Listener exceptions are swallowed, so the failure is still counted and completion is still
     * checked.
     */
    override fun onLoadFailure(adView: View?, errorState: ErrorState) {
        try {
            loaderListener?.onLoadFailure(adView, errorState)
        } catch (error: Exception) {
        }
        loadFailureCount++
        notifyIfAllLoaded()
    }

    /**
     * Only forwards the success. The count for a loaded view is kept in onResult.
     */
    override fun onLoadSuccess(adView: View?) {
        try {
            loaderListener?.onLoadSuccess(adView)
        } catch (error: Exception) {
        }

    }

    /**
     * Returns early while a request is in flight, and reports an AdViewError through bidStatus
     * when no views are registered. Otherwise it clears the counters from the previous load and
     * attaches this view model as every view's listener before sending the bid request.
     */
    fun load() {
        if (loadState == ErrorState2.TimeoutState) {
            Logger.warn("Still loading ad.")
            return
        }
        if (bannerAdClients.isEmpty()) {
            Logger.error("Must be add one or more AdViews.")
            bidStatus.onHandle(RunaError.AdViewError(ErrorDetail(message = "Must be add one or more AdViews."), true), null)
            return
        }
        loadedClients = ArrayList()
        loadFailureCount = 0
        bannerAdClients.setListeners(this)
        try {
            loadState = ErrorState2.TimeoutState
            // Both outcomes go to bidStatus: a response is resolved into validation results, and
            // an error is handled with no data.
            adProviderUseCase.sendBidRequests(bannerAdClients.toSpotDataArray(), sessionId, property, { value ->
                bidStatus.resolveBidState(value)
            }, { value, error ->
                bidStatus.onHandle(error, null)
            })
        } catch (exc: Exception) {
            loadState = ErrorState2.UnknownState
            // Wrapped in runCatching, so a failure while tracking or reporting is not rethrown
            // from load.
            runCatching {
                // Joins the non-blank spot ids, for example "a, b". If every id is blank, the
                // message stays the empty-id one.
                val sb = StringBuilder()
                bannerAdClients.forEach { adView ->
                    if (adView.adSpotId.isNotBlank()) {
                        if (sb.isNotEmpty()) sb.append(", ")
                        sb.append(adView.adSpotId)
                    }
                }
                val allTargetID = sb.toString()
                var error = "AdSpotID is empty."
                // Index 0 exists because load has already returned when the view list is empty.
                val sessionId = bannerAdClients[0].sessionId
                if (allTargetID.isNotBlank()) {
                    error = "All included IDs are $allTargetID"
                }
                Track.error(allTargetID, sessionId, "AdLoaderModel|load", exc, error)
                bidStatus.onHandle(RunaError.OtherError(ErrorDetail(reason = exc, message = "Occurred an unknown error."), true), null)
            }
        }
    }

    /**
     * True between sending the bid request and handling its result.
     */
    val isLoading: Boolean
        get() = loadState == ErrorState2.TimeoutState
}
