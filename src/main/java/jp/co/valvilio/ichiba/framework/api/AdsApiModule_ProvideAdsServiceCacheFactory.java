package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ads.AdsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdsApiModule_ProvideAdsServiceCacheFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final InstanceProvider<CacheProvider> cacheProvider;

  public AdsApiModule_ProvideAdsServiceCacheFactory(InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdsServiceCache get() {
    // All three providers are read on every call, so nothing built earlier is reused here.
    return provideAdsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static AdsApiModule_ProvideAdsServiceCacheFactory create(LegacyProvider<Context> contextProvider,
      LegacyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, LegacyProvider<CacheProvider> cacheProvider) {
    return new AdsApiModule_ProvideAdsServiceCacheFactory(ProviderAdapters.fromLegacy(contextProvider), ProviderAdapters.fromLegacy(cacheInfoProvider), ProviderAdapters.fromLegacy(cacheProvider));
  }

  public static AdsApiModule_ProvideAdsServiceCacheFactory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InstanceProvider<CacheProvider> cacheProvider) {
    return new AdsApiModule_ProvideAdsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static AdsServiceCache provideAdsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // Direct static callers bypass the providers but still go through requireProvided on the
    // module result.
    return ProvisionChecks.requireProvided(AdsApiModule.INSTANCE.provideAdsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
