/*
 * Fluent builder for a carousel of ads: nearly every setter returns a CarouselAdBuilder so calls
 * chain, and getCarouselContext returns the read-only CarouselAdContext. It gathers spot codes and
 * ids, banner clients, nested ad size, indicator, separator, snap, detach and overlay settings, a
 * state listener, attribute set and property Bundle.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.valvilio.android.ads.runa.AdSize;
import com.valvilio.android.ads.runa.CarouselAdStateListener;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;

import kotlin.Pair;

import org.json.JSONObject;

public interface CarouselAdBuilder {

    CarouselAdContext getCarouselContext();

    int getAdSpotCount();

    CarouselAdBuilder setAdSpotCount(int count);

    /**
     * Each spot is a pair of a String and a JSONObject, and codes and ids are kept as separate
     * arrays.
     */
    Pair<String, JSONObject>[] getAdSpotCodes();

    CarouselAdBuilder setAdSpotCodes(Pair<String, JSONObject>[] adSpotCode);

    Pair<String, JSONObject>[] getAdSpotIds();

    CarouselAdBuilder setAdSpotIds(Pair<String, JSONObject>[] adSpotIds);

    /**
     * Overhang width, nested custom width and height and offset start have getters but no setters
     * in this interface.
     */
    int getAdsOverhangWidth();

    CarouselAdBuilder setDetachEnabled(boolean enable);

    boolean isDetachEnabled();

    BannerAdClient[] getBannerAdClients();

    CarouselAdBuilder setBannerAdClients(BannerAdClient[] bannerClients);

    AdSize getNestedAdsSize();

    CarouselAdBuilder setNestedAdsSize(AdSize size);

    int getNestedAdsCustomWidth();

    int getNestedAdsCustomHeight();

    int getIndicatorBackground();

    CarouselAdBuilder setIndicatorBackground(@DrawableRes int color);

    int getAdsSeparatorWidth();

    CarouselAdBuilder setAdsSeparatorWidth(int separator);

    boolean isPagerSnapEnabled();

    CarouselAdBuilder setPagerSnapEnabled(boolean enabled);

    CarouselAdStateListener getCarouselAdStateListener();

    CarouselAdBuilder setCarouselAdStateListener(CarouselAdStateListener stateListener);

    CarouselAdBuilder setSize(int width, int height);

    /**
     * setSize takes a width and a height, while setSizeRange takes a custom minimum and maximum.
     */
    CarouselAdBuilder setSizeRange(int customMin, int customMax);

    AttributeSet getAttributeSet();

    CarouselAdBuilder setAttributeSet(AttributeSet attributeSet);

    Bundle getProperty();

    CarouselAdBuilder setProperty(Bundle bundle);

    boolean isIndicatorEnabled();

    CarouselAdBuilder setIndicatorEnabled(boolean enable);

    CarouselAdBuilder putProperty(String key, Object data);

    int getOffsetStart();

    /**
     * Read back together with the detach, indicator and pager-snap flags, each set through its own
     * chaining setter.
     */
    boolean isNestedAdsOverlay();

    CarouselAdBuilder setNestedAdsOverlay(boolean overlay);
}
