/*
 * Supplies the BrowsingHistoryRepository by combining the local, network and cache services
 * through BrowsingHistoryModule.Companion.provideRepository. Three providers are held, one per
 * service; get() resolves each and passes the results to the static provideRepository, which
 * rejects a null repository. create() and the public constructor build the same factory, and
 * neither resolves any provider, so the services are only built when get() runs.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;

public final class BrowsingHistoryModule_Companion_ProvideBrowsingHistoryRepositoryFactory implements Factory<BrowsingHistoryRepository> {
  public final Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider;

  public final Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider;

  public final Provider<BrowsingHistoryServiceCache> serviceCacheProvider;

  public BrowsingHistoryModule_Companion_ProvideBrowsingHistoryRepositoryFactory(
      Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider,
      Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider,
      Provider<BrowsingHistoryServiceCache> serviceCacheProvider) {
    this.mainServiceLocalProvider = mainServiceLocalProvider;
    this.serviceNetworkProvider = serviceNetworkProvider;
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public BrowsingHistoryRepository get() {
    // Java evaluates arguments left to right, so the local service is resolved first, then the
    // network service, then the cache service; if an earlier provider throws, the later ones are
    // never asked, and each get() asks all three again.
    return provideRepository(mainServiceLocalProvider.get(), serviceNetworkProvider.get(), serviceCacheProvider.get());
  }

  public static BrowsingHistoryModule_Companion_ProvideBrowsingHistoryRepositoryFactory create(
      Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider,
      Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider,
      Provider<BrowsingHistoryServiceCache> serviceCacheProvider) {
    return new BrowsingHistoryModule_Companion_ProvideBrowsingHistoryRepositoryFactory(mainServiceLocalProvider, serviceNetworkProvider, serviceCacheProvider);
  }

  public static BrowsingHistoryRepository provideRepository(
      BrowsingHistoryMainServiceLocal mainServiceLocal,
      BrowsingHistoryServiceNetwork serviceNetwork, BrowsingHistoryServiceCache serviceCache) {
    // Throws NullPointerException with this message if the module returns null, instead of passing
    // null on to the caller.
    return Preconditions.checkNotNull(BrowsingHistoryModule.Companion.provideRepository(mainServiceLocal, serviceNetwork, serviceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
