package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies DiscoveryServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. The field cacheInfoProvider holds a provider of a CacheInfoProvider, so get()
 * unwraps one level before passing it on.
 */
public final class DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory implements BindingProvider<DiscoveryServiceCache> {

  private final BindingProvider<Context> contextProvider;

  private final BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final BindingProvider<CacheProvider> cacheProvider;

  public DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory(
      BindingProvider<Context> contextProvider,
      BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      BindingProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DiscoveryServiceCache get() {
    // Arguments are evaluated left to right: context, cache info, cache provider. A failure in one
    // stops the rest, and the module is not called.
    return provideDiscoveryServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory create(
      InjectProvider<Context> contextProvider,
      InjectProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InjectProvider<CacheProvider> cacheProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory(
         ProviderAdapters.adapt(contextProvider),
         ProviderAdapters.adapt(cacheInfoProvider),
         ProviderAdapters.adapt(cacheProvider));
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory create(
      BindingProvider<Context> contextProvider,
      BindingProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      BindingProvider<CacheProvider> cacheProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Static form for callers holding the three values directly; the result goes through
   * checkNotNull.
   */
  public static DiscoveryServiceCache provideDiscoveryServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNotNull(
        DiscoveryApiModule.INSTANCE.provideDiscoveryServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
