/*
 * Read-only view of a loader's settings: the Android Context plus the state listener, banner
 * clients and property Bundle also held by AdLoaderBuilder.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.content.Context;
import android.os.Bundle;

import com.valvilio.android.ads.runa.AdLoaderStateListener;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;

public interface AdLoaderContext {

    Context getContext();

    AdLoaderStateListener getLoaderListener();

    BannerAdClient[] getBannerAdClients();

    Bundle getProperty();
}
