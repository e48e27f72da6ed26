/*
 * Supplies a BrowsingHistoryServiceCache from a Context, a LoginService and a CacheProvider by
 * delegating to BrowsingHistoryModule.Companion.provideServiceCache. get() resolves the three
 * providers held in the fields and forwards them to the static provideServiceCache, which rejects
 * a null result. Nothing is kept here, so every get() repeats both steps, and whether callers
 * share one cache service depends on the providers and the module.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceCacheFactory implements Factory<BrowsingHistoryServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  public BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceCacheFactory(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BrowsingHistoryServiceCache get() {
    // Arguments resolve in order Context, LoginService, CacheProvider; a provider that throws
    // stops the call before the module method runs.
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceCacheFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  public static BrowsingHistoryServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(BrowsingHistoryModule.Companion.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
