/*
 * Exposes a bid request use case together with an AdLoaderContext.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase;

public interface AdLoaderProvider {

    BidRequestUseCase getAdProvider();

    AdLoaderContext getLoaderContext();
}
