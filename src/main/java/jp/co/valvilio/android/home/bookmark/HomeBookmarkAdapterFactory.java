/*
 * Builds a HomeBookmarkAdapter for each call to create. It pulls an ImageLoader from the injected
 * provider at that moment and pairs it with the callback the caller passes in.
 */
package jp.co.valvilio.android.home.bookmark;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;

public final class HomeBookmarkAdapterFactory {
    private final Provider<ImageLoader> imageLoaderProvider;

    @Inject public HomeBookmarkAdapterFactory(
            Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public HomeBookmarkAdapter create(
            HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback callback) {
        return new HomeBookmarkAdapter(
                imageLoaderProvider.get(), callback);
    }
}
