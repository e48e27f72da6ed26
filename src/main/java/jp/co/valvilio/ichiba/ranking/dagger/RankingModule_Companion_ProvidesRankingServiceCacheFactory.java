/*
 * Supplies a RankingServiceCache built by RankingModule.Companion.provideServiceCache from a
 * Context, a LoginService and a CacheProvider, each obtained from its own Provider field. A null
 * result from the module method raises NullPointerException.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingModule_Companion_ProvidesRankingServiceCacheFactory implements Factory<RankingServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

  public static RankingServiceCache provideRankingServiceCache(Context context, LoginService loginService, CacheProvider cache) {
    return Preconditions.checkNotNull(RankingModule.Companion.provideServiceCache(context, loginService, cache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingServiceCache get() {
    // The three providers are read again on every call, in the parameter order context, login
    // service, cache.
    return provideRankingServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }
}
