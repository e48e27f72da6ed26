/*
 * Builds ReviewShopFilterFragmentViewModel objects from an Application provider and a RatTracker
 * provider kept in final fields. get() draws one value from each, application first, and passes
 * both to newInstance, which runs the view model constructor, so each call yields a new object.
 * create() wraps two providers in a new factory.
 */
package jp.co.valvilio.ichiba.review.shop.filter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ReviewShopFilterFragmentViewModel_Factory implements Factory<ReviewShopFilterFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public ReviewShopFilterFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public ReviewShopFilterFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static ReviewShopFilterFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new ReviewShopFilterFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds.
   */
  public static ReviewShopFilterFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new ReviewShopFilterFragmentViewModel(application, ratTracker);
  }
}
