/*
 * Supplies a BrowsingHistoryServiceCache by calling the static
 * BrowsingHistoryModule.provideServiceCache with a Context, a LoginService and a CacheProvider.
 * get() resolves the three providers stored at construction and forwards them to
 * provideServiceCache, which turns a null result into an exception. This class keeps no instance,
 * so whether callers share one cache service depends on the providers and the module.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory implements Factory<BrowsingHistoryServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  public BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BrowsingHistoryServiceCache get() {
    // Providers are asked in order Context, LoginService, CacheProvider, each time get() is
    // called.
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  public static BrowsingHistoryServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(BrowsingHistoryModule.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
