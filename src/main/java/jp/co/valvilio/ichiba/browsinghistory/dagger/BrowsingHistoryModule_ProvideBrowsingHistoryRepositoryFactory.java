/*
 * Supplies the BrowsingHistoryRepository by calling BrowsingHistoryModule.provideRepository with
 * the local, network and cache services. Each service comes from its own provider field; get()
 * resolves all three on every call and hands them to the static provideRepository, which throws if
 * the module returns null. Constructing the factory, directly or via create(), only stores the
 * providers, so no service is built until get() runs.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;

public final class BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory implements Factory<BrowsingHistoryRepository> {
  public final Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider;

  public final Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider;

  public final Provider<BrowsingHistoryServiceCache> serviceCacheProvider;

  public BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory(
      Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider,
      Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider,
      Provider<BrowsingHistoryServiceCache> serviceCacheProvider) {
    this.mainServiceLocalProvider = mainServiceLocalProvider;
    this.serviceNetworkProvider = serviceNetworkProvider;
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public BrowsingHistoryRepository get() {
    // Arguments are evaluated left to right, so resolution runs local, network, cache; if an
    // earlier provider throws, the later ones are never asked, and no repository is built.
    return provideRepository(mainServiceLocalProvider.get(), serviceNetworkProvider.get(), serviceCacheProvider.get());
  }

  public static BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory create(
      Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider,
      Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider,
      Provider<BrowsingHistoryServiceCache> serviceCacheProvider) {
    return new BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory(mainServiceLocalProvider, serviceNetworkProvider, serviceCacheProvider);
  }

  public static BrowsingHistoryRepository provideRepository(
      BrowsingHistoryMainServiceLocal mainServiceLocal,
      BrowsingHistoryServiceNetwork serviceNetwork, BrowsingHistoryServiceCache serviceCache) {
    // Converts a null repository into NullPointerException carrying this message, so a missing
    // repository fails here rather than later at its first use.
    return Preconditions.checkNotNull(BrowsingHistoryModule.provideRepository(mainServiceLocal, serviceNetwork, serviceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
