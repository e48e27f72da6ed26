/*
 * Supplies a MaintenanceInfoServiceNetwork by reading a BffApi from bffApiProvider and passing it
 * to MaintenanceInfoModule.Companion.provideServiceNetwork; bffApiProvider has no constructor to
 * set it and must be assigned before get.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;

public final class MaintenanceInfoModule_Companion_ProvideMaintenanceInfoServiceNetworkFactory implements Factory<MaintenanceInfoServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public MaintenanceInfoServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static MaintenanceInfoServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // A null from the module method throws with this message rather than being returned.
    return Preconditions.checkNotNull(MaintenanceInfoModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
