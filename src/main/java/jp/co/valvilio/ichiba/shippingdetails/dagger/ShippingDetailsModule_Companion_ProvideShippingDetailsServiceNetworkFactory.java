/*
 * Supplies a ShippingDetailsServiceNetwork to Dagger. get takes a BffApi from the provider field
 * and passes it to the module companion's provider method, which must not return null. Nothing
 * here sets bffApiProvider, so it has to be assigned before get runs.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;

public final class ShippingDetailsModule_Companion_ProvideShippingDetailsServiceNetworkFactory implements Factory<ShippingDetailsServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public ShippingDetailsServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static ShippingDetailsServiceNetwork provideServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(ShippingDetailsModule.Companion.provideShippingDetailsServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
