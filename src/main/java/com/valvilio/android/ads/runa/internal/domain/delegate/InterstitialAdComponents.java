/*
 * Pairs a bid request use case with an InterstitialAdProvider that exposes context, spot data and
 * load listener.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase;

public interface InterstitialAdComponents {
    BidRequestUseCase getAdProvider();
    InterstitialAdProvider getInterstitialProvider();
}
