/*
 * Builds GalleryRepositoryHelper objects for the Dagger graph from three providers: a Context, a
 * GalleryRepository and a GalleryBlockHelper. Each get call asks every provider for a value and
 * passes the three values, in that order, to the constructor.
 */
package jp.co.valvilio.ichiba.framework.api.repository.gallery;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryRepositoryHelper_Factory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<GalleryRepository> galleryRepositoryProvider;

    private final Provider<GalleryBlockHelper> blockHelperProvider;

    public GalleryRepositoryHelper_Factory(Provider<Context> contextProvider, Provider<GalleryRepository> galleryRepositoryProvider, Provider<GalleryBlockHelper> blockHelperProvider) {
        this.contextProvider = contextProvider;
        this.galleryRepositoryProvider = galleryRepositoryProvider;
        this.blockHelperProvider = blockHelperProvider;
    }

    @Override
    public GalleryRepositoryHelper get() {
        // The providers are asked on every call, so whether helpers share a repository or block
        // helper depends on how those providers are scoped, not on this factory.
        return newInstance(this.contextProvider.get(), this.galleryRepositoryProvider.get(), this.blockHelperProvider.get());
    }

    public static GalleryRepositoryHelper_Factory create(Provider<Context> contextProvider, Provider<GalleryRepository> galleryRepositoryProvider, Provider<GalleryBlockHelper> blockHelperProvider) {
        return new GalleryRepositoryHelper_Factory(contextProvider, galleryRepositoryProvider, blockHelperProvider);
    }

    /**
     * Static path usable without a factory instance; its argument order must match the
     * GalleryRepositoryHelper constructor.
     */
    public static GalleryRepositoryHelper newInstance(Context context, GalleryRepository galleryRepository, GalleryBlockHelper galleryBlockHelper) {
        return new GalleryRepositoryHelper(context, galleryRepository, galleryBlockHelper);
    }
}
