package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepository;
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.roomfeed.RoomFeedServiceNetwork;

import unnamed.ProviderNullChecks;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.Providers;

/**
 * A {@link Factory} generating {@link RoomFeedRepository}.
 */
public final class RoomFeedApiModule_ProvideRoomFeedRepositoryFactory implements Factory<RoomFeedRepository> {
  private final Factory<RoomFeedServiceNetwork> networkServiceProvider;

  private final Factory<RoomFeedServiceCache> cacheServiceProvider;

  public RoomFeedApiModule_ProvideRoomFeedRepositoryFactory(
      Factory<RoomFeedServiceNetwork> networkServiceProvider,
      Factory<RoomFeedServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public RoomFeedRepository get() {
    // Both services are resolved on every call, network first and then cache, and a new repository
    // is built each time.
    return provideRoomFeedRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static RoomFeedApiModule_ProvideRoomFeedRepositoryFactory create(
      Provider<RoomFeedServiceNetwork> networkServiceProvider,
      Provider<RoomFeedServiceCache> cacheServiceProvider) {
    // Each Provider is adapted with Providers.asFactory. The Factory overload below stores its
    // arguments as is.
    return new RoomFeedApiModule_ProvideRoomFeedRepositoryFactory(Providers.asFactory(networkServiceProvider), Providers.asFactory(cacheServiceProvider));
  }

  public static RoomFeedApiModule_ProvideRoomFeedRepositoryFactory create(
      Factory<RoomFeedServiceNetwork> networkServiceProvider,
      Factory<RoomFeedServiceCache> cacheServiceProvider) {
    return new RoomFeedApiModule_ProvideRoomFeedRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static RoomFeedRepository provideRoomFeedRepository(RoomFeedServiceNetwork networkService,
      RoomFeedServiceCache cacheService) {
    // A null from the module method is rejected here instead of being handed to callers.
    return ProviderNullChecks.checkNotNullFromProvides(RoomFeedApiModule.INSTANCE.provideRoomFeedRepository(networkService, cacheService));
  }
}
