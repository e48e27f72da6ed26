/*
 * Supplies a DiscoveryServiceNetwork from a BffApi. get resolves the BffApi on every call and
 * forwards it through the static provide method to DiscoveryApiModule.INSTANCE, whose result must
 * not be null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory implements Factory<DiscoveryServiceNetwork> {
  private final Provider<BffApi> bffApiProvider;

  public DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public DiscoveryServiceNetwork get() {
    return provideDiscoveryServiceNetwork(bffApiProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory(bffApiProvider);
  }

  public static DiscoveryServiceNetwork provideDiscoveryServiceNetwork(BffApi bffApi) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // can rely on a non-null network service.
    return Preconditions.checkNotNullFromProvides(DiscoveryApiModule.INSTANCE.provideDiscoveryServiceNetwork(bffApi));
  }
}
