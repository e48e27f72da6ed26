/*
 * Supplies an AddToCartRepository built by CartModule's companion object from an AddToCartNetwork.
 * The network provider is stored at construction. get() resolves it on each call and passes it to
 * proxyProvidesAddToCartRepositoryImpl, which delegates to the companion and refuses a null
 * result.
 */
package jp.co.valvilio.ichiba.item.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork;

public final class CartModule_Companion_ProvidesAddToCartRepositoryImplFactory implements Factory<AddToCartRepository> {
  public final Provider<AddToCartNetwork> addToCartNetworkProvider;

  public CartModule_Companion_ProvidesAddToCartRepositoryImplFactory(
      Provider<AddToCartNetwork> addToCartNetworkProvider) {
    this.addToCartNetworkProvider = addToCartNetworkProvider;
  }

  @Override
  public AddToCartRepository get() {
    // The repository depends only on the network provider, so its lifetime follows whatever
    // scoping that provider applies.
    return proxyProvidesAddToCartRepositoryImpl(addToCartNetworkProvider.get());
  }

  public static CartModule_Companion_ProvidesAddToCartRepositoryImplFactory create(
      Provider<AddToCartNetwork> addToCartNetworkProvider) {
    // Static construction path with the same single provider; nothing is resolved yet.
    return new CartModule_Companion_ProvidesAddToCartRepositoryImplFactory(addToCartNetworkProvider);
  }

  public static AddToCartRepository proxyProvidesAddToCartRepositoryImpl(
      AddToCartNetwork addToCartNetwork) {
    // Null from providesAddToCartRepositoryImpl is turned into a NullPointerException with this
    // message, so callers of get() always receive a repository.
    return Preconditions.checkNotNull(CartModule.Companion.providesAddToCartRepositoryImpl(addToCartNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
