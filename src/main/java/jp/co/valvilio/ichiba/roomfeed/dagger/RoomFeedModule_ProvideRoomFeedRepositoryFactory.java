/*
 * Supplies a RoomFeedRepository through the static RoomFeedModule.provideRepository, using a
 * network service and a cache service held as two final providers. The constructor and create only
 * store the providers. get resolves the network provider first and then the cache provider on
 * every call, and forwards both to provideRoomFeedRepository.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;

/**
 * Dagger factory for the repository of the room feed module.
 */
public final class RoomFeedModule_ProvideRoomFeedRepositoryFactory implements Factory<RoomFeedRepository> {
  public final Provider<RoomFeedServiceNetwork> networkProvider;

  public final Provider<RoomFeedServiceCache> cacheProvider;

  public RoomFeedModule_ProvideRoomFeedRepositoryFactory(
      Provider<RoomFeedServiceNetwork> networkProvider,
      Provider<RoomFeedServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RoomFeedRepository get() {
    return provideRoomFeedRepository(networkProvider.get(), cacheProvider.get());
  }

  public static RoomFeedModule_ProvideRoomFeedRepositoryFactory create(
      Provider<RoomFeedServiceNetwork> networkProvider,
      Provider<RoomFeedServiceCache> cacheProvider) {
    return new RoomFeedModule_ProvideRoomFeedRepositoryFactory(networkProvider, cacheProvider);
  }

  /**
   * Null-checks the module's result, so a null repository fails here with a NullPointerException
   * and the fixed message instead of reaching the caller.
   */
  public static RoomFeedRepository provideRoomFeedRepository(RoomFeedServiceNetwork network,
      RoomFeedServiceCache cache) {
    return Preconditions.checkNotNull(RoomFeedModule.provideRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
