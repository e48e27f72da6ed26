/*
 * Supplies a FeedRepository to Dagger by pulling a NotInterestedFeedCacheService and a
 * FeedServiceNetwork from their providers and passing both to
 * FeedApiModule.INSTANCE.provideFeedRepository. The instance path and the static path meet in one
 * place: get() resolves the providers, then hands the results to the static provideFeedRepository,
 * which null-checks what the module returns.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.feed.FeedRepository;
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedApiModule_ProvideFeedRepositoryFactory implements Factory {
  private final Provider<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider;
  private final Provider<FeedServiceNetwork> networkServiceProvider;

  public FeedApiModule_ProvideFeedRepositoryFactory(
      Provider<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider,
      Provider<FeedServiceNetwork> networkServiceProvider) {
    this.notInterestedFeedCacheServiceProvider = notInterestedFeedCacheServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Each call resolves both providers again and asks the module for a fresh result, so whether
   * callers share one repository depends on how the providers and the module are scoped, not on
   * this class; the cache service is fetched before the network service.
   */
  @Override
  public FeedRepository get() {
    return provideFeedRepository(
        notInterestedFeedCacheServiceProvider.get(), networkServiceProvider.get());
  }

  public static FeedApiModule_ProvideFeedRepositoryFactory create(
                                               Provider<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider,
                                               Provider<FeedServiceNetwork> networkServiceProvider) {
    return new FeedApiModule_ProvideFeedRepositoryFactory(notInterestedFeedCacheServiceProvider, networkServiceProvider);
  }

  /**
   * Static, so a component can reach the module without building a factory instance; a null from
   * the module surfaces here as a NullPointerException from checkNotNullFromProvides instead of
   * travelling on as a null dependency.
   */
  public static FeedRepository provideFeedRepository(
      NotInterestedFeedCacheService notInterestedFeedCacheService,
      FeedServiceNetwork networkService) {
    return Preconditions.checkNotNullFromProvides(
        FeedApiModule.INSTANCE.provideFeedRepository(notInterestedFeedCacheService, networkService));
  }
}
