/*
 * Supplies the ImageLoader.ImageCache for injection by passing the MockService from its single
 * provider to VolleyModule.provideImageCache; each get() makes a fresh call, and a null result is
 * rejected.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class VolleyModule_ProvideMemoryCacheFactory implements Factory<ImageLoader.ImageCache> {
  public final Provider<MockService> mockServiceProvider;

  public VolleyModule_ProvideMemoryCacheFactory(Provider<MockService> mockServiceProvider) {
    this.mockServiceProvider = mockServiceProvider;
  }

  @Override
  public ImageLoader.ImageCache get() {
    return provideMemoryCache(mockServiceProvider.get());
  }

  public static VolleyModule_ProvideMemoryCacheFactory create(Provider<MockService> mockServiceProvider) {
    return new VolleyModule_ProvideMemoryCacheFactory(mockServiceProvider);
  }

  /**
   * The module method called is provideImageCache, whose name differs from this one, so searching
   * for provideMemoryCache in VolleyModule finds nothing; a null return throws a
   * NullPointerException with the message below.
   */
  public static ImageLoader.ImageCache provideMemoryCache(MockService mockService) {
    return Preconditions.checkNotNull(
        VolleyModule.provideImageCache(mockService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
