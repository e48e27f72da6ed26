package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies DiscoveryServiceNetwork from BffApi, the same client type the coupon and
 * delivery-status network services use. The BffApi is fetched on every get().
 */
public final class DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory implements BindingProvider<DiscoveryServiceNetwork> {
  private final BindingProvider<BffApi> bffApiProvider;

  public DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory(
      BindingProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public DiscoveryServiceNetwork get() {
    return provideDiscoveryServiceNetwork(bffApiProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory create(InjectProvider<BffApi> bffApiProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory create(BindingProvider<BffApi> bffApiProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory(bffApiProvider);
  }

  public static DiscoveryServiceNetwork provideDiscoveryServiceNetwork(BffApi bffApi) {
    // Delegates to DiscoveryApiModule.INSTANCE; the result goes through checkNotNull.
    return Providers.checkNotNull(DiscoveryApiModule.INSTANCE.provideDiscoveryServiceNetwork(bffApi));
  }
}
