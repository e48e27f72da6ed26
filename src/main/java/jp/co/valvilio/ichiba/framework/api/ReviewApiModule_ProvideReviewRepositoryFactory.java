/*
 * Assembles a ReviewRepository from three services held behind providers. get() resolves the
 * main-local, network and cache providers in that order and passes them to the static
 * provideReviewRepository. That method delegates to the module's INSTANCE and rejects a null
 * result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewApiModule_ProvideReviewRepositoryFactory implements Factory {
  private final Provider<ReviewMainServiceLocal> mainLocalServiceProvider;
  private final Provider<ReviewServiceNetwork> networkServiceProvider;
  private final Provider<ReviewServiceCache> cacheServiceProvider;

  public ReviewApiModule_ProvideReviewRepositoryFactory(
      Provider<ReviewMainServiceLocal> mainLocalServiceProvider,
      Provider<ReviewServiceNetwork> networkServiceProvider,
      Provider<ReviewServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Each call resolves all three providers afresh and invokes the module again, so no repository
    // is cached at this level.
    return provideReviewRepository(
        mainLocalServiceProvider.get(),
        networkServiceProvider.get(),
        cacheServiceProvider.get());
  }

  public static ReviewApiModule_ProvideReviewRepositoryFactory create(
      Provider<ReviewMainServiceLocal> mainLocalServiceProvider,
      Provider<ReviewServiceNetwork> networkServiceProvider,
      Provider<ReviewServiceCache> cacheServiceProvider) {
    return new ReviewApiModule_ProvideReviewRepositoryFactory(
        mainLocalServiceProvider,
        networkServiceProvider,
        cacheServiceProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three services.
   * It applies the same null check as get().
   */
  public static ReviewRepository provideReviewRepository(
      ReviewMainServiceLocal mainLocalService,
      ReviewServiceNetwork networkService,
      ReviewServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(ReviewApiModule.INSTANCE.provideReviewRepository(
        mainLocalService, networkService, cacheService));
  }
}
