package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies DeliveryStatusServiceNetwork, which needs both a BffApi and a SessionManager. Both are
 * resolved from their providers on every get().
 */
public final class DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory implements BindingProvider<DeliveryStatusServiceNetwork> {
  private final BindingProvider<BffApi> bffApiProvider;

  private final BindingProvider<SessionManager> sessionManagerProvider;

  public DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory(
      BindingProvider<BffApi> bffApiProvider, BindingProvider<SessionManager> sessionManagerProvider) {
    this.bffApiProvider = bffApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DeliveryStatusServiceNetwork get() {
    // Argument order must match provideDeliveryStatusServiceNetwork: BffApi first, then
    // SessionManager. The two types differ, so a swap fails to compile instead of mis-wiring.
    return provideDeliveryStatusServiceNetwork(bffApiProvider.get(), sessionManagerProvider.get());
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory create(InjectProvider<BffApi> bffApiProvider,
      InjectProvider<SessionManager> sessionManagerProvider) {
    // Each InjectProvider is adapted separately. No overload takes one InjectProvider together
    // with one BindingProvider.
    return new DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider),
        ProviderAdapters.adapt(sessionManagerProvider));
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory create(
      BindingProvider<BffApi> bffApiProvider, BindingProvider<SessionManager> sessionManagerProvider) {
    return new DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory(bffApiProvider, sessionManagerProvider);
  }

  public static DeliveryStatusServiceNetwork provideDeliveryStatusServiceNetwork(BffApi bffApi,
      SessionManager sessionManager) {
    return Providers.checkNotNull(
        DeliveryStatusApiModule.INSTANCE.provideDeliveryStatusServiceNetwork(bffApi, sessionManager));
  }
}
