package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a RankingServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. All three are resolved on each get(), not at construction.
 */
public final class RankingApiModule_ProvideRankingServiceCacheFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider;
  private final InstanceProvider<CacheProvider> cacheProvider;

  public RankingApiModule_ProvideRankingServiceCacheFactory(InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RankingServiceCache get() {
    // Arguments are fetched in the order context, cache info, cache provider. A provider that
    // throws stops the later ones from being called.
    return provideRankingServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  /**
   * ConvertibleProvider overload. Each argument is converted with ProviderConverters.toProvider,
   * keeping the constructor's parameter order.
   */
  public static RankingApiModule_ProvideRankingServiceCacheFactory create(
      ConvertibleProvider<Context> contextProvider, ConvertibleProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ConvertibleProvider<CacheProvider> cacheProvider) {
    return new RankingApiModule_ProvideRankingServiceCacheFactory(ProviderConverters.toProvider(contextProvider),
        ProviderConverters.toProvider(cacheInfoProvider), ProviderConverters.toProvider(cacheProvider));
  }

  public static RankingApiModule_ProvideRankingServiceCacheFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    return new RankingApiModule_ProvideRankingServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Lets callers that already hold all three instances build without going through providers.
   */
  public static RankingServiceCache provideRankingServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return NullChecks.checkNotNull(RankingApiModule.INSTANCE.provideRankingServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
