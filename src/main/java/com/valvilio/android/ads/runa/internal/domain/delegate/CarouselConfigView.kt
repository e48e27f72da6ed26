/*
 * Exposes a CarouselConfigBuilderImpl as a CarouselAdContext, reading each value from the builder
 * at call time instead of copying it. Most getters forward the builder's values unchanged.
 * getNestedAdsSize converts the public AdSize into an AdSizeType and packs the custom width and
 * height into a Size for the two custom kinds.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import kotlin.Pair
import org.json.JSONObject

internal class CarouselConfigView(private val builder: CarouselConfigBuilderImpl) : CarouselAdContext {

    /**
     * The cast requires a CarouselConfigBuilderImpl; any other CarouselAdBuilder throws
     * ClassCastException when this object is constructed.
     */
    constructor(provider: CarouselAdBuilder) : this(provider as CarouselConfigBuilderImpl)

    override fun getAppContext(): Context = builder.getAdViewGroup().context

    override fun getViewContext(): Context = getAppContext().applicationContext

    override fun getAdSpotCount(): Int = builder.getAdSpotCount()

    override fun getAdsOverhangWidth(): Int = builder.getAdsOverhangWidth()

    override fun getAttributeSet(): AttributeSet? = builder.getAttributeSet()

    override fun getAdViewGroup(): RunaAdViewGroup = builder.getAdViewGroup()

    override fun getOffsetStart(): Int = builder.getOffsetStart()

    /**
     * Declared nullable, but the builder's setters replace null with an empty array, so an empty
     * array comes back instead of null.
     */
    override fun getAdSpotCodes(): Array<Pair<String, JSONObject>>? = builder.getAdSpotCodes()

    override fun getAdSpotIds(): Array<Pair<String, JSONObject>>? = builder.getAdSpotIds()

    override fun getCarouselAdStateListener(): CarouselAdStateListener? = builder.getCarouselAdStateListener()

    override fun getAdsSeparatorWidth(): Int = builder.getAdsSeparatorWidth()

    /**
     * A when expression with no else branch must cover every AdSize value. For example, CUSTOM
     * with a custom width of 300 and height of 250 gives AdSizeType.CUSTOM(Size(300, 250)), while
     * DEFAULT and ASPECT_FIT ignore the custom dimensions.
     */
    override fun getNestedAdsSize(): AdSizeType = when (builder.getNestedAdsSize()) {
        AdSize.DEFAULT -> AdSizeType.DEFAULT
        AdSize.ASPECT_FIT -> AdSizeType.ASPECT_FIT
        AdSize.CUSTOM -> AdSizeType.CUSTOM(Size(builder.getNestedAdsCustomWidth(), builder.getNestedAdsCustomHeight()))
        AdSize.UNSAFE_CUSTOM -> AdSizeType.UNSAFE_CUSTOM(Size(builder.getNestedAdsCustomWidth(), builder.getNestedAdsCustomHeight()))
    }

    override fun getProperty(): Bundle = builder.getProperty()

    override fun getIndicatorBackground(): Int = builder.getIndicatorBackground()

    /**
     * Reports the builder's nested-ads overlay flag.
     */
    override fun isAttached(): Boolean = builder.isNestedAdsOverlay()

    override fun isIndicatorEnabled(): Boolean = builder.isIndicatorEnabled()

    /**
     * Like the id and code arrays, this is non-null in practice because the builder stores an
     * empty array for null.
     */
    override fun getBannerAdClients(): Array<BannerAdClient>? = builder.getBannerAdClients()

    override fun isPagerSnapEnabled(): Boolean = builder.isPagerSnapEnabled()
}
