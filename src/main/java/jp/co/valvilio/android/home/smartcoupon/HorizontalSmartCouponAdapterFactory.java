package jp.co.valvilio.android.home.smartcoupon;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;

/**
 * Factory to get {@link HorizontalSmartCouponAdapter} which needed to be
 * created using Dagger and created manually.
 */
public final class HorizontalSmartCouponAdapterFactory {

    /**
     * A Provider rather than a loader, so the loader is resolved when each adapter is created.
     */
    private final Provider<ImageLoader> imageLoaderProvider;

    @Inject
    public HorizontalSmartCouponAdapterFactory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Instantiates a {@link HorizontalSmartCouponAdapter} with the provided {@link android.content.Context}.
     */
    public HorizontalSmartCouponAdapter createAdapter(Context context, HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback callback) {
        // The adapter constructor is package-private, so code outside this package builds adapters
        // through this method.
        return new HorizontalSmartCouponAdapter(imageLoaderProvider.get(), context, callback);
    }
}
