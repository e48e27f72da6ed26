/*
 * Supplies an EventRepository by taking a network service and a cache service from their
 * providers. It passes them to the companion object's provideEventRepository and rejects a null
 * result.
 */
package jp.co.valvilio.ichiba.event.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;

public final class EventModule_Companion_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  public Provider<EventServiceNetwork> networkProvider;

  public Provider<EventServiceCache> cacheProvider;

  @Override
  public EventRepository get() {
    return provideEventRepository(networkProvider.get(), cacheProvider.get());
  }

  public static EventRepository provideEventRepository(EventServiceNetwork network,
      EventServiceCache cache) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(EventModule.Companion.provideEventRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
