package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.domain.delegate.AdComponentProvider
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.usecase.status.BannerBidStatus
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RenderListener
import com.valvilio.android.ads.runa.internal.domain.usecase.status.RunaError
import com.valvilio.android.ads.runa.internal.domain.usecase.status.StatusHandler
import com.valvilio.android.ads.runa.internal.domain.usecase.status.toErrorState
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView
import com.valvilio.android.ads.runa.internal.presentation.view.ValueSource
import com.valvilio.android.ads.runa.key.Ad
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import rakutenads.common.RunaConfig

/**
 * The view model of one banner ad view. [reload] asks the ad server for the view's ad spot (through
 * the provider's bid request use case); a valid bid's HTML is rendered in a [BannerWebView] that
 * becomes the view's child, and the view's listeners are told when the ad has rendered, failed or
 * been clicked. Views loaded by an AdLoader get their bid through [registerSingleArgFunction] or
 * their failure through [registerFunction] instead, and report back to the loader as a
 * [ValueSource].
 */
internal class AdViewModel(private val provider: AdComponentProvider) : BaseRunaListener(),
    RenderListener<Bid>, ValueSource<AdView> {

    private val context = provider.viewContext

    private val slot = UUID.randomUUID().toString()

    private var loading = false

    private var ready = false

    /** Whether the current load has failed: a load's failure is reported once. */
    private var failed = false

    private var bidSize = Size(0, 0)

    private var webView: BannerWebView? = null

    private val extraListeners = CopyOnWriteArrayList<AdStateListener>()

    private val resultListeners = CopyOnWriteArrayList<ValueSource.ValueListener<AdView>>()

    private val bidStatus = BannerBidStatus(this)

    /** Told by the ad's web view how the rendering goes, and of the links opened in it. */
    private val renderStatus = object : StatusHandler<Bid>(this) {
        override fun openUrl(webView: WebView, url: String) {
            onAdClicked(url)
        }
    }

    private val client: BannerAdClient
        get() = context.adViewGroup as BannerAdClient

    private val adView: AdView?
        get() = context.adViewGroup as? AdView

    override fun getSlotId(): String = slot

    override fun isLoading(): Boolean = loading

    override fun isReady(): Boolean = ready

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun getDefaultSize(): Size = bidSize

    override fun setAdStateListener(listener: AdStateListener) {
        if (!extraListeners.contains(listener)) extraListeners.add(listener)
    }

    override fun addListener(valueListener: ValueSource.ValueListener<AdView>) {
        if (!resultListeners.contains(valueListener)) resultListeners.add(valueListener)
    }

    /** Sends the bid request for the view's ad spot; the answer is rendered when it is valid. */
    override fun reload() {
        if (loading) {
            Logger.warn("Still loading ad.")
            return
        }
        loading = true
        ready = false
        failed = false
        val properties = context.property.apply { putString(Ad.Ad_IMP_ID.key, slot) }
        val spot = AdSpotData(context.adSpotId, context.adSpotCode, context.adSpotBranchId.id, properties)
        try {
            provider.adProvider.sendBidRequest(spot, slot, { outcome ->
                bidStatus.resolveBannerBidState(outcome)
            }, { _, error ->
                bidStatus.onHandle(error, null)
            })
        } catch (e: Exception) {
            bidStatus.onHandle(RunaError.OtherError(ErrorDetail(reason = e, message = "Occurred an unknown error."), true), null)
        }
    }

    /** An AdLoader's bid for this view: the loader calls back with it when its impression id is this slot's. */
    override fun <T : Any?> registerSingleArgFunction(executorCallback: Function2<in String, in Function1<in T, Unit>, Unit>) {
        loading = true
        ready = false
        failed = false
        executorCallback.invoke(slot) { bid: T -> (bid as? Bid)?.let { onLoadSuccess(it) } }
    }

    /** An AdLoader's failure for this view (the bid, if any, and the error). */
    override fun <T : Any?, R : Any?> registerFunction(executorCallback: Function2<in String, in Function2<in T, in R, Unit>, Unit>) {
        failed = false
        executorCallback.invoke(slot) { bid: T, error: R ->
            val state = error as? State
                ?: RunaError.OtherError(ErrorDetail(reason = error as? Throwable, message = "The bid was not valid."), true)
            onLoadFailure(bid as? Bid, state)
        }
    }

    override fun setData(data: Serializable) {
        (data as? Bid)?.let { onLoadSuccess(it) }
    }

    override fun onLoadSuccess(item: Bid) {
        runOnUIThread { render(item) }
    }

    override fun onLoadFailure(item: Bid?, state: State) {
        runOnUIThread {
            if (failed) return@runOnUIThread
            failed = true
            loading = false
            ready = false
            Logger.error("Ad load failed: $state")
            val view = adView
            val errorState = state.toErrorState()
            listeners().forEach { it.onLoadFailure(view, errorState) }
            resultListeners.forEach { it.onResult(Result.failure<AdView>(RuntimeException(state.toString()))) }
        }
    }

    private fun render(bid: Bid) {
        bidSize = Size(bid.w, bid.h)
        val group = context.adViewGroup
        webView?.kill()
        group.removeAllViews()
        val renderer = context.adViewRenderer.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setRenderStateListener(renderStatus)
        }
        webView = renderer
        group.addViewInternal(renderer)
        renderer.loadAdHtml(RunaConfig.baseUrl, "", bid.adm, "text/html", "UTF-8", null)
        group.requestLayout()
    }

    override fun onExpand(webView: WebView) {
        onRendered()
    }

    override fun onLoadedVideo(webView: WebView, state: RenderListener.VideoState) {
        onRendered()
    }

    override fun onAdRendered(target: View, clickUrl: String) {
        onRendered()
    }

    private fun onRendered() {
        if (ready) return
        loading = false
        ready = true
        val view = adView
        listeners().forEach { it.onLoadSuccess(view) }
        view?.let { v -> resultListeners.forEach { it.onResult(Result.success(v)) } }
    }

    private fun onAdClicked(url: String) {
        val view = adView
        client.clickUrl = url
        provider.adActionTracker.trackAction(context.appContext, url) { e, message ->
            Logger.error(message, e)
        }
        listeners().forEach {
            it.onClick(view, null as ErrorState?)
            it.onLeftApplication()
        }
    }

    private fun listeners(): List<AdStateListener> = listOfNotNull(context.adStateListener) + extraListeners

    private fun adSizeType(): AdSizeType = when (client.adViewSize) {
        AdSize.DEFAULT -> AdSizeType.DEFAULT
        AdSize.ASPECT_FIT -> AdSizeType.ASPECT_FIT
        AdSize.CUSTOM -> AdSizeType.CUSTOM(client.customSize)
        AdSize.UNSAFE_CUSTOM -> AdSizeType.UNSAFE_CUSTOM(client.customSize)
    }

    override fun measureSize(parentWidth: Int, minWidth: Int, parentHeight: Int, minHeight: Int): Size {
        if (bidSize.width <= 0 || bidSize.height <= 0) {
            return Size(View.getDefaultSize(minWidth, parentWidth), View.getDefaultSize(minHeight, parentHeight))
        }
        return provider.resolveAdSize(client, bidSize, adSizeType()).measure(parentWidth, parentHeight).toSize()
    }

    override fun onLayoutChanged(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        webView?.layout(0, 0, right - left, bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int) {
        webView?.requestLayout()
    }
}
