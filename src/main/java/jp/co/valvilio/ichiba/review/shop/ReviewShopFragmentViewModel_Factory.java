/*
 * Builds ReviewShopFragmentViewModel objects from three providers stored by the constructor:
 * Application, RatTracker and ReviewRepository. get() reads one value from each, in that order,
 * and passes them to newInstance, which calls the view model constructor with the same order.
 * create() builds a factory over the providers it is given.
 */
package jp.co.valvilio.ichiba.review.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.review.repository.ReviewRepository;

public final class ReviewShopFragmentViewModel_Factory implements Factory<ReviewShopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewShopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewShopFragmentViewModel get() {
    // A new view model comes back on each call; whether the dependencies are shared between view
    // models is decided by the providers, not here.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), reviewRepositoryProvider.get());
  }

  public static ReviewShopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewShopFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, reviewRepositoryProvider);
  }

  /**
   * Callable directly when the three values are already built.
   */
  public static ReviewShopFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ReviewRepository reviewRepository) {
    return new ReviewShopFragmentViewModel(application, ratTracker, reviewRepository);
  }
}
