/*
 * Builds GoToCartHelper objects from a RatTracker provider and an analytics service provider. get
 * resolves both, RatTracker first, and passes them to newInstance, which calls the GoToCartHelper
 * constructor. create wraps the factory constructor, and each get call returns a new helper.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class GoToCartHelper_Factory implements Factory<GoToCartHelper> {
  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public GoToCartHelper_Factory(Provider<RatTracker> ratTrackerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public GoToCartHelper get() {
    // Both providers are asked again on every call, so nothing is cached between helpers by this
    // factory.
    return newInstance(ratTrackerProvider.get(), analyticsServiceProvider.get());
  }

  public static GoToCartHelper_Factory create(Provider<RatTracker> ratTrackerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new GoToCartHelper_Factory(ratTrackerProvider, analyticsServiceProvider);
  }

  /**
   * Builds a helper straight from already built dependencies, for callers that do not go through
   * the providers.
   */
  public static GoToCartHelper newInstance(RatTracker ratTracker, AnalyticsService analyticsService) {
    return new GoToCartHelper(ratTracker, analyticsService);
  }
}
