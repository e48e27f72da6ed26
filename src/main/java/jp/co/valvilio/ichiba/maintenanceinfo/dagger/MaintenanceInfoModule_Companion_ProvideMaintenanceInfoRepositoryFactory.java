/*
 * Supplies a MaintenanceInfoRepository by passing the network and cache services from its two
 * providers to MaintenanceInfoModule.Companion.provideRepository. The providers are public fields
 * with no constructor or create method to set them, so both must be set before get is called.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;

public final class MaintenanceInfoModule_Companion_ProvideMaintenanceInfoRepositoryFactory implements Factory<MaintenanceInfoRepository> {
  public Provider<MaintenanceInfoServiceNetwork> serviceNetworkProvider;

  public Provider<MaintenanceInfoServiceCache> serviceCacheProvider;

  @Override
  public MaintenanceInfoRepository get() {
    return provideRepository(serviceNetworkProvider.get(), serviceCacheProvider.get());
  }

  public static MaintenanceInfoRepository provideRepository(
      MaintenanceInfoServiceNetwork serviceNetwork, MaintenanceInfoServiceCache serviceCache) {
    // A null result from the module method raises an exception carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(MaintenanceInfoModule.Companion.provideRepository(serviceNetwork, serviceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
