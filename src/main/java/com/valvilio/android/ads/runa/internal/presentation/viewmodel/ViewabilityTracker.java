/*
 * Declares attaching a view and starting viewability tracking on it, with a test-mode account id,
 * a listener for viewability events and an IOmNativeClient handed to the tracker.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel;

import android.view.View;

import com.valvilio.android.ads.runa.ViewabilityProvider;
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient;

public interface ViewabilityTracker {
    void attachView(View view);

    void startViewabilityTracking(View view,
                                  String testModeAccountId,
                                  ViewabilityProvider.ViewabilityListener viewableListener,
                                  IOmNativeClient productClient);
}
