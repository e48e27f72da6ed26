/*
 * Builds BulkAddToCartHelper objects from five providers: RatTracker, add-to-cart repository,
 * cookie helper, go-to-cart contract and FlyingCartHelper. get resolves each provider in that
 * order and passes the results to newInstance, which calls the BulkAddToCartHelper constructor.
 * create is a static wrapper around the factory constructor. Unlike AddToCartHelper_Factory, this
 * factory takes a GoToCartContract and has no cart badge manager or analytics service.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.FlyingCartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;

public final class BulkAddToCartHelper_Factory implements Factory<BulkAddToCartHelper> {
  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<AddToCartRepository> addToCartRepositoryProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<GoToCartContract> goToCartContractProvider;

  public final Provider<FlyingCartHelper> flyingCartHelperProvider;

  /**
   * Only stores the providers, so nothing is resolved and no helper exists until get is called.
   */
  public BulkAddToCartHelper_Factory(Provider<RatTracker> ratTrackerProvider,
      Provider<AddToCartRepository> addToCartRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<GoToCartContract> goToCartContractProvider,
      Provider<FlyingCartHelper> flyingCartHelperProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
    this.addToCartRepositoryProvider = addToCartRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.goToCartContractProvider = goToCartContractProvider;
    this.flyingCartHelperProvider = flyingCartHelperProvider;
  }

  @Override
  public BulkAddToCartHelper get() {
    // All five providers are resolved again on every call. Two helpers built by the same factory
    // share a dependency only if its provider returns the same object each time.
    return newInstance(ratTrackerProvider.get(), addToCartRepositoryProvider.get(), cookieHelperProvider.get(), goToCartContractProvider.get(), flyingCartHelperProvider.get());
  }

  public static BulkAddToCartHelper_Factory create(Provider<RatTracker> ratTrackerProvider,
      Provider<AddToCartRepository> addToCartRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<GoToCartContract> goToCartContractProvider,
      Provider<FlyingCartHelper> flyingCartHelperProvider) {
    return new BulkAddToCartHelper_Factory(ratTrackerProvider, addToCartRepositoryProvider, cookieHelperProvider, goToCartContractProvider, flyingCartHelperProvider);
  }

  /**
   * The parameter order differs from AddToCartHelper_Factory.newInstance, with RatTracker first
   * here, so arguments cannot be copied between the two positionally.
   */
  public static BulkAddToCartHelper newInstance(RatTracker ratTracker,
      AddToCartRepository addToCartRepository, CookieHelper cookieHelper,
      GoToCartContract goToCartContract, FlyingCartHelper flyingCartHelper) {
    return new BulkAddToCartHelper(ratTracker, addToCartRepository, cookieHelper, goToCartContract, flyingCartHelper);
  }
}
