/*
 * Dagger factory for ShippingDetailServiceNetwork that takes a BffApi from its provider and passes
 * it to ShippingDetailApiModule.INSTANCE. create wraps the constructor, and the static provide
 * method serves callers that already hold a BffApi.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailApiModule_ProvideShippingDetailsServiceNetworkFactory implements Factory<ShippingDetailServiceNetwork> {
  private final Provider<BffApi> bffApiProvider;

  public ShippingDetailApiModule_ProvideShippingDetailsServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShippingDetailServiceNetwork get() {
    // The BffApi is looked up when get runs, not when the factory is built.
    return provideShippingDetailsServiceNetwork(bffApiProvider.get());
  }

  public static ShippingDetailApiModule_ProvideShippingDetailsServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ShippingDetailApiModule_ProvideShippingDetailsServiceNetworkFactory(bffApiProvider);
  }

  public static ShippingDetailServiceNetwork provideShippingDetailsServiceNetwork(
      BffApi bffApi) {
    // A null from the module surfaces as an exception here.
    return Preconditions.checkNotNullFromProvides(ShippingDetailApiModule.INSTANCE.provideShippingDetailsServiceNetwork(bffApi));
  }
}
