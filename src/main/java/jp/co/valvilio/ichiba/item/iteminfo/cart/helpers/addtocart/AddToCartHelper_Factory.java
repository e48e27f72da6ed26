/*
 * Builds AddToCartHelper objects from six providers: cart badge manager, add-to-cart repository,
 * cookie helper, RatTracker, FlyingCartHelper and analytics service. get resolves each provider
 * once and hands the values, in that order, to newInstance, which calls the AddToCartHelper
 * constructor. Besides the final provider fields the factory holds no state, so one factory can
 * build any number of helpers, each with whatever instances the providers return at that moment.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;

public final class AddToCartHelper_Factory implements Factory<AddToCartHelper> {
  public final Provider<CartBadgeManager> cartBadgeManagerProvider;

  public final Provider<AddToCartRepository> addToCartRepositoryProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<FlyingCartHelper> flyingCartHelperProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The parameter order here must match the one in create and newInstance, because the three
   * signatures are kept in step by hand.
   */
  public AddToCartHelper_Factory(Provider<CartBadgeManager> cartBadgeManagerProvider,
      Provider<AddToCartRepository> addToCartRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<FlyingCartHelper> flyingCartHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cartBadgeManagerProvider = cartBadgeManagerProvider;
    this.addToCartRepositoryProvider = addToCartRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.flyingCartHelperProvider = flyingCartHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AddToCartHelper get() {
    // Java evaluates the provider calls left to right before the constructor runs. If one of them
    // throws, no helper is built.
    return newInstance(cartBadgeManagerProvider.get(), addToCartRepositoryProvider.get(), cookieHelperProvider.get(), ratTrackerProvider.get(), flyingCartHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static AddToCartHelper_Factory create(Provider<CartBadgeManager> cartBadgeManagerProvider,
      Provider<AddToCartRepository> addToCartRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<FlyingCartHelper> flyingCartHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AddToCartHelper_Factory(cartBadgeManagerProvider, addToCartRepositoryProvider, cookieHelperProvider, ratTrackerProvider, flyingCartHelperProvider, analyticsServiceProvider);
  }

  /**
   * Builds a helper straight from already built dependencies and skips the providers. get also
   * builds its helpers through this method.
   */
  public static AddToCartHelper newInstance(CartBadgeManager cartBadgeManager,
      AddToCartRepository addToCartRepository, CookieHelper cookieHelper, RatTracker ratTracker,
      FlyingCartHelper flyingCartHelper, AnalyticsService analyticsService) {
    return new AddToCartHelper(cartBadgeManager, addToCartRepository, cookieHelper, ratTracker, flyingCartHelper, analyticsService);
  }
}
