package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies a HomeServiceCache built from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. The factory holds only providers and never a built cache.
 */
public final class HomeApiModule_ProvideHomeServiceCacheFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final DependencyProvider<CacheProvider> cacheProvider;

  public HomeApiModule_ProvideHomeServiceCacheFactory(
        DependencyProvider<Context> contextProvider, 
        DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
        DependencyProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeServiceCache get() {
    // Arguments are evaluated left to right, so the Context provider is asked first and the
    // CacheProvider provider last.
    return provideHomeServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static HomeApiModule_ProvideHomeServiceCacheFactory create(
      DependencyProvider<Context> contextProvider, 
      DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      DependencyProvider<CacheProvider> cacheProvider) {
    return new HomeApiModule_ProvideHomeServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }
  /**
   * Adapts each SourceProvider through ProviderConverter.asProvider and then uses the same
   * constructor as the other overload.
   */
  public static HomeApiModule_ProvideHomeServiceCacheFactory create(
      SourceProvider<Context> contextProvider, 
      SourceProvider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      SourceProvider<CacheProvider> cacheProvider) {
    return new HomeApiModule_ProvideHomeServiceCacheFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(cacheInfoProvider), ProviderConverter.asProvider(cacheProvider));
  }

  /**
   * Values are forwarded unchanged to the module in this order. The returned cache passes through
   * Providers.checkNotNull.
   */
  public static HomeServiceCache provideHomeServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNotNull(HomeApiModule.INSTANCE.provideHomeServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
