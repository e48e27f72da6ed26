package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * The MaintenanceInfoServiceNetwork is built from a BffApi. get() requests the BffApi anew each
 * time and keeps no result.
 */
public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory(
      Provider3<BffApi> bffApiProvider) {
    // Stored as given. A null provider is not rejected here and only shows up as a
    // NullPointerException when get() runs.
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MaintenanceInfoServiceNetwork get() {
    return provideMaintenanceInfoServiceNetwork(bffApiProvider.get());
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory create(
      Provider4<BffApi> bffApiProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory(ProviderConverter.toProvider(bffApiProvider));
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory create(
      Provider3<BffApi> bffApiProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory(bffApiProvider);
  }

  public static MaintenanceInfoServiceNetwork provideMaintenanceInfoServiceNetwork(
      BffApi bffApi) {
    return Providers.checkNonNull(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoServiceNetwork(bffApi));
  }
}
