package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a ShippingDetailsServiceCache built from a Context, cache metadata and a CacheProvider.
 */
public final class ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  /**
   * Despite the name, this field holds a DependencyProvider that yields a
   * CacheService.CacheInfoProvider; get() unwraps it once. The same holds for cacheProvider below.
   */
  private final DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final DependencyProvider<CacheProvider> cacheProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory(
      DependencyProvider<Context> contextProvider, DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      DependencyProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShippingDetailsServiceCache get() {
    // All three providers are resolved on every call, in argument order: Context, then the info
    // provider, then the CacheProvider.
    return provideShippingDetailsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  /**
   * Every ExternalProvider is wrapped by ProviderCasts.asDependencyProvider before construction.
   */
  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory create(
      ExternalProvider<Context> contextProvider, ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ExternalProvider<CacheProvider> cacheProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory(ProviderCasts.asDependencyProvider(contextProvider), ProviderCasts.asDependencyProvider(cacheInfoProvider), ProviderCasts.asDependencyProvider(cacheProvider));
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory create(
      DependencyProvider<Context> contextProvider, DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      DependencyProvider<CacheProvider> cacheProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * The argument order must stay Context, info provider, CacheProvider to match the module. The
   * result passes through ProvisionChecks.checkNotNull.
   */
  public static ShippingDetailsServiceCache provideShippingDetailsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return ProvisionChecks.checkNotNull(ShippingDetailsApiModule.INSTANCE.provideShippingDetailsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
