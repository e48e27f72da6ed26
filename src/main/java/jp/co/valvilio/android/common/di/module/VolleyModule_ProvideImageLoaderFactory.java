/*
 * Builds the Volley ImageLoader for injection. get() reads a MockService, a RequestQueue and an
 * ImageLoader.ImageCache from the three providers, in that order, and hands them to the static
 * provideImageLoader. That method delegates to VolleyModule.provideImageLoader and rejects a null
 * result. The factory keeps no ImageLoader itself, so each get() runs the providers and the module
 * method again; any reuse comes from how the providers are bound.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class VolleyModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<MockService> mockServiceProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<ImageLoader.ImageCache> imageCacheProvider;

  public VolleyModule_ProvideImageLoaderFactory(
      Provider<MockService> mockServiceProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader.ImageCache> imageCacheProvider) {
    this.mockServiceProvider = mockServiceProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public ImageLoader get() {
    // The providers are resolved in argument order, and one that throws stops the call before
    // VolleyModule is reached.
    return provideImageLoader(
        mockServiceProvider.get(), requestQueueProvider.get(), imageCacheProvider.get());
  }

  public static VolleyModule_ProvideImageLoaderFactory create(
      Provider<MockService> mockServiceProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader.ImageCache> imageCacheProvider) {
    return new VolleyModule_ProvideImageLoaderFactory(
        mockServiceProvider, requestQueueProvider, imageCacheProvider);
  }

  public static ImageLoader provideImageLoader(
      MockService mockService, RequestQueue requestQueue, ImageLoader.ImageCache imageCache) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so injected callers never receive a null ImageLoader.
    return Preconditions.checkNotNull(
        VolleyModule.provideImageLoader(mockService, requestQueue, imageCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
