/*
 * Implements an Android view group that collects ad spot IDs, ad spot codes and pre-built AdViews,
 * then hands them to a carousel view model for display. Construction first checks that the SDK is
 * initialized and that the context is an Activity, then reads XML attributes and copies them
 * through the public setters into a lazily built CarouselAdConfig. Callers fill the lists with
 * addAdSpotId, addAdSpotCode or add, then call show(), which validates the lists, copies them into
 * the config, builds a CarouselDelegate and starts a CarouselAdViewModel. Measurement depends on
 * that view model: until show() has run, the view takes default dimensions, and padding is forced
 * to zero.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.application.SdkState
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdConfig
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselDelegate
import com.valvilio.android.ads.runa.internal.domain.usecase.status.ErrorState
import com.valvilio.android.ads.runa.internal.presentation.attr.CarouselAdViewLayout
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.CarouselAdViewModel
import com.valvilio.android.ads.runa.throwable.RunaUnsupportedOperationException
import org.json.JSONObject

/**
 * Base for carousel ad views; most public properties forward to configDelegate, so each value set
 * here is stored in the builder rather than in the view itself.
 */
abstract class BaseCarouselAdView : RunaAdViewGroup, CarouselAdClient {

    /**
     * Attributes read from the XML layout.
     */
    @get:VisibleForTesting
    internal val carouselAdViewAttribute: CarouselAdViewLayout

    /**
     *  AdViews shown in the carousel
     */
    internal val adViewList by lazy { arrayListOf<AdView>() }

    /**
     *  Ad spot IDs to show, each paired with its property
     */
    internal val idList by lazy { arrayListOf<Pair<String, JSONObject?>>() }

    /**
     *  Ad spot codes to show, each paired with its property
     */
    internal val codeList by lazy { arrayListOf<Pair<String, JSONObject?>>() }

    /**
     * Carousel settings, built into a CarouselDelegate by show()
     */
    internal val configDelegate: CarouselAdConfig<CarouselDelegate> by lazy {
        // Created on first access, which already happens during construction because
        // applyAttributes writes through the forwarding setters; the builder receives this view.
        CarouselDelegate.CarouselDelegateBuilder(this)
    }

    /**
     * ViewModel created by show()
     */
    private var viewModel: CarouselAdViewModel? = null

    /**
     * @see AdSize
     */
    override var nestedAdsSize: AdSize
        get() = configDelegate.nestedAdsSize
        set(value) {
            configDelegate.nestedAdsSize = value
        }

    override var adsSeparatorWidth: Int
        get() = configDelegate.adsSeparatorWidth
        set(value) {
            configDelegate.adsSeparatorWidth = value
        }

    override var offsetEndWidth: Int
        get() = configDelegate.offsetEnd
        set(value) {
            // Only positive values are stored; zero or a negative value, including a zero XML
            // attribute, leaves the builder's current offset in place.
            if (value > 0) configDelegate.offsetEnd = value
        }

    override var offsetStartWidth: Int
        get() = configDelegate.offsetStart
        set(value) {
            // Same rule as the end offset: values of zero or less are ignored.
            if (value > 0) configDelegate.offsetStart = value
        }

    override var carouselAdStateListener: CarouselAdStateListener?
        get() = configDelegate.carouselAdStateListener
        set(value) {
            configDelegate.carouselAdStateListener = value
        }

    override var nestedAdsCustomWidth: Int
        get() = configDelegate.nestedAdsCustomWidth
        set(value) {
            configDelegate.nestedAdsCustomWidth = value
        }

    override var nestedAdsCustomHeight: Int
        get() = configDelegate.nestedAdsCustomHeight
        set(value) {
            configDelegate.nestedAdsCustomHeight = value
        }

    override var overhangWidth: Int
        get() = configDelegate.adsOverhangWidth
        set(value) {
            configDelegate.adsOverhangWidth = value
        }

    override var property: Bundle
        get() = configDelegate.property
        set(value) {
            configDelegate.property = value
        }

