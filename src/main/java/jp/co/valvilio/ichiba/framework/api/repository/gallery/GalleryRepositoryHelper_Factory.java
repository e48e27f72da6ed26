package jp.co.valvilio.ichiba.framework.api.repository.gallery;

import android.content.Context;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;

public final class GalleryRepositoryHelper_Factory implements Provider3 {
    private final Provider3<Context> contextProvider;

    private final Provider3<GalleryRepository> galleryRepositoryProvider;

    private final Provider3<GalleryBlockHelper> blockHelperProvider;

    public GalleryRepositoryHelper_Factory(Provider3<Context> contextProvider, Provider3<GalleryRepository> galleryRepositoryProvider, Provider3<GalleryBlockHelper> blockHelperProvider) {
        this.contextProvider = contextProvider;
        this.galleryRepositoryProvider = galleryRepositoryProvider;
        this.blockHelperProvider = blockHelperProvider;
    }

    @Override
    public GalleryRepositoryHelper get() {
        // Every call fetches fresh dependencies from its providers, in constructor-argument order,
        // and builds a new helper. This factory caches nothing.
        return newInstance(this.contextProvider.get(), this.galleryRepositoryProvider.get(), this.blockHelperProvider.get());
    }

    /**
     * This overload accepts Provider4 inputs and wraps each with ProviderAdapter.asProvider, so
     * the stored fields are always Provider3.
     */
    public static GalleryRepositoryHelper_Factory create(Provider4<Context> contextProvider, Provider4<GalleryRepository> galleryRepositoryProvider, Provider4<GalleryBlockHelper> blockHelperProvider) {
        return new GalleryRepositoryHelper_Factory(ProviderAdapter.asProvider(contextProvider), ProviderAdapter.asProvider(galleryRepositoryProvider), ProviderAdapter.asProvider(blockHelperProvider));
    }

    public static GalleryRepositoryHelper_Factory create(Provider3<Context> contextProvider, Provider3<GalleryRepository> galleryRepositoryProvider, Provider3<GalleryBlockHelper> blockHelperProvider) {
        return new GalleryRepositoryHelper_Factory(contextProvider, galleryRepositoryProvider, blockHelperProvider);
    }

    /**
     * Static entry point for building the helper without providers. Its argument order must match
     * the GalleryRepositoryHelper constructor.
     */
    public static GalleryRepositoryHelper newInstance(Context context, GalleryRepository galleryRepository, GalleryBlockHelper galleryBlockHelper) {
        return new GalleryRepositoryHelper(context, galleryRepository, galleryBlockHelper);
    }
}
