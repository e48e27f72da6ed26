/*
 * Builds the maintenance info repository from a network service and a cache service. get()
 * resolves both dependencies through their providers, then passes them to the module's provide
 * method, which does the construction. The factory stores no repository itself, so every get()
 * asks the module for a result again.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory implements Factory {
  private final Provider<MaintenanceInfoServiceNetwork> networkServiceProvider;

  private final Provider<MaintenanceInfoServiceCache> cacheServiceProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory(
      Provider<MaintenanceInfoServiceNetwork> networkServiceProvider,
      Provider<MaintenanceInfoServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public MaintenanceInfoRepository get() {
    // Java evaluates arguments left to right, so the network service is resolved before the cache
    // service.
    return provideMaintenanceInfoRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory create(
      Provider<MaintenanceInfoServiceNetwork> networkServiceProvider,
      Provider<MaintenanceInfoServiceCache> cacheServiceProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static MaintenanceInfoRepository provideMaintenanceInfoRepository(
      MaintenanceInfoServiceNetwork networkService, MaintenanceInfoServiceCache cacheService) {
    // checkNotNullFromProvides rejects a null repository from the module by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoRepository(networkService, cacheService));
  }
}