    override var isIndicatorEnabled: Boolean
        get() = configDelegate.isIndicatorEnabled
        set(enabled) {
            configDelegate.isIndicatorEnabled = enabled
        }

    /**
     *  Advertisement Loading Status
     *
     *  @return isLoading
     */
    override val isLoading: Boolean
        get() {
            return viewModel?.loadStatus == ErrorState.TimeoutState
        }

    /**
     * Each of these getters returns a new array copied from its list, so changing the returned
     * array does not change the view's lists.
     */
    override val adViews: Array<AdView>
        get() = adViewList.toTypedArray()

    override val adSpotIds: Array<Pair<String, JSONObject?>>
        get() = idList.toTypedArray()

    override val adSpotCodes: Array<Pair<String, JSONObject?>>
        get() = codeList.toTypedArray()

    /**
     * Returns this view so calls can be chained; the key and value are stored by the config
     * builder.
     */
    override fun putProperty(key: String, value: Any): BaseCarouselAdView = apply {
        configDelegate.withProperty(key, value)
    }

    override var indicatorBackground: Int
        get() = configDelegate.indicatorBackground
        set(@DrawableRes value) {
            configDelegate.indicatorBackground = value
        }

    override var isPagerSnapEnabled: Boolean
        get() = configDelegate.isPagerSnapEnabled
        set(value) {
            configDelegate.isPagerSnapEnabled = value
        }

