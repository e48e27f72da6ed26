/*
 * Supplies CommonConfigServiceCache by calling CommonConfigModule.provideCommonConfigServiceCache
 * with a Context, a LoginService and a CacheProvider. The constructor stores the three providers
 * and is normally reached through create. get asks each provider once per call, in that order,
 * before delegating to the static helper. That helper rejects a null from the module method with a
 * NullPointerException carrying a fixed message.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CommonConfigModule_ProvideCommonConfigServiceCacheFactory implements Factory<CommonConfigServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public CommonConfigModule_ProvideCommonConfigServiceCacheFactory(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public CommonConfigServiceCache get() {
    // This class keeps no result between calls, so each get runs the module method again with
    // freshly requested arguments.
    return provideCommonConfigServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static CommonConfigModule_ProvideCommonConfigServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new CommonConfigModule_ProvideCommonConfigServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static CommonConfigServiceCache provideCommonConfigServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(CommonConfigModule.provideCommonConfigServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
