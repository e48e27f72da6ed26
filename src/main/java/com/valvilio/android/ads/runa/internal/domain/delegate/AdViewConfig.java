/*
 * Generic configuration for building an ad view of type T. Getter and setter pairs cover the
 * attribute set, AdSize, spot type callback, spot branch, spot code, id and size, state listener,
 * click URL, a MotionEvent informer and a property Bundle. build() turns the current values into a
 * T, while reset(), putProperty, withSize and withProperties return an AdViewConfig<T> so calls
 * chain.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;

import com.valvilio.android.ads.runa.AdSize;
import com.valvilio.android.ads.runa.AdStateListener;
import com.valvilio.android.ads.runa.key.AdSpotBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdViewConfig<T> {
    T build();

    void setAttributeSet(AttributeSet set);

    void setAdSize(AdSize size);

    void setViewCallback(AdSpotType callback);

    void setSpotBranch(AdSpotBranch spotBranch);

    AttributeSet getAttributeSet();

    AdSize getAdSize();

    AdSpotType getViewCallback();

    AdSpotBranch getSpotBranch();

    AdViewConfig<T> reset();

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
     * The ? super bound lets a function written for a wider input type, such as Object, be stored
     * as the MotionEvent informer.
     */
    void setMotionInformer(Function1<? super MotionEvent, Unit> informer);

    Bundle getProperty();

    void setProperty(Bundle property);

    AdViewConfig<T> putProperty(String key, Object data);

    AdViewConfig<T> withSize(int width, int height);

    /**
     * Takes a whole Bundle, whereas putProperty takes a single key and value.
     */
    AdViewConfig<T> withProperties(Bundle properties);
}
