/*
 * Builds ReviewItemFilterFragmentViewModel objects from an Application provider and a RatTracker
 * provider, which the constructor stores. get() takes one value from each provider, application
 * first, and passes both to newInstance, which calls the view model constructor, so each get()
 * returns a new object. create() wraps the same two providers in a new factory.
 */
package jp.co.valvilio.ichiba.review.item.filter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ReviewItemFilterFragmentViewModel_Factory implements Factory<ReviewItemFilterFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public ReviewItemFilterFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public ReviewItemFilterFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static ReviewItemFilterFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new ReviewItemFilterFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static ReviewItemFilterFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new ReviewItemFilterFragmentViewModel(application, ratTracker);
  }
}
