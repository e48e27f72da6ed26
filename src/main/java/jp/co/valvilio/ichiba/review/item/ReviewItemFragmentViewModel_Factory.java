/*
 * Builds ReviewItemFragmentViewModel objects for Dagger from three providers that the factory
 * holds. get() asks the application, RatTracker and ReviewRepository providers for one value each,
 * in that order, and hands them to newInstance, which calls the view model constructor. create()
 * is a static route to a factory over the same providers, and newInstance can be called directly
 * when the three values are already at hand.
 */
package jp.co.valvilio.ichiba.review.item;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.review.repository.ReviewRepository;

public final class ReviewItemFragmentViewModel_Factory implements Factory<ReviewItemFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewItemFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewItemFragmentViewModel get() {
    // Each call builds a new view model; whether the three dependencies are shared between calls
    // depends on how their providers are bound.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), reviewRepositoryProvider.get());
  }

  public static ReviewItemFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewItemFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, reviewRepositoryProvider);
  }

  public static ReviewItemFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ReviewRepository reviewRepository) {
    return new ReviewItemFragmentViewModel(application, ratTracker, reviewRepository);
  }
}
