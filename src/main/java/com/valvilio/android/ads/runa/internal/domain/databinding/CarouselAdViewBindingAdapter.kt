/*
 * Data-binding adapters that let layout XML configure a CarouselAdView. Each static method handles
 * one attribute and passes its value to the matching CarouselAdView setter, so the order the
 * attributes are applied in is up to the binding framework.
 */
package com.valvilio.android.ads.runa.internal.domain.databinding

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.CarouselAdView
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object CarouselAdViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("adViews")
    fun adViews(carouselAdView: CarouselAdView, adViews: Array<AdView?>) {
        // Null entries are dropped before the array is spread into add(). An array holding only
        // nulls still calls add(), but with no arguments.
        carouselAdView.add(*adViews.filterNotNull().toTypedArray())
    }

    @JvmStatic
    @BindingAdapter("adSpotIds")
    fun adSpotIds(carouselAdView: CarouselAdView, ids: Array<Pair<String?, JSONObject?>>) {
        // Each pair is an ad spot id with optional JSON. Pairs with a null id are skipped, while a
        // null JSON is passed on unchanged with its id.
        for ((adSpotId, json) in ids) {
            adSpotId?.let { carouselAdView.addAdSpotId(it, json) }
        }
    }

    @JvmStatic
    @BindingAdapter("carouselAdStateListener")
    fun carouselAdStateListener(carouselAdView: CarouselAdView, listener: CarouselAdStateListener) {
        carouselAdView.setCarouselAdStateListener(listener)
    }

    @JvmStatic
    @BindingAdapter("indicatorEnabled")
    fun indicatorEnabled(carouselAdView: CarouselAdView, enabled: Boolean) {
        carouselAdView.setIndicatorEnabled(enabled)
    }

    @JvmStatic
    @BindingAdapter("indicatorBackground")
    fun indicatorBackground(carouselAdView: CarouselAdView, @DrawableRes resId: Int) {
        carouselAdView.setIndicatorBackground(resId)
    }

    @JvmStatic
    @BindingAdapter("adsSeparatorWidth")
    fun adsSeparatorWidth(carouselAdView: CarouselAdView, width: Int) {
        carouselAdView.setAdsSeparatorWidth(width)
    }

    @JvmStatic
    @BindingAdapter("adsOverhangWidth")
    fun adsOverhangWidth(carouselAdView: CarouselAdView, startWidth: Int) {
        // The adsOverhangWidth attribute ends up in setOverhangWidth; its single value is named
        // startWidth here.
        carouselAdView.setOverhangWidth(startWidth)
    }

    @JvmStatic
    @BindingAdapter("nestedAdsCustomWidth")
    fun nestedAdsCustomWidth(carouselAdView: CarouselAdView, width: Int) {
        carouselAdView.setNestedAdsCustomWidth(width)
    }

    @JvmStatic
    @BindingAdapter("nestedAdsCustomHeight")
    fun nestedAdsCustomHeight(carouselAdView: CarouselAdView, height: Int) {
        carouselAdView.setNestedAdsCustomHeight(height)
    }

    @JvmStatic
    @BindingAdapter("nestedAdsSize")
    fun nestedAdsSize(carouselAdView: CarouselAdView, size: AdSize) {
        carouselAdView.setNestedAdsSize(size)
    }
}
