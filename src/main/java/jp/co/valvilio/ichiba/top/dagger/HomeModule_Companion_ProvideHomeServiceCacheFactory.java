/*
 * Supplies a TopServiceCache. get() reads a Context, the LoginService and a CacheProvider from
 * three provider fields, which must be assigned before use, and delegates to
 * HomeModule.Companion.provideTopServiceCache.
 */
package jp.co.valvilio.ichiba.top.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeModule_Companion_ProvideHomeServiceCacheFactory implements Factory<TopServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public TopServiceCache get() {
    return provideHomeServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static TopServiceCache provideHomeServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null cache from the module method is rejected here with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(HomeModule.Companion.provideTopServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
