/*
 * Supplies a RoomFeedRepository by taking a network service and a cache service from its two
 * providers and passing them to RoomFeedModule.Companion.provideRepository. The result goes
 * through Preconditions.checkNotNull, so a null repository surfaces as a NullPointerException
 * carrying the given message instead of being returned.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;

public final class RoomFeedModule_Companion_ProvideRoomFeedRepositoryFactory implements Factory<RoomFeedRepository> {
  public Provider<RoomFeedServiceNetwork> networkProvider;

  public Provider<RoomFeedServiceCache> cacheProvider;

  @Override
  public RoomFeedRepository get() {
    return provideRoomFeedRepository(networkProvider.get(), cacheProvider.get());
  }

  public static RoomFeedRepository provideRoomFeedRepository(RoomFeedServiceNetwork network,
      RoomFeedServiceCache cache) {
    return Preconditions.checkNotNull(RoomFeedModule.Companion.provideRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
