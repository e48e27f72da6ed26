/*
 * Creates HomeBrowsingHistoryAdapter instances, pairing an ImageLoader from the injected provider
 * with the caller's callback.
 */
package jp.co.valvilio.android.home.browsinghistory;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;

public final class HomeBrowsingHistoryAdapterFactory {
    private final Provider<ImageLoader> imageLoaderProvider;

    @Inject
    public HomeBrowsingHistoryAdapterFactory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public HomeBrowsingHistoryAdapter createAdapter(HorizontalScrollViewItemAdapterWithSeeMoreView
                                                            .HorizontalAdapterCallback callback) {
        // The provider is asked on every call, so each adapter gets whatever ImageLoader it
        // returns at that time.
        return new HomeBrowsingHistoryAdapter(imageLoaderProvider.get(), callback);
    }
}
