package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a ShippingDetailsServiceNetwork that the module builds from BffApi alone.
 */
public final class ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory implements DependencyProvider {
  private final DependencyProvider<BffApi> bffApiProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory(
      DependencyProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShippingDetailsServiceNetwork get() {
    // BffApi is resolved and the module is called again on each get(); this class caches nothing.
    return provideShippingDetailsServiceNetwork(bffApiProvider.get());
  }

  /**
   * ExternalProvider overload; ProviderCasts.asDependencyProvider converts the argument to the
   * stored type.
   */
  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory create(
      ExternalProvider<BffApi> bffApiProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory(ProviderCasts.asDependencyProvider(bffApiProvider));
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory create(
      DependencyProvider<BffApi> bffApiProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Usable without a factory. The module's result is passed through ProvisionChecks.checkNotNull
   * before it is returned.
   */
  public static ShippingDetailsServiceNetwork provideShippingDetailsServiceNetwork(BffApi bffApi) {
    return ProvisionChecks.checkNotNull(ShippingDetailsApiModule.INSTANCE.provideShippingDetailsServiceNetwork(bffApi));
  }
}
