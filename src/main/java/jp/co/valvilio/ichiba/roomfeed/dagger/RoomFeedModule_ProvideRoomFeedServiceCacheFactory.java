/*
 * Supplies a RoomFeedServiceCache through the static RoomFeedModule.provideCacheService, built
 * from a Context, a LoginService and a CacheProvider kept as three final providers. Building the
 * factory, whether through the constructor or create, only stores the providers. Each get call
 * asks all three for a value, in that order, and passes them to provideRoomFeedServiceCache.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RoomFeedModule_ProvideRoomFeedServiceCacheFactory implements Factory<RoomFeedServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public RoomFeedModule_ProvideRoomFeedServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public RoomFeedServiceCache get() {
    return provideRoomFeedServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static RoomFeedModule_ProvideRoomFeedServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new RoomFeedModule_ProvideRoomFeedServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  /**
   * Shared by get and by callers that already hold the three values. The parameter order matches
   * provideCacheService, and a null result raises a NullPointerException with the fixed message.
   */
  public static RoomFeedServiceCache provideRoomFeedServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(RoomFeedModule.provideCacheService(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
