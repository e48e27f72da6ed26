/*
 * Builds ReviewShopMainFragmentViewModel objects from an Application provider and a
 * ReviewRepository provider. get() reads one value from each, application first, and forwards them
 * to newInstance, which calls the view model constructor, so each get() gives a new view model.
 * create() is a static equivalent of the constructor.
 */
package jp.co.valvilio.ichiba.review.shop.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.review.repository.ReviewRepository;

public final class ReviewShopMainFragmentViewModel_Factory implements Factory<ReviewShopMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewShopMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewShopMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), reviewRepositoryProvider.get());
  }

  public static ReviewShopMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewShopMainFragmentViewModel_Factory(applicationProvider, reviewRepositoryProvider);
  }

  /**
   * Takes built values in the constructor's own order, so the view model can be made without going
   * through providers.
   */
  public static ReviewShopMainFragmentViewModel newInstance(Application application,
      ReviewRepository reviewRepository) {
    return new ReviewShopMainFragmentViewModel(application, reviewRepository);
  }
}
