/*
 * Supplies an EventRepository from a network service and a cache service by calling
 * EventModule.provideEventRepository directly rather than through a companion object. The
 * providers are fixed when the factory is made, through the constructor or create, and get
 * resolves them on each call.
 */
package jp.co.valvilio.ichiba.event.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;

public final class EventModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  public final Provider<EventServiceNetwork> networkProvider;

  public final Provider<EventServiceCache> cacheProvider;

  public EventModule_ProvideEventRepositoryFactory(Provider<EventServiceNetwork> networkProvider,
      Provider<EventServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EventRepository get() {
    return provideEventRepository(networkProvider.get(), cacheProvider.get());
  }

  /**
   * Does the same as the constructor. It wraps the given providers without resolving them, so
   * nothing is built until get runs.
   */
  public static EventModule_ProvideEventRepositoryFactory create(
      Provider<EventServiceNetwork> networkProvider, Provider<EventServiceCache> cacheProvider) {
    return new EventModule_ProvideEventRepositoryFactory(networkProvider, cacheProvider);
  }

  public static EventRepository provideEventRepository(EventServiceNetwork network,
      EventServiceCache cache) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(EventModule.provideEventRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
