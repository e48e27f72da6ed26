/*
 * Builds an ItemRecommendationRepository from a network service and a cache service for item
 * recommendations. Each get() draws one value from each provider, network first, and hands them to
 * provideItemRecommendationRepository on the ItemItemRecommendationationApiModule singleton
 * instance. The result passes through checkNotNullFromProvides, so a null from the module shows up
 * as a NullPointerException rather than a null repository.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory implements Factory {
  private final Provider<ItemRecommendationServiceNetwork> networkServiceProvider;

  /**
   * Its type matches what the item recommendation cache service factory in this package produces.
   */
  private final Provider<ItemRecommendationServiceCache> cacheServiceProvider;

  public ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory(
        Provider<ItemRecommendationServiceNetwork> networkServiceProvider, 
        Provider<ItemRecommendationServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ItemRecommendationRepository get() {
    // Arguments are evaluated left to right, so if the network provider throws, the cache provider
    // is never asked.
    return provideItemRecommendationRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory create(
      Provider<ItemRecommendationServiceNetwork> networkServiceProvider, 
      Provider<ItemRecommendationServiceCache> cacheServiceProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static ItemRecommendationRepository provideItemRecommendationRepository(ItemRecommendationServiceNetwork networkService,
      ItemRecommendationServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationRepository(networkService, cacheService));
  }
}
