/*
 * Supplies a RankingServiceCache from the static RankingModule.provideServiceCache, combining a
 * Context, a LoginService and a CacheProvider. Providers for all three are fixed at construction
 * in final fields. get() resolves them in that order and passes them to
 * provideRankingServiceCache, which returns the module's result or throws NullPointerException
 * when it is null.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingModule_ProvidesRankingServiceCacheFactory implements Factory<RankingServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  public RankingModule_ProvidesRankingServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RankingServiceCache get() {
    return provideRankingServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are only stored here and are first read when
   * get() is called.
   */
  public static RankingModule_ProvidesRankingServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new RankingModule_ProvidesRankingServiceCacheFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  /**
   * Shared by get() and by any caller already holding the three values.
   */
  public static RankingServiceCache provideRankingServiceCache(Context context,
      LoginService loginService, CacheProvider cache) {
    return Preconditions.checkNotNull(RankingModule.provideServiceCache(context, loginService, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
