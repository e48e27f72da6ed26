package jp.co.valvilio.ichiba.browsinghistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Supplies the cache service. The context, login service and cache provider are looked up fresh on
 * each get(), in that order.
 */
public final class BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceCacheFactory implements Factory<BrowsingHistoryServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

  @Override
  public BrowsingHistoryServiceCache get() {
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static BrowsingHistoryServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null from the companion method fails here with NullPointerException, not later in some
    // consumer.
    return Preconditions.checkNotNull(BrowsingHistoryModule.Companion.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
