/*
 * Builds a ReviewRepository through ReviewModule.Companion.provideReviewRepository from three
 * services: the local main service, the network service and the cache service. Each is fetched
 * from its public provider field on every get() call.
 */
package jp.co.valvilio.ichiba.review.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.repository.ReviewRepository;
import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal;
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache;
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork;

public final class ReviewModule_Companion_ProvideReviewRepositoryFactory implements Factory<ReviewRepository> {
  public Provider<ReviewMainServiceLocal> mainServiceLocalProvider;

  public Provider<ReviewServiceNetwork> networkServiceProvider;

  public Provider<ReviewServiceCache> cacheServiceProvider;

  @Override
  public ReviewRepository get() {
    // Arguments are evaluated left to right, so the local service is requested first, then the
    // network service, then the cache service.
    return provideReviewRepository(mainServiceLocalProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ReviewRepository provideReviewRepository(ReviewMainServiceLocal mainServiceLocal,
      ReviewServiceNetwork networkService, ReviewServiceCache cacheService) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNull(ReviewModule.Companion.provideReviewRepository(mainServiceLocal, networkService, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
