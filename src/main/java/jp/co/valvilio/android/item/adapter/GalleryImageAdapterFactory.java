/*
 * Creates GalleryImagePagerAdapter instances by combining an injected ImageLoader provider with
 * the caller's context and click callback.
 */
package jp.co.valvilio.android.item.adapter;

public final class GalleryImageAdapterFactory {

    private final javax.inject.Provider<com.android.volley.toolbox.ImageLoader> imageLoaderProvider;

    @javax.inject.Inject
    public GalleryImageAdapterFactory(
            javax.inject.Provider<com.android.volley.toolbox.ImageLoader> imageLoaderProvider
    ) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Asks the provider for an ImageLoader on every call, so each adapter gets whatever instance
     * the provider hands out at that moment.
     */
    public
    jp.co.valvilio.android.item.adapter.GalleryImagePagerAdapter createAdapter(
            android.content.Context context,
            jp.co.valvilio.android.item.adapter.GalleryImagePagerAdapter.GalleryImagePagerAdapterCallback callback
    ){
        return new jp.co.valvilio.android.item.adapter.GalleryImagePagerAdapter(
                imageLoaderProvider.get(),
                context,
                callback
        );
    }
}
