/*
 * Extends AdViewContext with layout data: the AdSize, attribute set, a RunaAdViewGroup, a
 * saved-state Bundle, the BannerWebView renderer and an int width and height.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.AttributeSet;

import com.valvilio.android.ads.runa.AdSize;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView;
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup;

public interface RunaAdViewContext extends AdViewContext {
    AdSize getAdSize();

    AttributeSet getAttributeSet();

    RunaAdViewGroup getAdViewGroup();

    Bundle getSavedState();

    BannerWebView getAdViewRenderer();

    int getWidth();

    int getHeight();

}
