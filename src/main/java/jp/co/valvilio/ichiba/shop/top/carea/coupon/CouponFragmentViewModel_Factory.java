/*
 * Produces CouponFragmentViewModel objects for Dagger from four providers: Application,
 * ShopTopRepository, CouponRepository and RatTracker. The constructor stores the providers. get()
 * resolves each one and hands the results to newInstance, which calls the four-argument view model
 * constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class CouponFragmentViewModel_Factory implements Factory<CouponFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public final Provider<CouponRepository> couponRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  public CouponFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so Application is fetched first and RatTracker
   * last. A new view model is constructed on every call.
   */
  @Override
  public CouponFragmentViewModel get() {
    return newInstance(applicationProvider.get(), shopTopRepositoryProvider.get(), couponRepositoryProvider.get(), ratTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor. The argument order is the same as the constructor's and
   * must stay in step with it.
   */
  public static CouponFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider, Provider<RatTracker> ratTrackerProvider) {
    return new CouponFragmentViewModel_Factory(applicationProvider, shopTopRepositoryProvider, couponRepositoryProvider, ratTrackerProvider);
  }

  /**
   * If the view model constructor gains or reorders parameters, this call and the argument list in
   * get() must change together.
   */
  public static CouponFragmentViewModel newInstance(Application application,
      ShopTopRepository shopTopRepository, CouponRepository couponRepository,
      RatTracker ratTracker) {
    return new CouponFragmentViewModel(application, shopTopRepository, couponRepository, ratTracker);
  }
}
