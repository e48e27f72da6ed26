/*
 * Supplies a MaintenanceInfoRepository from a network service and a cache service. On every get,
 * each is taken from its provider and passed to MaintenanceInfoModule.provideRepository. The
 * providers are fixed at construction, either directly or through create. The static
 * provideRepository lets a caller that already holds both services build the repository without a
 * factory.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;

public final class MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory implements Factory<MaintenanceInfoRepository> {
  public final Provider<MaintenanceInfoServiceNetwork> serviceNetworkProvider;

  public final Provider<MaintenanceInfoServiceCache> serviceCacheProvider;

  public MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory(
      Provider<MaintenanceInfoServiceNetwork> serviceNetworkProvider,
      Provider<MaintenanceInfoServiceCache> serviceCacheProvider) {
    this.serviceNetworkProvider = serviceNetworkProvider;
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public MaintenanceInfoRepository get() {
    // Each get reads both providers again, so whether anything is shared across calls depends on
    // those providers.
    return provideRepository(serviceNetworkProvider.get(), serviceCacheProvider.get());
  }

  public static MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory create(
      Provider<MaintenanceInfoServiceNetwork> serviceNetworkProvider,
      Provider<MaintenanceInfoServiceCache> serviceCacheProvider) {
    return new MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory(serviceNetworkProvider, serviceCacheProvider);
  }

  public static MaintenanceInfoRepository provideRepository(
      MaintenanceInfoServiceNetwork serviceNetwork, MaintenanceInfoServiceCache serviceCache) {
    // checkNotNull throws with this message if the module returns null, so get never returns null.
    return Preconditions.checkNotNull(MaintenanceInfoModule.provideRepository(serviceNetwork, serviceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
