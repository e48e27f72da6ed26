/*
 * Read-only access to an interstitial ad's Context, InterstitialAdSpotData and
 * InterstitialAdLoadListener; InterstitialAdHost adds setters for all three.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.content.Context;

import com.valvilio.android.ads.runa.InterstitialAdLoadListener;
import com.valvilio.android.ads.runa.InterstitialAdSpotData;

public interface InterstitialAdProvider {

    Context getContext();

    InterstitialAdSpotData getSpotData();

    InterstitialAdLoadListener getLoadListener();

}
