/*
 * Declares a single setter that hands an AdLoaderStateListener to the implementing object.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adprovider;

import com.valvilio.android.ads.runa.AdLoaderStateListener;

public interface AdLoaderStateObserver {

    void setStateListener(AdLoaderStateListener stateListener);

}
