package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<CacheProvider> cacheProvider;

  public AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AbTestConfigServiceCache get() {
    // Both providers are read on every call, so a provider that returns new objects yields a new
    // pair each time.
    return provideAbTestConfigServiceCache(contextProvider.get(), cacheProvider.get());
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory create(
      LegacyProvider<Context> contextProvider, LegacyProvider<CacheProvider> cacheProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory(ProviderAdapters.fromLegacy(contextProvider), ProviderAdapters.fromLegacy(cacheProvider));
  }

  public static AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheProvider> cacheProvider) {
    return new AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory(contextProvider, cacheProvider);
  }

  public static AbTestConfigServiceCache provideAbTestConfigServiceCache(Context context,
      CacheProvider cacheProvider) {
    // Every path, including direct static calls, passes through requireProvided.
    return ProvisionChecks.requireProvided(AbTestConfigApiModule.INSTANCE.provideAbTestConfigServiceCache(context, cacheProvider));
  }
}
