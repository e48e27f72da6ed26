package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Assembles DiscoveryRepository from three sources: the main local service, the network service
 * and the cache service. All three are resolved on each get() before the module is called.
 */
public final class DiscoveryApiModule_ProvideDiscoveryRepositoryFactory implements BindingProvider<DiscoveryRepository> {
  private final BindingProvider<DiscoveryMainServiceLocal> mainLocalServiceProvider;

  private final BindingProvider<DiscoveryServiceNetwork> networkServiceProvider;

  private final BindingProvider<DiscoveryServiceCache> cacheServiceProvider;

  public DiscoveryApiModule_ProvideDiscoveryRepositoryFactory(
      BindingProvider<DiscoveryMainServiceLocal> mainLocalServiceProvider, BindingProvider<DiscoveryServiceNetwork> networkServiceProvider, BindingProvider<DiscoveryServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public DiscoveryRepository get() {
    // Order follows provideDiscoveryRepository: local, network, cache. Java evaluates these left
    // to right, so if one provider throws, the later ones are not asked and no repository is
    // built.
    return provideDiscoveryRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(),
        cacheServiceProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryRepositoryFactory create(
      InjectProvider<DiscoveryMainServiceLocal> mainLocalServiceProvider,
      InjectProvider<DiscoveryServiceNetwork> networkServiceProvider,
      InjectProvider<DiscoveryServiceCache> cacheServiceProvider) {
    // Each InjectProvider is adapted to a BindingProvider; the overload below takes them
    // unchanged.
    return new DiscoveryApiModule_ProvideDiscoveryRepositoryFactory(ProviderAdapters.adapt(mainLocalServiceProvider),
        ProviderAdapters.adapt(networkServiceProvider),
        ProviderAdapters.adapt(cacheServiceProvider));
  }

  public static DiscoveryApiModule_ProvideDiscoveryRepositoryFactory create(
      BindingProvider<DiscoveryMainServiceLocal> mainLocalServiceProvider,
      BindingProvider<DiscoveryServiceNetwork> networkServiceProvider,
      BindingProvider<DiscoveryServiceCache> cacheServiceProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
  }

  public static DiscoveryRepository provideDiscoveryRepository(DiscoveryMainServiceLocal mainLocalService,
      DiscoveryServiceNetwork networkService, DiscoveryServiceCache cacheService) {
    return Providers.checkNotNull(
        DiscoveryApiModule.INSTANCE.provideDiscoveryRepository(mainLocalService, networkService, cacheService));
  }
}