    /**
     *  Apply XML Attribute Settings to the Corresponding View with CarouselAdViewLayout.
     */
    internal fun applyAttributes() {
        // Goes through addAdSpotId, so blank IDs in the attribute are dropped, and a null
        // attribute adds nothing.
        carouselAdViewAttribute.adSpotIds?.forEach { addAdSpotId(it) }
        isPagerSnapEnabled = carouselAdViewAttribute.pagerSnapEnabled
        nestedAdsSize = carouselAdViewAttribute.nestedAdsSize
        overhangWidth = carouselAdViewAttribute.adsOverhangWidth
        nestedAdsCustomWidth = carouselAdViewAttribute.nestedAdsCustomWidth
        nestedAdsCustomHeight = carouselAdViewAttribute.nestedAdsCustomHeight
        adsSeparatorWidth = carouselAdViewAttribute.adsSeparatorWidth
        isIndicatorEnabled = carouselAdViewAttribute.indicatorEnabled
        indicatorBackground = carouselAdViewAttribute.indicatorBackground
        // Zero offsets read from XML are ignored by the setters, keeping the builder's existing
        // offsets.
        offsetStartWidth = carouselAdViewAttribute.offsetStart
        offsetEndWidth = carouselAdViewAttribute.offsetEnd

        // Any single positive padding attribute, for example paddingTop of 8, triggers the reset;
        // attributes that are all zero skip it.
        if (carouselAdViewAttribute.padding > 0 ||
            carouselAdViewAttribute.paddingLeft > 0 ||
            carouselAdViewAttribute.paddingTop > 0 ||
            carouselAdViewAttribute.paddingRight > 0 ||
            carouselAdViewAttribute.paddingBottom > 0 ||
            carouselAdViewAttribute.paddingStart > 0 ||
            carouselAdViewAttribute.paddingEnd > 0
        ) {
            // Set padding to 0
            super.setPadding(0, 0, 0, 0)
            // Calling the super versions rather than this class's overrides clears both absolute
            // and relative padding while logging one combined warning instead of two extra ones.
            super.setPaddingRelative(0, 0, 0, 0)
            Logger.warn(
                "Ignores " +
                    "`padding` settings , CarouselAdView does not support it. " +
                    "If you want to set padding, set it to the parent View.",
                RunaUnsupportedOperationException(
                    "It cannot be executed because it does not support `setPadding`."
                )
            )
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Checked before anything else, so a view created before SDK initialization fails with
        // IllegalStateException and no attributes are read.
        if (!SdkState.isInitialized) {
            throw IllegalStateException(
                "Runa is not initialized. " +
                    "It must be call Runa.init(this) in onCreate() of the class that inherited Application."
            )
        }
        // An application context or any other non-Activity context is rejected with
        // IllegalArgumentException.
        if (context !is Activity) {
            throw IllegalArgumentException("Context of CarouselAdView constructor argument must be 'ActivityContext'.")
        }

        // The attribute object must be assigned before applyAttributes, which reads every setting
        // from it.
        carouselAdViewAttribute = CarouselAdViewLayout(context, attrs, defStyleAttr)
        applyAttributes()
    }

    /**
     * Same checks and order as the first constructor, but also passes defStyleRes to the attribute
     * reader; annotated for Lollipop, where the four-argument View constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (!SdkState.isInitialized) {
            throw IllegalStateException(
                "Runa is not initialized. " +
                    "It must be call Runa.init(this) in onCreate() of the class that inherited Application."
            )
        }
        if (context !is Activity) {
            throw IllegalArgumentException("Context of CarouselAdView constructor argument must be 'ActivityContext'.")
        }

        carouselAdViewAttribute =
            CarouselAdViewLayout(context, attrs, defStyleAttr, defStyleRes)
        applyAttributes()
    }

    override fun addAdSpotId(adSpotId: String, property: JSONObject?): BaseCarouselAdView =
        apply {
            // Blank IDs are dropped without error; duplicates are kept, so the same ID added twice
            // appears twice in the carousel list.
            if (adSpotId.isNotBlank()) {
                idList.add(Pair(adSpotId, property))
            }
        }

    /**
     * Each non-blank ID is appended with a null property; map is used only for its side effect.
     */
    override fun addAdSpotId(vararg adSpotIds: String): BaseCarouselAdView = apply {
        adSpotIds.map {
            if (it.isNotBlank()) {
                idList.add(Pair(it, null))
            }
        }
    }

    /**
     * Same rules as addAdSpotId: blank codes are skipped and duplicates are kept.
     */
    override fun addAdSpotCode(adSpotCode: String, property: JSONObject?): BaseCarouselAdView =
        apply {
            if (adSpotCode.isNotBlank()) {
                codeList.add(Pair(adSpotCode, property))
            }
        }

    /**
     * Each non-blank code is appended with a null property.
     */
    override fun addAdSpotCode(vararg adSpotCode: String): BaseCarouselAdView = apply {
        adSpotCode.map {
            if (it.isNotBlank()) {
                codeList.add(Pair(it, null))
            }
        }
    }

    /**
     * Besides emptying the list, sets the config's IDs to null so the array copied by an earlier
     * show() is not left behind; the next show() sets it again.
     */
    override fun clearAdSpotIds() {
        return idList.clear().also {
            configDelegate.adSpotIds = null
        }
    }

    override fun clearAdSpotCodes() {
        return codeList.clear().also {
            configDelegate.adSpotCodes = null
        }
    }

    /**
     * Also nulls the config's banner clients, which show() fills from adViewList.
     */
    override fun clearAdViews() {
        return adViewList.clear().also {
            configDelegate.bannerAdClients = null
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The child is laid out in onMeasure
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Custom sizing only runs once a child exists and show() has created the view model;
        // otherwise the default-size branch is used.
        val child: View? = getChildAtInternal(0)
        if (child != null && viewModel != null) {
            // The return value is not used here; only the call into the view model is made.
            viewModel?.getAdSize(widthMeasureSpec, heightMeasureSpec)
            val width: Int = MeasureSpec.getSize(widthMeasureSpec)
            var height: Int = MeasureSpec.getSize(heightMeasureSpec)
            // A positive value from getCarouselHeight replaces the spec height; for example a spec
            // height of 300 with a value of 0 keeps 300.
            val change: Int = getCarouselHeight(this@BaseCarouselAdView)
            if (change > 0) {
                height = change
            }
            // A height still at 0, for example from an UNSPECIFIED spec with a value of 0, becomes
            // 1 so the view is not measured as empty.
            if (height == 0) {
                height = INITIAL_DEFAULT_HEIGHT
            }

            // The child is positioned here at full width and the chosen height, since onLayout
            // does nothing.
            child.layout(0, 0, width, height)
            setMeasuredDimension(width, height)
            // Children are then measured with AT_MOST specs capped at the width and height just
            // set.
            val newWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            measureChildren(newWidthSpec, newHeightSpec)
        } else {
            setDefaultMeasuredDimension(
                this@BaseCarouselAdView,
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }

    /**
     * Carousel View, Building and Showing Advertisement Units
     */
    override fun show() {
        // Fails with IllegalArgumentException only when all three lists are empty; any one
        // non-empty list passes.
        require(!(adViewList.isEmpty() and idList.isEmpty() and codeList.isEmpty())) {
            "AdSpotID, AdSpotCode and AdView must not all be empty!!"
        }
        if (adViewList.isNotEmpty()) {
            // Each AdView needs a non-blank spot ID or code; the message names the index of the
            // first one that fails.
            adViewList.forEachIndexed { index, adView ->
                require(
                    adView.adSpotId.isNotBlank() or adView.adSpotCode.isNotBlank()
                ) { "[$index] : AdView must have AdSpotId or AdSpotCode specified." }
            }
        }
        // The lists are copied into arrays, so items added later need another show() to take
        // effect.
        configDelegate.apply {
            adSpotIds = idList.toTypedArray()
            adSpotCodes = codeList.toTypedArray()
            bannerAdClients = adViewList.toTypedArray<BannerAdClient>()
        }.build().let {
            CarouselAdViewModel(it)
        }.also {
            // refresh() runs before the view model is stored; a second show() builds a new view
            // model and replaces the previous one.
            it.refresh()
            viewModel = it
        }
    }

    /**
     * Every padding request is replaced by zero and logged, whatever values are passed.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Set padding to 0
        super.setPadding(0, 0, 0, 0)
        Logger.warn(
            "`setPadding` is not supported.",
            RunaUnsupportedOperationException(
                "It cannot be executed because it does not support `setPadding`."
            )
        )
    }

    /**
     * Relative padding gets the same treatment: zero is applied and a warning is logged.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        // Set padding to 0
        super.setPaddingRelative(0, 0, 0, 0)
        Logger.warn(
            "`setPaddingRelative` is not supported.",
            RunaUnsupportedOperationException(
                "It cannot be executed because it does not support `setPaddingRelative`."
            )
        )
    }

    /**
     * Each AdView is checked, locked and then appended in order; if one fails the check, the ones
     * before it stay added and locked.
     */
    override fun add(vararg adViews: AdView): BaseCarouselAdView = apply {
        adViews.map {
            require(it.adSpotId.isNotBlank() or it.adSpotCode.isNotBlank()) {
                "AdSpotID or AdSpotCode must be set to all AdViews!"
            }
            it.lock()
            adViewList.add(it)
        }
    }

    companion object {

        // Height used when the measured height would otherwise be 0.
        private const val INITIAL_DEFAULT_HEIGHT = 1

        /**
         * Sets the measured dimensions of the given view from its suggested minimum size
         * and the given MeasureSpecs, using View.getDefaultSize.
         *
         * @param view the View for which to set the measured dimensions
         * @param widthMeasureSpec the width MeasureSpec
         * @param heightMeasureSpec the height MeasureSpec
         */
        private fun setDefaultMeasuredDimension(
            view: BaseCarouselAdView,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ) {
            // getDefaultSize uses the suggested minimum for UNSPECIFIED specs and the spec size
            // for AT_MOST or EXACTLY.
            view.setMeasuredDimension(
                View.getDefaultSize(view.suggestedMinimumWidth, widthMeasureSpec),
                View.getDefaultSize(view.suggestedMinimumHeight, heightMeasureSpec)
            )
        }

        /**
         * Returns the height of a carousel view.
         *
         * @param view the carousel view to get the height from.
         * @return the height of the carousel view, or 0 if not available.
         */
        private fun getCarouselHeight(view: BaseCarouselAdView) =
            view.viewModel?.spanCount ?: 0
    }
}
