package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository;
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Builds EventSettingsRepository from a network service and a cache service. Unlike
 * DiscoveryRepository there is no local service; only these two are passed to the module.
 */
public final class EventSettingsApiModule_ProvideEventSettingsRepositoryFactory implements BindingProvider<EventSettingsRepository> {
  private final BindingProvider<EventSettingsServiceNetwork> networkServiceProvider;

  private final BindingProvider<EventSettingsServiceCache> cacheServiceProvider;

  public EventSettingsApiModule_ProvideEventSettingsRepositoryFactory(
      BindingProvider<EventSettingsServiceNetwork> networkServiceProvider, BindingProvider<EventSettingsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public EventSettingsRepository get() {
    // Network is resolved before cache, matching the parameter order of
    // provideEventSettingsRepository. If the network provider throws, the cache provider is not
    // asked.
    return provideEventSettingsRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsRepositoryFactory create(
      InjectProvider<EventSettingsServiceNetwork> networkServiceProvider,
      InjectProvider<EventSettingsServiceCache> cacheServiceProvider) {
    // Both InjectProviders are adapted; the overload below keeps BindingProviders as given.
    return new EventSettingsApiModule_ProvideEventSettingsRepositoryFactory(ProviderAdapters.adapt(networkServiceProvider),
        ProviderAdapters.adapt(cacheServiceProvider));
  }

  public static EventSettingsApiModule_ProvideEventSettingsRepositoryFactory create(
      BindingProvider<EventSettingsServiceNetwork> networkServiceProvider,
      BindingProvider<EventSettingsServiceCache> cacheServiceProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static EventSettingsRepository provideEventSettingsRepository(EventSettingsServiceNetwork networkService,
      EventSettingsServiceCache cacheService) {
    return Providers.checkNotNull(
        EventSettingsApiModule.INSTANCE.provideEventSettingsRepository(networkService, cacheService));
  }
}
