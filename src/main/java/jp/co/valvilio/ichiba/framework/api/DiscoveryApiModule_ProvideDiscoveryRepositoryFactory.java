/*
 * Supplies a DiscoveryRepository assembled from three sources: a local main service, a network
 * service and a cache service. Each comes from its own provider, which is stored at construction
 * and resolved only when get runs. The static provide method then passes all three to
 * DiscoveryApiModule.INSTANCE and null-checks the result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoveryApiModule_ProvideDiscoveryRepositoryFactory implements Factory<DiscoveryRepository> {
  /**
   * The factory keeps the providers, not their values, so each get() call may receive new
   * instances if the providers create them.
   */
  private final Provider<DiscoveryMainServiceLocal> mainLocalServiceProvider;

  private final Provider<DiscoveryServiceNetwork> networkServiceProvider;

  private final Provider<DiscoveryServiceCache> cacheServiceProvider;

  public DiscoveryApiModule_ProvideDiscoveryRepositoryFactory(
      Provider<DiscoveryMainServiceLocal> mainLocalServiceProvider, Provider<DiscoveryServiceNetwork> networkServiceProvider, Provider<DiscoveryServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public DiscoveryRepository get() {
    // Arguments are evaluated left to right: local service, then network service, then cache
    // service. If one provider throws, the later ones are never asked.
    return provideDiscoveryRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(),
        cacheServiceProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryRepositoryFactory create(
      Provider<DiscoveryMainServiceLocal> mainLocalServiceProvider,
      Provider<DiscoveryServiceNetwork> networkServiceProvider,
      Provider<DiscoveryServiceCache> cacheServiceProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
  }

  /**
   * The parameter order matches the module method: local, network, then cache. Because the three
   * types differ, swapping them would not compile.
   */
  public static DiscoveryRepository provideDiscoveryRepository(DiscoveryMainServiceLocal mainLocalService,
      DiscoveryServiceNetwork networkService, DiscoveryServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(
        DiscoveryApiModule.INSTANCE.provideDiscoveryRepository(mainLocalService, networkService, cacheService));
  }
}
