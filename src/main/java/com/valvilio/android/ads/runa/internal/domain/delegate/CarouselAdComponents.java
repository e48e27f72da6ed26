/*
 * Groups what a carousel works with: its CarouselAdapter, an AdLoaderStateObserver returned as the
 * ad provider, the CarouselAdContext and a BaseAdSize resolver.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdLoaderStateObserver;
import com.valvilio.android.ads.runa.internal.presentation.adapter.CarouselAdapter;
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize;

public interface CarouselAdComponents {

    CarouselAdapter getAdapter();

    AdLoaderStateObserver getAdProvider();

    CarouselAdContext getCarouselContext();

    BaseAdSize getAdSizeResolver();

}
