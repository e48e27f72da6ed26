package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * Yields a MaintenanceInfoRepository from a network service and a cache service. Both are fetched
 * from their providers on every get() call, and this class stores neither.
 */
public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory implements Provider3 {
  private final Provider3<MaintenanceInfoServiceNetwork> networkServiceProvider;

  private final Provider3<MaintenanceInfoServiceCache> cacheServiceProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory(
      Provider3<MaintenanceInfoServiceNetwork> networkServiceProvider,
      Provider3<MaintenanceInfoServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public MaintenanceInfoRepository get() {
    // Arguments evaluate left to right, so the network service is requested first. If that throws,
    // the cache provider is never asked.
    return provideMaintenanceInfoRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  /**
   * Each Provider4 is wrapped with ProviderConverter.toProvider before construction, so the fields
   * only ever hold Provider3 instances.
   */
  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory create(
      Provider4<MaintenanceInfoServiceNetwork> networkServiceProvider,
      Provider4<MaintenanceInfoServiceCache> cacheServiceProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory(ProviderConverter.toProvider(networkServiceProvider), ProviderConverter.toProvider(cacheServiceProvider));
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory create(
      Provider3<MaintenanceInfoServiceNetwork> networkServiceProvider,
      Provider3<MaintenanceInfoServiceCache> cacheServiceProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static MaintenanceInfoRepository provideMaintenanceInfoRepository(
      MaintenanceInfoServiceNetwork networkService, MaintenanceInfoServiceCache cacheService) {
    return Providers.checkNonNull(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoRepository(networkService, cacheService));
  }
}
