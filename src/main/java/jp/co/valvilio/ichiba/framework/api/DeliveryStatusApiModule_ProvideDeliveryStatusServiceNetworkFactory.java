/*
 * Supplies a DeliveryStatusServiceNetwork that needs both a BffApi and a SessionManager. Both
 * providers are stored at construction and resolved only when get runs. The static provide method
 * then passes both values to DeliveryStatusApiModule.INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory implements Factory<DeliveryStatusServiceNetwork> {
  private final Provider<BffApi> bffApiProvider;

  /**
   * This is the second dependency; unlike the coupon and discovery network factories in this
   * package, this network service also takes a session manager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory(
      Provider<BffApi> bffApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.bffApiProvider = bffApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DeliveryStatusServiceNetwork get() {
    // Java evaluates arguments left to right, so the BffApi provider is queried before the
    // SessionManager provider, and an exception from the first means the second is never asked.
    return provideDeliveryStatusServiceNetwork(bffApiProvider.get(), sessionManagerProvider.get());
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory(bffApiProvider, sessionManagerProvider);
  }

  public static DeliveryStatusServiceNetwork provideDeliveryStatusServiceNetwork(BffApi bffApi,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        DeliveryStatusApiModule.INSTANCE.provideDeliveryStatusServiceNetwork(bffApi, sessionManager));
  }
}
