/*
 * Builds a RakumaBannerServiceCache for Dagger from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider, forwarded in that order to
 * RakumaBannerApiModule.INSTANCE.provideRakumaBannerServiceCache. It has the same shape as the
 * EasyId cache factory but wraps a different module method. Every get call resolves all three
 * providers again and null-checks the module's result.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link RakumaBannerServiceCache}.
 */
public final class RakumaBannerApiModule_ProvideRakumaBannerServiceCacheFactory implements Factory<RakumaBannerServiceCache> {
  private final Factory<Context> contextProvider;

  /**
   * Holds a Factory producing the CacheInfoProvider; that object is resolved on every get.
   */
  private final Factory<CacheService.CacheInfoProvider> cacheInfoProvider;

  /**
   * Source of the CacheProvider passed as the third argument to the module method.
   */
  private final Factory<CacheProvider> cacheProvider;

  public RakumaBannerApiModule_ProvideRakumaBannerServiceCacheFactory(
      Factory<Context> contextProvider, Factory<CacheService.CacheInfoProvider> cacheInfoProvider,
      Factory<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RakumaBannerServiceCache get() {
    // The argument order must match the module method: context, info provider, cache provider.
    return provideRakumaBannerServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static RakumaBannerApiModule_ProvideRakumaBannerServiceCacheFactory create(
      Factory<Context> contextProvider, Factory<CacheService.CacheInfoProvider> cacheInfoProvider,
      Factory<CacheProvider> cacheProvider) {
    return new RakumaBannerApiModule_ProvideRakumaBannerServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static RakumaBannerServiceCache provideRakumaBannerServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // A null from the module raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RakumaBannerApiModule.INSTANCE.provideRakumaBannerServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
