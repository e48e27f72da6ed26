/*
 * Dagger factory for AdsServiceCache, built by AdsApiModule.INSTANCE from a Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. get pulls each value from its provider in
 * that order and passes them on. A null result from the module fails at once through
 * checkNotNullFromProvides.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdsApiModule_ProvideAdsServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  // Supplies the CacheInfoProvider type nested in CacheService, which is a different type from the
  // CacheProvider below despite the similar names.
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public AdsApiModule_ProvideAdsServiceCacheFactory(Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdsServiceCache get() {
    return provideAdsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static AdsApiModule_ProvideAdsServiceCacheFactory create(Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
    return new AdsApiModule_ProvideAdsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  // Reads no factory state, so callers can invoke it directly with resolved arguments; the
  // argument order must match the module method.
  public static AdsServiceCache provideAdsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(AdsApiModule.INSTANCE.provideAdsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
