/*
 * Generic configuration for a carousel of type T whose setters all return void, unlike
 * CarouselAdBuilder's chaining ones; only withProperty returns a CarouselAdConfig<T>, and build()
 * produces the T. It also has setters for values the builder only reads, such as overhang width,
 * nested custom width and height and both offsets.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.AttributeSet;

import com.valvilio.android.ads.runa.AdSize;
import com.valvilio.android.ads.runa.CarouselAdStateListener;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;

import kotlin.Pair;

import org.json.JSONObject;

public interface CarouselAdConfig<T> {
    T build();

    void setAttributeSet(AttributeSet set);

    AttributeSet getAttributeSet();

    void setIndicatorBackground(int color);

    int getIndicatorBackground();

    void setIndicatorEnabled(boolean enable);

    boolean isIndicatorEnabled();

    int getAdSpotCount();

    void setAdSpotCount(int count);

    /**
     * Each spot is a pair of a String and a JSONObject, with codes and ids in separate arrays.
     */
    Pair<String, JSONObject>[] getAdSpotCodes();

    void setAdSpotCodes(Pair<String, JSONObject>[] adSpotCode);

    Pair<String, JSONObject>[] getAdSpotIds();

    void setAdSpotIds(Pair<String, JSONObject>[] adSpotIds);

    int getAdsOverhangWidth();

    void setAdsOverhangWidth(int offset);

    int getAdsSeparatorWidth();

    void setAdsSeparatorWidth(int separator);

    /**
     * Nested size here is the public AdSize, while CarouselAdContext exposes it as the internal
     * AdSizeType.
     */
    AdSize getNestedAdsSize();

    void setNestedAdsSize(AdSize size);

    int getNestedAdsCustomWidth();

    void setNestedAdsCustomWidth(int value);

    int getNestedAdsCustomHeight();

    void setNestedAdsCustomHeight(int value);

    boolean isPagerSnapEnabled();

    void setPagerSnapEnabled(boolean enabled);

    CarouselAdStateListener getCarouselAdStateListener();

    void setCarouselAdStateListener(CarouselAdStateListener stateListener);

    Bundle getProperty();

    void setProperty(Bundle bundle);

    BannerAdClient[] getBannerAdClients();

    void setBannerAdClients(BannerAdClient[] bannerClients);

    CarouselAdConfig<T> withProperty(String name, Object value);

    int getOffsetStart();

    int getOffsetEnd();

    /**
     * offsetEnd is held here but has no getter in CarouselAdBuilder or CarouselAdContext.
     */
    void setOffsetEnd(int offsetEnd);

    void setOffsetStart(int offsetStart);
}
