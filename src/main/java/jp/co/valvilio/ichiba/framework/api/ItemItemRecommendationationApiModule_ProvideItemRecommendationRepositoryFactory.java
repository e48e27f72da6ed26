package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Builds an ItemRecommendationRepository from a network service and a cache service via
 * ItemItemRecommendationationApiModule.INSTANCE. Each get() resolves both providers again.
 */
public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<ItemRecommendationServiceNetwork> networkServiceProvider;

  private final DependencyProvider<ItemRecommendationServiceCache> cacheServiceProvider;

  /**
   * Providers are stored without checks. A null provider only fails, with a NullPointerException,
   * when get() runs.
   */
  public ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory(
        DependencyProvider<ItemRecommendationServiceNetwork> networkServiceProvider, 
        DependencyProvider<ItemRecommendationServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ItemRecommendationRepository get() {
    // The network service is asked before the cache service because arguments are evaluated left
    // to right.
    return provideItemRecommendationRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory create(
      DependencyProvider<ItemRecommendationServiceNetwork> networkServiceProvider, 
      DependencyProvider<ItemRecommendationServiceCache> cacheServiceProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }
  /**
   * Adapts both SourceProviders with ProviderConverter.asProvider, so callers of either overload
   * get the same factory.
   */
  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory create(
      SourceProvider<ItemRecommendationServiceNetwork> networkServiceProvider, 
      SourceProvider<ItemRecommendationServiceCache> cacheServiceProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory(ProviderConverter.asProvider(networkServiceProvider), ProviderConverter.asProvider(cacheServiceProvider));
  }

  /**
   * Forwards network, then cache, to the module unchanged. The result passes through
   * Providers.checkNotNull.
   */
  public static ItemRecommendationRepository provideItemRecommendationRepository(ItemRecommendationServiceNetwork networkService,
      ItemRecommendationServiceCache cacheService) {
    return Providers.checkNotNull(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationRepository(networkService, cacheService));
  }
}
