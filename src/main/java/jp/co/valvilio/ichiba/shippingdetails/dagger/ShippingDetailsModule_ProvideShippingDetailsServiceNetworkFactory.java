/*
 * Dagger factory for ShippingDetailsServiceNetwork. The BffApi provider is fixed at construction,
 * and each get fetches an API object and runs it through provideServiceNetwork. That method calls
 * the module's static provider method and throws instead of returning null. The static entry point
 * also serves callers that already have a BffApi.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;

public final class ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory implements Factory<ShippingDetailsServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShippingDetailsServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory(bffApiProvider);
  }

  public static ShippingDetailsServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // A null from the module triggers a NullPointerException here, so the service network handed
    // out is never null.
    return Preconditions.checkNotNull(ShippingDetailsModule.provideShippingDetailsServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
