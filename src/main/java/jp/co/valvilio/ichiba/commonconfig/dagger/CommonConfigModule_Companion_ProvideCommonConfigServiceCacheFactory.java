/*
 * Supplies CommonConfigServiceCache by pulling a Context, a LoginService and a CacheProvider from
 * its providers, in that order, and passing them to the Companion's
 * provideCommonConfigServiceCache. Preconditions.checkNotNull rejects a null from that method by
 * throwing NullPointerException instead of returning it.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CommonConfigModule_Companion_ProvideCommonConfigServiceCacheFactory implements Factory<CommonConfigServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public CommonConfigServiceCache get() {
    return provideCommonConfigServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static CommonConfigServiceCache provideCommonConfigServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(CommonConfigModule.Companion.provideCommonConfigServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
