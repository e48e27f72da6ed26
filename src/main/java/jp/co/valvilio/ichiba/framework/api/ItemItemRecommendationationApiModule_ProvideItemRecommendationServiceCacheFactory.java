package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies an ItemRecommendationServiceCache built from a Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. The factory holds only the providers, never
 * a built cache.
 */
public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final DependencyProvider<CacheProvider> cacheProvider;

  /**
   * Providers are stored as given and not called until get().
   */
  public ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory(
        DependencyProvider<Context> contextProvider, 
        DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
        DependencyProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ItemRecommendationServiceCache get() {
    // Left-to-right evaluation asks for the Context first and the CacheProvider last. A throw in
    // an earlier provider skips the later ones.
    return provideItemRecommendationServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory create(
      DependencyProvider<Context> contextProvider, 
      DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      DependencyProvider<CacheProvider> cacheProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }
  /**
   * Each SourceProvider is converted with ProviderConverter.asProvider and handed to the same
   * constructor.
   */
  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory create(
      SourceProvider<Context> contextProvider, 
      SourceProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      SourceProvider<CacheProvider> cacheProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(cacheInfoProvider), ProviderConverter.asProvider(cacheProvider));
  }

  /**
   * Static, so callers that already hold all three values need no factory. The values are
   * forwarded in this order, and the result passes through Providers.checkNotNull.
   */
  public static ItemRecommendationServiceCache provideItemRecommendationServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNotNull(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
