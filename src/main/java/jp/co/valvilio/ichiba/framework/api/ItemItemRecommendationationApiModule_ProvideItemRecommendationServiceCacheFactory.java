/*
 * Supplies an ItemRecommendationServiceCache, the cache service that the item recommendation
 * repository factory takes as input, from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. It has the same shape as the home cache factory. get() fetches the three values
 * in that order and forwards them to the module's provideItemRecommendationServiceCache, and the
 * static helper rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Each get() on this provider yields the CacheService.CacheInfoProvider object that the module
   * receives as its second argument.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory(
        Provider<Context> contextProvider, 
        Provider<CacheService.CacheInfoProvider> cacheInfoProvider, 
        Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ItemRecommendationServiceCache get() {
    return provideItemRecommendationServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory create(
      Provider<Context> contextProvider, 
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      Provider<CacheProvider> cacheProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException if the module returns null.
   */
  public static ItemRecommendationServiceCache provideItemRecommendationServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
