package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.feed.FeedRepository;
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a FeedRepository from the feed module. It holds only providers, so neither dependency
 * is created until get() runs, and each get() call asks both providers again.
 */
public final class FeedApiModule_ProvideFeedRepositoryFactory implements Provider3 {
  private final Provider3<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider;
  private final Provider3<FeedServiceNetwork> networkServiceProvider;

  public FeedApiModule_ProvideFeedRepositoryFactory(
      Provider3<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider,
      Provider3<FeedServiceNetwork> networkServiceProvider) {
    this.notInterestedFeedCacheServiceProvider = notInterestedFeedCacheServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * The cache provider is asked before the network provider, since Java evaluates arguments left
   * to right. If the first throws, the second is never called.
   */
  @Override
  public FeedRepository get() {
    return provideFeedRepository(
        notInterestedFeedCacheServiceProvider.get(), networkServiceProvider.get());
  }

  /**
   * Provider4 overload. Each input is wrapped with ProviderAdapters.adapt, so both overloads store
   * Provider3 fields.
   */
  public static FeedApiModule_ProvideFeedRepositoryFactory create(
                                               Provider4<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider,
                                               Provider4<FeedServiceNetwork> networkServiceProvider) {
    return new FeedApiModule_ProvideFeedRepositoryFactory(
        ProviderAdapters.adapt(notInterestedFeedCacheServiceProvider),
        ProviderAdapters.adapt(networkServiceProvider));
  }

  public static FeedApiModule_ProvideFeedRepositoryFactory create(
                                               Provider3<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider,
                                               Provider3<FeedServiceNetwork> networkServiceProvider) {
    return new FeedApiModule_ProvideFeedRepositoryFactory(notInterestedFeedCacheServiceProvider, networkServiceProvider);
  }

  /**
   * This static path is also used by get(). Its result goes through Providers.checkNotNull before
   * return.
   */
  public static FeedRepository provideFeedRepository(
      NotInterestedFeedCacheService notInterestedFeedCacheService,
      FeedServiceNetwork networkService) {
    return Providers.checkNotNull(
        FeedApiModule.INSTANCE.provideFeedRepository(notInterestedFeedCacheService, networkService));
  }
}
