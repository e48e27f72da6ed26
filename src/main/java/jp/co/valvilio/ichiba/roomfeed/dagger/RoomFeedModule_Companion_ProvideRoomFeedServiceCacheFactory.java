/*
 * Supplies a RoomFeedServiceCache from a Context, a LoginService and a CacheProvider. Each is read
 * from its provider on every get call, in that order, and forwarded to
 * RoomFeedModule.Companion.provideCacheService.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RoomFeedModule_Companion_ProvideRoomFeedServiceCacheFactory implements Factory<RoomFeedServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public RoomFeedServiceCache get() {
    return provideRoomFeedServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  /**
   * Usable without providers by callers that already hold the three values. A null return from
   * provideCacheService becomes a NullPointerException with the fixed message rather than reaching
   * the caller.
   */
  public static RoomFeedServiceCache provideRoomFeedServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(RoomFeedModule.Companion.provideCacheService(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
