/*
 * Builds a RoomFeedRepository for Dagger from a RoomFeedServiceNetwork and a RoomFeedServiceCache
 * through RoomFeedApiModule.INSTANCE.provideRoomFeedRepository. get reads the network provider,
 * then the cache provider, and returns the module's repository after a null check. Nothing is
 * cached, so each call builds a new repository from whatever the providers return.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepository;
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link RoomFeedRepository}.
 */
public final class RoomFeedApiModule_ProvideRoomFeedRepositoryFactory implements Factory<RoomFeedRepository> {
  /**
   * Provider for the network service, passed first to the module method.
   */
  private final Factory<RoomFeedServiceNetwork> networkServiceProvider;

  /**
   * Provider for the cache service, passed second.
   */
  private final Factory<RoomFeedServiceCache> cacheServiceProvider;

  public RoomFeedApiModule_ProvideRoomFeedRepositoryFactory(
      Factory<RoomFeedServiceNetwork> networkServiceProvider,
      Factory<RoomFeedServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public RoomFeedRepository get() {
    // The network service is resolved before the cache service on every call.
    return provideRoomFeedRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static RoomFeedApiModule_ProvideRoomFeedRepositoryFactory create(
      Factory<RoomFeedServiceNetwork> networkServiceProvider,
      Factory<RoomFeedServiceCache> cacheServiceProvider) {
    return new RoomFeedApiModule_ProvideRoomFeedRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static RoomFeedRepository provideRoomFeedRepository(RoomFeedServiceNetwork networkService,
      RoomFeedServiceCache cacheService) {
    // Fails on a null result, so RoomFeedRepository injections never receive null.
    return Preconditions.checkNotNullFromProvides(RoomFeedApiModule.INSTANCE.provideRoomFeedRepository(networkService, cacheService));
  }
}
