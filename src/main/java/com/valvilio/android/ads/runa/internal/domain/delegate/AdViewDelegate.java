/*
 * Mutable per-view ad settings, each a getter and setter pair: spot type callback, spot branch,
 * spot code, id and size, state listener, click URL, motion informer and property Bundle.
 * getContextHolder returns the read-only AdViewContext counterpart, which has no click URL or spot
 * size but adds application and view Contexts.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.Size;
import android.view.MotionEvent;

import com.valvilio.android.ads.runa.AdStateListener;
import com.valvilio.android.ads.runa.key.AdSpotBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdViewDelegate {

    AdViewContext getContextHolder();

    void setCallback(AdSpotType callback);

    AdSpotType getCallback();

    void setSpotBranch(AdSpotBranch spotBranch);

    AdSpotBranch getSpotBranch();

    String getAdSpotCode();

    void setAdSpotCode(String param);

    String getAdSpotId();

    void setAdSpotId(String param);

    Size getAdSpotSize();

    void setAdSpotSize(Size param);

    AdStateListener getAdStateListener();

    void setAdStateListener(AdStateListener param);

    String getClickUrl();

    void setClickUrl(String url);

    Function1<MotionEvent, Unit> getMotionInformer();

    /**
     * The ? super bound accepts a function whose input type is MotionEvent or any supertype of it.
     */
    void setMotionInformer(Function1<? super MotionEvent, Unit> informer);

    Bundle getProperty();

    void setProperty(Bundle property);
}
