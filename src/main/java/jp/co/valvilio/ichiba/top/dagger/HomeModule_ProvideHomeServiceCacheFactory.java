/*
 * Creates TopServiceCache objects through HomeModule.provideTopServiceCache. A Context, the
 * LoginService and a CacheProvider each come from a provider stored at construction. get()
 * resolves them in that order and hands them to provideHomeServiceCache, which callers that
 * already hold the three objects can also use directly.
 */
package jp.co.valvilio.ichiba.top.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeModule_ProvideHomeServiceCacheFactory implements Factory<TopServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public HomeModule_ProvideHomeServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public TopServiceCache get() {
    // Context is resolved first, then LoginService, then CacheProvider, following Java's
    // left-to-right argument evaluation. If one provider throws, the later ones are not called.
    return provideHomeServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static HomeModule_ProvideHomeServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new HomeModule_ProvideHomeServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static TopServiceCache provideHomeServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null cache from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(HomeModule.provideTopServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
