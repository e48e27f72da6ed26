/*
 * Supplies CouponFragmentViewModel instances to Dagger. The constructor or create() stores three
 * providers. Each get() then pulls an Application, a RatTracker and a CouponRepository from them
 * and passes the three to newInstance, which calls the view model constructor.
 */
package jp.co.valvilio.ichiba.coupon;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;

public final class CouponFragmentViewModel_Factory
    implements Factory<CouponFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<CouponRepository> couponRepositoryProvider;

  public CouponFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponFragmentViewModel get() {
    // Arguments are fetched left to right, starting with the application. A new view model is
    // built on every call, whatever the providers return.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), couponRepositoryProvider.get());
  }

  public static CouponFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, couponRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without any
   * providers.
   */
  public static CouponFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, CouponRepository couponRepository) {
    return new CouponFragmentViewModel(application, ratTracker, couponRepository);
  }
}
