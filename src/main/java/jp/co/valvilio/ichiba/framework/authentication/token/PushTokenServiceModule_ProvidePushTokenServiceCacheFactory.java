package jp.co.valvilio.ichiba.framework.authentication.token;

import android.content.Context;

import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.InjectProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

/**
 * Supplies the PushTokenServiceCache built by PushTokenServiceModule.INSTANCE from a context, a
 * cache info provider and a cache provider. No instance is kept here, so each get() asks the
 * module again.
 */
public final class PushTokenServiceModule_ProvidePushTokenServiceCacheFactory implements ValueProvider<PushTokenServiceCache> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final ValueProvider<CacheProvider> cacheProvider;

  public PushTokenServiceModule_ProvidePushTokenServiceCacheFactory(
      ValueProvider<Context> contextProvider,
      ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PushTokenServiceCache get() {
    // Providers are resolved in argument order: context, then cache info, then cache.
    return providePushTokenServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceCacheFactory create(
      InjectProvider<Context> contextProvider,
      InjectProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InjectProvider<CacheProvider> cacheProvider) {
    // Adapts each InjectProvider to a ValueProvider, so both create overloads produce a factory of
    // the same shape.
    return new PushTokenServiceModule_ProvidePushTokenServiceCacheFactory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(cacheInfoProvider), ProviderAdapter.adapt(cacheProvider));
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceCacheFactory create(
      ValueProvider<Context> contextProvider,
      ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    return new PushTokenServiceModule_ProvidePushTokenServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * get() and direct callers both reach the module through this method, so its result always
   * passes the same ProvisionChecks.checkNotNull step.
   */
  public static PushTokenServiceCache providePushTokenServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return ProvisionChecks.checkNotNull(PushTokenServiceModule.INSTANCE.providePushTokenServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
