/*
 * Supplies a MaintenanceInfoServiceNetwork on each get by reading a BffApi from the provider given
 * at construction or to create, then passing it to MaintenanceInfoModule.provideServiceNetwork.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;

public final class MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory implements Factory<MaintenanceInfoServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MaintenanceInfoServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored, and nothing is read from it until get.
   */
  public static MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory(bffApiProvider);
  }

  public static MaintenanceInfoServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // checkNotNull raises an exception with this message if the module returns null, so get never
    // returns null.
    return Preconditions.checkNotNull(MaintenanceInfoModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
