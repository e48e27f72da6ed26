/*
 * Supplies an EventSettingsRepository built from a network service and a cache service. Both
 * providers are stored at construction. get resolves the network service first, then the cache
 * service, and passes them to the static provide method, which calls
 * EventSettingsApiModule.INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository;
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSettingsApiModule_ProvideEventSettingsRepositoryFactory implements Factory<EventSettingsRepository> {
  private final Provider<EventSettingsServiceNetwork> networkServiceProvider;

  /**
   * This provider is resolved after the network provider in get(), so an exception from the
   * network provider means this one is never called.
   */
  private final Provider<EventSettingsServiceCache> cacheServiceProvider;

  public EventSettingsApiModule_ProvideEventSettingsRepositoryFactory(
      Provider<EventSettingsServiceNetwork> networkServiceProvider, Provider<EventSettingsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public EventSettingsRepository get() {
    return provideEventSettingsRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsRepositoryFactory create(
      Provider<EventSettingsServiceNetwork> networkServiceProvider,
      Provider<EventSettingsServiceCache> cacheServiceProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  /**
   * This method is static so that the same construction, a module call plus a null check, can be
   * applied directly to services that are already built, bypassing the providers.
   */
  public static EventSettingsRepository provideEventSettingsRepository(EventSettingsServiceNetwork networkService,
      EventSettingsServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(
        EventSettingsApiModule.INSTANCE.provideEventSettingsRepository(networkService, cacheService));
  }
}
