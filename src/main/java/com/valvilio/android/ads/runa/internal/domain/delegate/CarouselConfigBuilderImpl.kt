/*
 * Collects carousel settings for one RunaAdViewGroup in mutable fields, with setters that return
 * the builder so calls chain. CarouselDelegate.CarouselDelegateBuilder.build pushes its buffered
 * values in here. getCarouselContext then wraps this object in a CarouselConfigView that reads the
 * fields live. The array setters turn null into an empty array, so the array getters here never
 * return null.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.util.putTyped
import kotlin.Pair
import org.json.JSONObject

internal class CarouselConfigBuilderImpl(private val adViewGroup: RunaAdViewGroup) : CarouselAdBuilder {
    private var pagerSnapEnabled: Boolean = false
    private var nestedAdsOverlay: Boolean = false
    private var detachEnabled: Boolean = false
    private var property: Bundle = Bundle()
    private var nestedAdsCustomWidth: Int = 0
    private var nestedAdsCustomHeight: Int = 0
    private var adsSeparatorWidth: Int = 0
    private var indicatorEnabled: Boolean = false
    private var nestedAdsSize: AdSize = AdSize.DEFAULT
    /**
     * adSpotCount is stored independently of the id, code and client arrays; nothing here checks
     * that it matches their lengths.
     */
    private var adSpotCount: Int = 0
    private var nestedAdsOverhangWidth: Int = 0
    private var offsetStart: Int = 0
    private var attributeSet: AttributeSet? = null
    /**
     * Each entry pairs a string with a JSONObject, kept in the order the caller supplied.
     */
    private var adSpotIds: Array<Pair<String, JSONObject>> = emptyArray()
    private var adSpotCodes: Array<Pair<String, JSONObject>> = emptyArray()
    private var bannerAdClients: Array<BannerAdClient> = emptyArray()
    private var carouselAdStateListener: CarouselAdStateListener? = null

    @DrawableRes
    private var indicatorBackground: Int = -1

    companion object Factory {
        fun create(viewGroup: RunaAdViewGroup): CarouselAdBuilder = CarouselConfigBuilderImpl(viewGroup)
    }

    /**
     * Each call creates a new CarouselConfigView over this same builder, so every view sees later
     * changes to these fields.
     */
    override fun getCarouselContext(): CarouselAdContext = CarouselConfigView(this)

    fun getAdViewGroup(): RunaAdViewGroup = adViewGroup

    /**
     * Every key is passed on to putTyped, including blank ones.
     */
    override fun putProperty(key: String, value: Any): CarouselAdBuilder =
        apply { property.putTyped(key, value) }

    override fun setAdSpotCount(value: Int): CarouselAdBuilder {
        this.adSpotCount = value
        return this
    }

    /**
     * The width goes to the overhang width and the height to the start offset. For example,
     * setSize(24, 16) makes getAdsOverhangWidth return 24 and getOffsetStart return 16.
     */
    override fun setSize(width: Int, height: Int): CarouselAdBuilder {
        this.nestedAdsOverhangWidth = width
        this.offsetStart = height
        return this
    }

    override fun setAttributeSet(value: AttributeSet?): CarouselAdBuilder {
        this.attributeSet = value
        return this
    }

    /**
     * A null argument stores an empty array, so setAdSpotCodes(null) leaves getAdSpotCodes() with
     * size 0 instead of null.
     */
    override fun setAdSpotCodes(value: Array<Pair<String, JSONObject>>?): CarouselAdBuilder {
        this.adSpotCodes = value ?: emptyArray()
        return this
    }

    /**
     * Same null-to-empty rule as setAdSpotCodes.
     */
    override fun setAdSpotIds(value: Array<Pair<String, JSONObject>>?): CarouselAdBuilder {
        this.adSpotIds = value ?: emptyArray()
        return this
    }

    /**
     * A null argument again becomes an empty array, so getBannerAdClients never returns null.
     */
    override fun setBannerAdClients(value: Array<BannerAdClient>?): CarouselAdBuilder {
        this.bannerAdClients = value ?: emptyArray()
        return this
    }

    override fun setNestedAdsOverlay(value: Boolean): CarouselAdBuilder {
        this.nestedAdsOverlay = value
        return this
    }

    override fun isIndicatorEnabled(): Boolean = indicatorEnabled

    override fun setPagerSnapEnabled(value: Boolean): CarouselAdBuilder {
        this.pagerSnapEnabled = value
        return this
    }

    /**
     * These custom dimensions are used by CarouselConfigView only when the nested ad size is
     * CUSTOM or UNSAFE_CUSTOM.
     */
    override fun setSizeRange(width: Int, height: Int): CarouselAdBuilder {
        this.nestedAdsCustomWidth = width
        this.nestedAdsCustomHeight = height
        return this
    }

    override fun getAdSpotCount(): Int = adSpotCount

    override fun getAdsOverhangWidth(): Int = nestedAdsOverhangWidth

    override fun getAttributeSet(): AttributeSet? = attributeSet

    override fun getOffsetStart(): Int = offsetStart

    override fun getAdSpotCodes(): Array<Pair<String, JSONObject>> = adSpotCodes

    override fun getAdSpotIds(): Array<Pair<String, JSONObject>> = adSpotIds

    override fun getBannerAdClients(): Array<BannerAdClient> = bannerAdClients

    override fun isPagerSnapEnabled(): Boolean = pagerSnapEnabled

    override fun getNestedAdsCustomWidth(): Int = nestedAdsCustomWidth

    override fun getNestedAdsCustomHeight(): Int = nestedAdsCustomHeight

    override fun getCarouselAdStateListener(): CarouselAdStateListener? = carouselAdStateListener

    override fun getAdsSeparatorWidth(): Int = adsSeparatorWidth

    override fun getNestedAdsSize(): AdSize = nestedAdsSize

    override fun getProperty(): Bundle = property

    override fun getIndicatorBackground(): Int = indicatorBackground

    override fun isNestedAdsOverlay(): Boolean = nestedAdsOverlay

    override fun isDetachEnabled(): Boolean = detachEnabled

    override fun setDetachEnabled(enable: Boolean): CarouselAdBuilder {
        this.detachEnabled = enable
        return this
    }

    override fun setAdsSeparatorWidth(value: Int): CarouselAdBuilder {
        this.adsSeparatorWidth = value
        return this
    }

    override fun setCarouselAdStateListener(value: CarouselAdStateListener?): CarouselAdBuilder {
        this.carouselAdStateListener = value
        return this
    }

    override fun setIndicatorBackground(@DrawableRes value: Int): CarouselAdBuilder {
        this.indicatorBackground = value
        return this
    }

    override fun setIndicatorEnabled(value: Boolean): CarouselAdBuilder {
        this.indicatorEnabled = value
        return this
    }

    override fun setNestedAdsSize(value: AdSize): CarouselAdBuilder {
        this.nestedAdsSize = value
        return this
    }

    /**
     * Replaces the whole Bundle, discarding entries added through putProperty;
     * CarouselDelegateBuilder.setProperty writes through to this method.
     */
    override fun setProperty(value: Bundle): CarouselAdBuilder {
        this.property = value
        return this
    }
}
