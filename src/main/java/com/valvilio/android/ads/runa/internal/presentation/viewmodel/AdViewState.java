package com.valvilio.android.ads.runa.internal.presentation.viewmodel;

import android.util.Size;

import com.valvilio.android.ads.runa.AdStateListener;

import java.io.Serializable;

/**
 * Unlike ContentLoader, the loading flag can be set from outside here.
 */
public interface AdViewState {
    String getSlotId();

    boolean isLoading();

    boolean isReady();

    void reload();

    void setLoading(boolean loading);

    /** The ad's own size (the bid's width and height), before it is fitted to the view. */
    Size getDefaultSize();

    Size getMinSize();

    Size getMaxSize();

    void onSizeChanged(int w, int h);

    void onLayoutChanged(boolean changed, int left, int top, int right, int bottom);

    Size measureSize(int parentWidth, int minWidth, int parentHeight, int minHeight);

    void setData(Serializable data);

    void setAdStateListener(AdStateListener listener);
}
