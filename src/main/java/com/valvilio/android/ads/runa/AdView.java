package com.valvilio.android.ads.runa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A banner ad. Set its ad spot (id or code), its size and a listener, then {@link #show()} loads the
 * ad from the ad server through the SDK's loader and shows it in the view; or add it to an
 * {@link AdLoader}, which loads several views in one request.
 */
public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void setAdSpotId(String adSpotId) {
        super.setAdSpotId(adSpotId);
    }

    @Override
    public void setAdSpotCode(String adSpotCode) {
        super.setAdSpotCode(adSpotCode);
    }

    @Override
    public void setAdViewSize(AdSize adSize) {
        super.setAdViewSize(adSize);
    }

    @Override
    public void setAdStateListener(AdStateListener adStateListener) {
        super.setAdStateListener(adStateListener);
    }

    @Override
    public void setMotionInformer(Function1<? super MotionEvent, Unit> motionInformer) {
        super.setMotionInformer(motionInformer);
    }

    @Override
    public AdView putProperty(String key, Object value) {
        super.putProperty(key, value);
        return this;
    }
}
