/*
 * Builds ReviewMainFragmentViewModel objects from an Application provider and a ReviewRepository
 * provider. get() asks each provider for one value, application first, and calls newInstance,
 * which runs the view model constructor, so every get() yields a new view model. create() is a
 * static shorthand for the constructor.
 */
package jp.co.valvilio.ichiba.review.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.repository.ReviewRepository;

public final class ReviewMainFragmentViewModel_Factory implements Factory<ReviewMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), reviewRepositoryProvider.get());
  }

  public static ReviewMainFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewMainFragmentViewModel_Factory(applicationProvider, reviewRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller outside the factory can build the view
   * model with the same argument order.
   */
  public static ReviewMainFragmentViewModel newInstance(Application application,
      ReviewRepository reviewRepository) {
    return new ReviewMainFragmentViewModel(application, reviewRepository);
  }
}
