/*
 * Builds and serves the parts of a carousel ad from one CarouselAdContext. CarouselDelegateBuilder
 * buffers settings in its own fields, except properties, which go straight to the wrapped
 * CarouselAdBuilder. build copies the buffered fields into that builder, takes its context and
 * wraps it in a CarouselDelegate. The delegate then creates an adapter, a size resolver and an ad
 * loader on request, each given the same context, so all of them read one shared configuration.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.presentation.adapter.CarouselAdapter
import com.valvilio.android.ads.runa.internal.presentation.adapter.HorizontalCarouselAdapter
import com.valvilio.android.ads.runa.internal.presentation.adapter.VerticalCarouselAdapter
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize
import com.valvilio.android.ads.runa.internal.util.adsize.CarouselAdSize
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdLoaderStateObserver
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.CarouselAdLoader
import kotlin.Pair
import org.json.JSONObject

internal class CarouselDelegate(private val carouselConfig: CarouselAdContext) :
    CarouselAdComponents {

    /**
     * Creates a new adapter on every call: HorizontalCarouselAdapter when pager snap is enabled,
     * otherwise VerticalCarouselAdapter.
     */
    override fun getAdapter(): CarouselAdapter =
        if (carouselConfig.isPagerSnapEnabled())
            HorizontalCarouselAdapter(carouselConfig)
        else
            VerticalCarouselAdapter(carouselConfig)

    /**
     * A new resolver and, below, a new loader are created on each call rather than cached, so
     * repeated calls return distinct instances.
     */
    override fun getAdSizeResolver(): BaseAdSize = CarouselAdSize(carouselConfig)

    override fun getAdProvider(): AdLoaderStateObserver = CarouselAdLoader(carouselConfig)

    override fun getCarouselContext(): CarouselAdContext = carouselConfig

    /**
     * Settings stay in this class's fields until build runs, except the property Bundle, which
     * lives in the wrapped builder from the start.
     */
    class CarouselDelegateBuilder(private val builder: CarouselAdBuilder) :
        CarouselAdConfig<CarouselDelegate> {
        private var nestedAdsSize: AdSize = AdSize.DEFAULT
        private var pagerSnapEnabled: Boolean = false
        private var nestedAdsCustomWidth: Int = 0
        private var nestedAdsCustomHeight: Int = 0
        private var adsSeparatorWidth: Int = 0
        private var attributeSet: AttributeSet? = null
        private var carouselAdStateListener: CarouselAdStateListener? = null
        private var adSpotCount: Int = 0
        private var nestedAdsOverhangWidth: Int = 0
        private var offsetStart: Int = 0
        private var offsetEnd: Int = 0
        private var indicatorEnabled: Boolean = false
        private var nestedAdsOverlay: Boolean = false
        /**
         * Nullable here and passed through as is; CarouselConfigBuilderImpl turns null into an
         * empty array when build hands it over.
         */
        private var adSpotIds: Array<Pair<String, JSONObject>>? = null
        private var adSpotCodes: Array<Pair<String, JSONObject>>? = null
        private var bannerAdClients: Array<BannerAdClient>? = null

        @DrawableRes
        private var indicatorBackground: Int = -1

        /**
         * Convenience constructor that wraps a new CarouselConfigBuilderImpl for the given view
         * group.
         */
        constructor(viewGroup: RunaAdViewGroup) :
                this(CarouselConfigBuilderImpl.create(viewGroup))

        override fun isIndicatorEnabled(): Boolean = indicatorEnabled
        override fun getAdSpotCount(): Int = adSpotCount
        override fun getOffsetStart(): Int = offsetStart

        override fun getOffsetEnd(): Int = offsetEnd

        override fun setOffsetEnd(offsetEnd: Int) {
            this.offsetEnd = offsetEnd
        }
        override fun getAdsOverhangWidth(): Int = nestedAdsOverhangWidth
        override fun getBannerAdClients(): Array<BannerAdClient>? = bannerAdClients
        override fun getAttributeSet(): AttributeSet? = attributeSet
        override fun getAdSpotIds(): Array<Pair<String, JSONObject>>? = adSpotIds
        override fun getAdSpotCodes(): Array<Pair<String, JSONObject>>? = adSpotCodes
        override fun isPagerSnapEnabled(): Boolean = pagerSnapEnabled
        override fun getNestedAdsCustomWidth(): Int = nestedAdsCustomWidth
        override fun getNestedAdsCustomHeight(): Int = nestedAdsCustomHeight
        override fun getCarouselAdStateListener(): CarouselAdStateListener? = carouselAdStateListener
        override fun getAdsSeparatorWidth(): Int = adsSeparatorWidth
        override fun getNestedAdsSize(): AdSize = nestedAdsSize
        /**
         * Properties are not buffered: reads and writes go straight to the wrapped builder, so
         * they take effect before build is called.
         */
        override fun getProperty(): Bundle = builder.getProperty()
        override fun getIndicatorBackground(): Int = indicatorBackground

        override fun setAdSpotCount(value: Int) {
            this.adSpotCount = value
        }

        override fun setAdsSeparatorWidth(value: Int) {
            this.adsSeparatorWidth = value
        }

        override fun setNestedAdsSize(value: AdSize) {
            this.nestedAdsSize = value
        }

        override fun setProperty(value: Bundle) {
            // Replaces the Bundle in the wrapped builder at once, so entries added earlier through
            // withProperty are dropped.
            builder.setProperty(value)
        }

        override fun setCarouselAdStateListener(value: CarouselAdStateListener?) {
            this.carouselAdStateListener = value
        }

        override fun setIndicatorBackground(@DrawableRes drawable: Int) {
            this.indicatorBackground = drawable
        }

        override fun setAdsOverhangWidth(width: Int) {
            this.nestedAdsOverhangWidth = width
        }

        override fun setOffsetStart(value: Int) {
            this.offsetStart = value
        }

        override fun setNestedAdsCustomHeight(value: Int) {
            this.nestedAdsCustomHeight = value
        }

        override fun setIndicatorEnabled(value: Boolean) {
            this.indicatorEnabled = value
        }

        fun isNestedAdsOverlay(): Boolean = nestedAdsOverlay
        fun setNestedAdsOverlay(value: Boolean) {
            this.nestedAdsOverlay = value
        }

        override fun setBannerAdClients(value: Array<BannerAdClient>?) {
            this.bannerAdClients = value
        }

        override fun setNestedAdsCustomWidth(value: Int) {
            this.nestedAdsCustomWidth = value
        }

        override fun setAttributeSet(value: AttributeSet?) {
            this.attributeSet = value
        }

        override fun setPagerSnapEnabled(value: Boolean) {
            this.pagerSnapEnabled = value
        }

        override fun setAdSpotCodes(value: Array<Pair<String, JSONObject>>?) {
            this.adSpotCodes = value
        }

        override fun setAdSpotIds(value: Array<Pair<String, JSONObject>>?) {
            this.adSpotIds = value
        }

        /**
         * Every buffered value is written into the same wrapped builder. A second build therefore
         * overwrites the values that delegates from the first build read, because each new context
         * reads that builder live.
         */
        override fun build(): CarouselDelegate {
            // The setters return the builder itself, so this chain and the receiver are the same
            // object.
            val builderInfo = builder
                .setAttributeSet(attributeSet)
                .setAdSpotIds(adSpotIds)
                .setAdSpotCodes(adSpotCodes)
                .setBannerAdClients(bannerAdClients)
                .setCarouselAdStateListener(carouselAdStateListener)
                .setPagerSnapEnabled(pagerSnapEnabled)
                .setNestedAdsSize(nestedAdsSize)
                .setSizeRange(nestedAdsCustomWidth, nestedAdsCustomHeight)
                .setAdSpotCount(adSpotCount)
                .setAdsSeparatorWidth(adsSeparatorWidth)
                .setSize(nestedAdsOverhangWidth, offsetStart)
                .setNestedAdsOverlay(nestedAdsOverlay)
                .setIndicatorEnabled(indicatorEnabled)
                .setIndicatorBackground(indicatorBackground)
            // getCarouselContext creates a new CarouselConfigView over the wrapped builder, and
            // the delegate keeps that view as its only state.
            val builderDelegate = CarouselDelegate(builderInfo.getCarouselContext())

            return builderDelegate
        }

        /**
         * Returns this builder for chaining. The key and value are stored in the wrapped builder
         * immediately, with no blank-key filtering.
         */
        override fun withProperty(key: String, value: Any): CarouselDelegateBuilder =
            apply { builder.putProperty(key, value) }
    }
}
