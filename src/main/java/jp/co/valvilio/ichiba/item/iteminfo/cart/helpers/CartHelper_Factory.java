/*
 * Builds CartHelper objects from three contract providers: go to cart, add to cart and bulk add to
 * cart. get fetches one value from each provider and passes them to newInstance, which calls the
 * CartHelper constructor. create is a static shortcut for the factory constructor. Each get call
 * builds a new CartHelper, and whether its contracts are shared with other helpers depends on the
 * providers.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract;

public final class CartHelper_Factory implements Factory<CartHelper> {
  public final Provider<GoToCartContract> goToCartContractProvider;

  public final Provider<AddToCartContract> addToCartContractProvider;

  public final Provider<BulkAddToCartContract> bulkAddToCartContractProvider;

  /**
   * Only stores the providers. None is called until get runs.
   */
  public CartHelper_Factory(Provider<GoToCartContract> goToCartContractProvider,
      Provider<AddToCartContract> addToCartContractProvider,
      Provider<BulkAddToCartContract> bulkAddToCartContractProvider) {
    this.goToCartContractProvider = goToCartContractProvider;
    this.addToCartContractProvider = addToCartContractProvider;
    this.bulkAddToCartContractProvider = bulkAddToCartContractProvider;
  }

  @Override
  public CartHelper get() {
    // Argument order must match newInstance and the CartHelper constructor: go to cart, then add
    // to cart, then bulk add to cart.
    return newInstance(goToCartContractProvider.get(), addToCartContractProvider.get(), bulkAddToCartContractProvider.get());
  }

  public static CartHelper_Factory create(Provider<GoToCartContract> goToCartContractProvider,
      Provider<AddToCartContract> addToCartContractProvider,
      Provider<BulkAddToCartContract> bulkAddToCartContractProvider) {
    return new CartHelper_Factory(goToCartContractProvider, addToCartContractProvider, bulkAddToCartContractProvider);
  }

  public static CartHelper newInstance(GoToCartContract goToCartContract,
      AddToCartContract addToCartContract, BulkAddToCartContract bulkAddToCartContract) {
    return new CartHelper(goToCartContract, addToCartContract, bulkAddToCartContract);
  }
}
