/*
 * Supplies a ShippingDetailsServiceNetwork wrapping a BffApi. get pulls the BffApi from its
 * provider and passes it through the static provideShippingDetailsServiceNetwork to
 * ShippingDetailsApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShippingDetailsServiceNetwork get() {
    return provideShippingDetailsServiceNetwork(bffApiProvider.get());
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory(bffApiProvider);
  }

  public static ShippingDetailsServiceNetwork provideShippingDetailsServiceNetwork(BffApi bffApi) {
    // Callers that already hold a BffApi can use this method without a factory instance. A null
    // from the module throws a NullPointerException either way.
    return Preconditions.checkNotNullFromProvides(ShippingDetailsApiModule.INSTANCE.provideShippingDetailsServiceNetwork(bffApi));
  }
}
