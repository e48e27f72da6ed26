/*
 * Mutable holder for an interstitial's Context, spot data and load listener. getProvider returns
 * an InterstitialAdProvider, which exposes the same three kinds of value without setters.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.content.Context;

import com.valvilio.android.ads.runa.InterstitialAdLoadListener;
import com.valvilio.android.ads.runa.InterstitialAdSpotData;

public interface InterstitialAdHost {

    Context getContext();

    void setContext(Context context);

    InterstitialAdSpotData getSpotData();

    void setSpotData(InterstitialAdSpotData spotData);

    InterstitialAdLoadListener getLoadListener();

    void setLoadListener(InterstitialAdLoadListener loadListener);

    InterstitialAdProvider getProvider();
}
