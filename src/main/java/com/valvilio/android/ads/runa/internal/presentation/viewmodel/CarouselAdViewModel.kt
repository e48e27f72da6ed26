/*
 * Manages one carousel ad from load to display, and answers most CarouselAdContext queries by
 * forwarding them to the host context. A call to refresh() hides the ad group, clears the views,
 * registers loaderListener with the ad provider and marks the model as loading. When every load
 * finishes, the listener stores the views, resets the cached size and indicator state, and
 * rebuilds the container as an AdLayout holding a new CarouselRecyclerView. On the first layout
 * after that, getAdSize computes a size once, caches it in measuredSize and hands the sized views
 * to the adapter. The recycler's pre-draw listener then adds an IndicatorView if needed and makes
 * the ad group visible again.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.toMeasuredPixel
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.Delegator
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdComponents
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdLoaderStateObserver
import com.valvilio.android.ads.runa.internal.domain.usecase.status.ErrorState as ErrorState2
import com.valvilio.android.ads.runa.internal.presentation.adapter.CarouselAdapter
import com.valvilio.android.ads.runa.internal.presentation.view.AdLayout
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BaseCarouselAdView
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselRecyclerView
import com.valvilio.android.ads.runa.internal.presentation.view.IndicatorView
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize
import com.valvilio.android.ads.runa.internal.util.applySizes
import com.valvilio.android.ads.runa.internal.util.extractViews
import com.valvilio.android.ads.runa.internal.util.hasMatchingEnumKey
import com.valvilio.android.ads.runa.internal.util.tallestSize
import java.util.UUID
import kotlin.math.max
import org.json.JSONObject

internal class CarouselAdViewModel(iCarouselAd: CarouselAdComponents) : BaseAdViewModel(), CarouselAdContext {
    /**
     * Both indices are 0, which matches attachToContainer: the AdLayout is the only child of the
     * ad group, and the recycler is the AdLayout's first child.
     */
    private var containerIndex: Int = 0
    private var recyclerIndex: Int = 0

    private val host: CarouselAdContext = iCarouselAd.getCarouselContext()

    /**
     * The resolver, adapter and provider are fetched from the components lazily, on first use.
     */
    private val adSizeCalculator: BaseAdSize by lazy { iCarouselAd.getAdSizeResolver() }
    private val carouselAdapter: CarouselAdapter by lazy { iCarouselAd.getAdapter() }
    private val adProvider: AdLoaderStateObserver by lazy { iCarouselAd.getAdProvider() }
    private var indicatorShown: Boolean = false
    private var indicatorHeight: Int = 0

    internal var adViews: List<AdView>? = null

    /**
     * A single shared instance, so that removeOnPreDrawListener can find it. It always returns
     * true, so drawing is never cancelled, and it always sets the ad group VISIBLE, undoing the
     * GONE set by refresh().
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener by lazy {
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val recyclerView = getRecyclerView()!!
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Adds the indicator only when the AdLayout still holds just the recycler, so it
                // is added at most once. For example, with indicatorShown true, 3 items and
                // childCount 1, it is added. If the indicator should show but the items are not
                // yet more than one, the listener stays registered and retries on the next
                // pre-draw.
                if (indicatorShown && 1 < lm.itemCount && getIndicatorContainer()!!.childCount == 1) {
                    val indicatorView = IndicatorView.create(recyclerView.context, recyclerView, host.getIndicatorBackground())
                    getIndicatorContainer()!!.addView(indicatorView)
                    recyclerView.requestLayout()
                    recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    host.getAdViewGroup().visibility = View.VISIBLE
                    return true
                }

                // With no indicator wanted there is nothing to wait for, so the listener
                // unregisters on its first pass.
                if (!indicatorShown) {
                    recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                host.getAdViewGroup().visibility = View.VISIBLE
                return true
            }
        }
    }

    /**
     * Apart from onAllLoadsFinished, each callback forwards to the host's carousel listener when
     * one is set.
     */
    private val loaderListener = object : AdLoaderStateListener() {

        override fun onAdClosed() {
            host.getCarouselAdStateListener()?.onAdClosed()
        }

        override fun onAllLoadsFinished(adLoader: AdLoader, adViews: List<AdView>) {
            try {
                // An empty result returns early, but the finally block below still notifies the
                // host and ends the loading state.
                if (adViews.isEmpty()) return

                if (host.getProperty().hasMatchingEnumKey()) {
                    adViews.forEach {
                        it.putProperty("c11c51790bac6cbee0e0483576148145", Delegator.ClickDelegation)
                    }
                }

                this@CarouselAdViewModel.adViews = adViews
                // Zeroing measuredSize makes the next getAdSize call recompute it instead of
                // returning the previous load's size.
                indicatorHeight = 0
                measuredSize = Size(0, 0)
                // The indicator needs the host flag, pager snap and at least two views. With 3
                // views and both flags on it is true; with 1 view it is false.
                indicatorShown = host.isIndicatorEnabled() && host.isPagerSnapEnabled() && 1 < adViews.size

                if (adViews.isNotEmpty()) {
                    attachToContainer(host.getAdViewGroup() as BaseCarouselAdView)
                }
            } finally {
                // This runs in finally, so even an exception clears the loading state, and
                // refresh() is not blocked forever.
                host.getCarouselAdStateListener()?.onAllLoadsFinished()
                loadStatus = ErrorState2.EmptyState
            }
        }

        override fun onClick(view: View?, state: ErrorState?) {
            host.getCarouselAdStateListener()?.onClick(view, state)
        }

        override fun onLeftApplication() {
            host.getCarouselAdStateListener()?.onLeftApplication()
        }


        override fun onLoadFailure(view: View?, errorState: ErrorState) {
            host.getCarouselAdStateListener()?.onLoadFailure(view, errorState)
        }

        override fun onLoadSuccess(view: View?) {
            host.getCarouselAdStateListener()?.onLoadSuccess(view)
        }
    }

    /**
     * Discards the previous layout and builds a fresh AdLayout around a new recycler on each
     * finished load.
     */
    private fun attachToContainer(container: BaseCarouselAdView) {
        container.removeAllViewsInternal()
        container.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        val adLayout = AdLayout(host.getAppContext(), this)
        adLayout.addView(createRecyclerView())
        container.addViewInternal(adLayout)
    }

    internal val instanceId = UUID.randomUUID().toString()
    internal var loadStatus: ErrorState2 = ErrorState2.UnknownState
    private var measuredSize = Size(0, 0)

    /**
     * layoutAds runs on every call, but only the first call after a reset applies sizes and
     * refreshes the adapter. It uses the tallest ad size, or else the given width and height
     * converted with toMeasuredPixel. Later calls return the cached measuredSize.
     */
    override fun getAdSize(width: Int, height: Int): Size {
        val adSizes = adSizeCalculator.layoutAds(width, height, adViews)

        return if (measuredSize.width == 0 && measuredSize.height == 0) {
            val size = adSizes.tallestSize()?.toSize() ?: Size(width.toMeasuredPixel(), height.toMeasuredPixel())
            measuredSize = size

            adSizes.applySizes()
            carouselAdapter.setAdViews(adSizes.extractViews()).refreshItems()
            size
        } else measuredSize
    }

    override fun getAppContext(): Context? = host.getAppContext()

    fun setIndicatorShown(something: Boolean) {
        indicatorShown = something
    }

    override fun getBannerAdClients(): Array<BannerAdClient> = host.getBannerAdClients()

    override fun getViewContext(): Context = host.getViewContext()

    override fun getAdSpotCount(): Int = host.getAdSpotCount()

    override fun getAdsOverhangWidth(): Int = host.getAdsOverhangWidth()

    override fun getAttributeSet(): AttributeSet? = host.getAttributeSet()

    override fun getAdViewGroup(): RunaAdViewGroup = host.getAdViewGroup()

    override fun getAdSpotCodes(): Array<Pair<String, JSONObject>> = host.getAdSpotCodes()

    override fun getAdSpotIds(): Array<Pair<String, JSONObject>> = host.getAdSpotIds()

    override fun getAdsSeparatorWidth(): Int = host.getAdsSeparatorWidth()

    override fun getCarouselAdStateListener(): CarouselAdStateListener? = host.getCarouselAdStateListener()

    override fun getIndicatorBackground(): Int = host.getIndicatorBackground()

    override fun getNestedAdsSize(): AdSizeType = host.getNestedAdsSize()

    override fun getProperty(): Bundle? = host.getProperty()

    override fun isAttached(): Boolean = host.isAttached()

    override fun refresh() {
        // TimeoutState marks a load in progress, so repeated calls during a load only log a
        // warning.
        if (loadStatus == ErrorState2.TimeoutState) {
            Logger.warn("Still loading ad. Too many calls to show()")
            return
        }

        // The ad group stays hidden until the pre-draw listener of the next recycler makes it
        // visible.
        host.getAdViewGroup().visibility = View.GONE
        adViews = null
        adProvider.setStateListener(loaderListener)
        loadStatus = ErrorState2.TimeoutState
    }

    override fun isIndicatorEnabled(): Boolean = host.isIndicatorEnabled()

    override fun isLoading(): Boolean = loadStatus == ErrorState2.TimeoutState

    override fun isPagerSnapEnabled(): Boolean = host.isPagerSnapEnabled()

    /**
     * Returns the random per-instance id.
     */
    override fun getContentUrl(): String = instanceId

    override fun getOffsetStart(): Int = host.getOffsetStart()

    override fun getDisplayView(): IndicatorView? {
        // The indicator is added after the recycler, so it sits at index 1. This is null before it
        // is added.
        return getIndicatorContainer()?.getChildAt(1) as IndicatorView?
    }

    override fun getRecyclerView(): RecyclerView? = getIndicatorContainer()?.getChildAt(recyclerIndex) as RecyclerView?

    override fun getSpanCount(): Int {
        // The check uses the host flag rather than indicatorShown, but getColumnCount returns 0
        // when the indicator is not shown, so the sum then equals the height.
        return if (host.isIndicatorEnabled()) measuredSize.height + getColumnCount()
               else measuredSize.height
    }

    /**
     * Also stores the result in indicatorHeight. For example, a height of 0, a default height of
     * 24 and margins of 4 and 4 give 32.
     */
    override fun getColumnCount(): Int {
        return if (indicatorShown) {
            val it = getDisplayView() ?: return 0
            val params = it.layoutParams as ViewGroup.MarginLayoutParams

            // Larger of actual and default height, plus top and bottom margin
            (max(it.height, it.defaultHeight) + params.topMargin + params.bottomMargin)
                .also { indicatorHeight = it }
        }
        else 0
    }

    override fun getPadding(): Int = measuredSize.height

    private fun getIndicatorContainer(): LinearLayout? {
        // The cast allows null, but any child that is not an AdLayout throws ClassCastException.
        val viewGroup = host.getAdViewGroup().getChildAtInternal(this.containerIndex)
        return viewGroup as AdLayout?
    }

    internal fun createRecyclerView(): RecyclerView {
        // Each new recycler shares the same adapter and pre-draw listener instances.
        return CarouselRecyclerView(this).also {
            it.adapter = this.carouselAdapter
            it.viewTreeObserver.addOnPreDrawListener(this.preDrawListener)
        }
    }


    fun isIndicatorShown(): Boolean {
        return indicatorShown;
    }
}
