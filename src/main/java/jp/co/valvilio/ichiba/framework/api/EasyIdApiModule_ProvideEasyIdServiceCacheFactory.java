/*
 * Builds an EasyIdServiceCache for Dagger from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider, passed straight to
 * EasyIdApiModule.INSTANCE.provideEasyIdServiceCache. The three providers are read in that order
 * on every get call, and the module result is checked for null before it is returned.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link EasyIdServiceCache}.
 */
public final class EasyIdApiModule_ProvideEasyIdServiceCacheFactory implements Factory<EasyIdServiceCache> {
  private final Factory<Context> contextProvider;

  /**
   * Despite the provider-style name, this holds a Factory that yields the CacheInfoProvider
   * object, not the info itself.
   */
  private final Factory<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Factory<CacheProvider> cacheProvider;

  public EasyIdApiModule_ProvideEasyIdServiceCacheFactory(Factory<Context> contextProvider,
      Factory<CacheService.CacheInfoProvider> cacheInfoProvider, Factory<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EasyIdServiceCache get() {
    // Each call resolves all three dependencies again; nothing is kept between calls.
    return provideEasyIdServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static EasyIdApiModule_ProvideEasyIdServiceCacheFactory create(
      Factory<Context> contextProvider, Factory<CacheService.CacheInfoProvider> cacheInfoProvider,
      Factory<CacheProvider> cacheProvider) {
    return new EasyIdApiModule_ProvideEasyIdServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static EasyIdServiceCache provideEasyIdServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // A null return from the module method fails here, so the cache is never injected as null.
    return Preconditions.checkNotNullFromProvides(EasyIdApiModule.INSTANCE.provideEasyIdServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
