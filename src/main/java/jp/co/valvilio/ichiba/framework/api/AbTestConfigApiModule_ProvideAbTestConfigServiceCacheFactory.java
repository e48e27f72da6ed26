/*
 * Dagger factory that yields the A/B test config cache service from a Context and a CacheProvider
 * by calling AbTestConfigApiModule.INSTANCE. checkNotNullFromProvides turns a null module result
 * into an immediate failure.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<CacheProvider> cacheProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory(
      Provider<Context> contextProvider, Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AbTestConfigServiceCache get() {
    return provideAbTestConfigServiceCache(contextProvider.get(), cacheProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheProvider> cacheProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory(contextProvider, cacheProvider);
  }

  public static AbTestConfigServiceCache provideAbTestConfigServiceCache(Context context,
      CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(AbTestConfigApiModule.INSTANCE.provideAbTestConfigServiceCache(context, cacheProvider));
  }
}
