/*
 * Fluent builder for an AdLoaderContext: each setter and putProperty returns an AdLoaderBuilder so
 * calls chain, and build() yields the context holding the state listener, banner clients and
 * property Bundle.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;

import com.valvilio.android.ads.runa.AdLoaderStateListener;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;

public interface AdLoaderBuilder {

    AdLoaderContext build();

    AdLoaderStateListener getLoaderListener();

    AdLoaderBuilder setLoaderListener(AdLoaderStateListener loaderListener);

    BannerAdClient[] getBannerAdClients();

    AdLoaderBuilder setBannerAdClients(BannerAdClient[] bannerAdClients);

    Bundle getProperty();

    AdLoaderBuilder setProperty(Bundle property);

    AdLoaderBuilder putProperty(String key, Object value);
}
