/*
 * Provides the maintenance info network service, which the module builds from a BffApi obtained
 * through the injected provider. A null result from the module is rejected at provision time.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory implements Factory {
  /**
   * A Provider is held instead of a BffApi so that resolution waits until get() is called.
   */
  private final Provider<BffApi> bffApiProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MaintenanceInfoServiceNetwork get() {
    // The BffApi is resolved first, so any failure there surfaces before the module method runs.
    return provideMaintenanceInfoServiceNetwork(bffApiProvider.get());
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory(bffApiProvider);
  }

  public static MaintenanceInfoServiceNetwork provideMaintenanceInfoServiceNetwork(
      BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoServiceNetwork(bffApi));
  }
}
