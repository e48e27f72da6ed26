/*
 * Builds a ReviewRepository through the static ReviewModule.provideReviewRepository from the local
 * main service, the network service and the cache service. The constructor or create() fixes the
 * three providers in final fields. Each get() call asks all three anew, so the repository's
 * lifetime is set by whoever scopes this factory. The static provideReviewRepository lets callers
 * pass ready services and skip the providers.
 */
package jp.co.valvilio.ichiba.review.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.repository.ReviewRepository;
import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal;
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache;
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork;

public final class ReviewModule_ProvideReviewRepositoryFactory implements Factory<ReviewRepository> {
  public final Provider<ReviewMainServiceLocal> mainServiceLocalProvider;

  public final Provider<ReviewServiceNetwork> networkServiceProvider;

  public final Provider<ReviewServiceCache> cacheServiceProvider;

  public ReviewModule_ProvideReviewRepositoryFactory(
      Provider<ReviewMainServiceLocal> mainServiceLocalProvider,
      Provider<ReviewServiceNetwork> networkServiceProvider,
      Provider<ReviewServiceCache> cacheServiceProvider) {
    this.mainServiceLocalProvider = mainServiceLocalProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Java evaluates the arguments left to right, so the local service is obtained before the
    // network and cache services.
    return provideReviewRepository(mainServiceLocalProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ReviewModule_ProvideReviewRepositoryFactory create(
      Provider<ReviewMainServiceLocal> mainServiceLocalProvider,
      Provider<ReviewServiceNetwork> networkServiceProvider,
      Provider<ReviewServiceCache> cacheServiceProvider) {
    return new ReviewModule_ProvideReviewRepositoryFactory(mainServiceLocalProvider, networkServiceProvider, cacheServiceProvider);
  }

  public static ReviewRepository provideReviewRepository(ReviewMainServiceLocal mainServiceLocal,
      ReviewServiceNetwork networkService, ReviewServiceCache cacheService) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(ReviewModule.provideReviewRepository(mainServiceLocal, networkService, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
