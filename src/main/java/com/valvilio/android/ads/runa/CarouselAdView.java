package com.valvilio.android.ads.runa;

import android.content.Context;
import android.util.AttributeSet;

import com.valvilio.android.ads.runa.internal.presentation.view.BaseCarouselAdView;

import org.json.JSONObject;

/**
 * A horizontal carousel of banner ads: add ad views, ad spot ids or ad spot codes, then
 * {@link #show()} loads them all with one request and shows them side by side.
 */
public class CarouselAdView extends BaseCarouselAdView {

    public CarouselAdView(Context context) {
        super(context);
    }

    public CarouselAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CarouselAdView add(AdView... adViews) {
        super.add(adViews);
        return this;
    }

    @Override
    public CarouselAdView addAdSpotId(String adSpotId, JSONObject property) {
        super.addAdSpotId(adSpotId, property);
        return this;
    }

    @Override
    public CarouselAdView putProperty(String key, Object value) {
        super.putProperty(key, value);
        return this;
    }

    @Override
    public void setCarouselAdStateListener(CarouselAdStateListener listener) {
        super.setCarouselAdStateListener(listener);
    }

    @Override
    public void setIndicatorEnabled(boolean enabled) {
        super.setIndicatorEnabled(enabled);
    }

    @Override
    public void setIndicatorBackground(int drawable) {
        super.setIndicatorBackground(drawable);
    }

    @Override
    public void setAdsSeparatorWidth(int width) {
        super.setAdsSeparatorWidth(width);
    }

    @Override
    public void setOverhangWidth(int width) {
        super.setOverhangWidth(width);
    }

    @Override
    public void setNestedAdsCustomWidth(int width) {
        super.setNestedAdsCustomWidth(width);
    }

    @Override
    public void setNestedAdsCustomHeight(int height) {
        super.setNestedAdsCustomHeight(height);
    }

    @Override
    public void setNestedAdsSize(AdSize size) {
        super.setNestedAdsSize(size);
    }
}
