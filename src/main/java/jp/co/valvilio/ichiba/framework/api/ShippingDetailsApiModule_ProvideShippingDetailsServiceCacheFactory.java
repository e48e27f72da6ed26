/*
 * Supplies a ShippingDetailsServiceCache built from a Context, a CacheService.CacheInfoProvider
 * and a CacheProvider. The three providers are stored at construction and read only inside get, in
 * the order Context, cache info, cache provider. The values then go to
 * ShippingDetailsApiModule.INSTANCE through the static provideShippingDetailsServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Yields a CacheService.CacheInfoProvider. get calls this Provider's get and passes the
   * resulting CacheInfoProvider object itself on to the module.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShippingDetailsServiceCache get() {
    return provideShippingDetailsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static ShippingDetailsServiceCache provideShippingDetailsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // The module's result is checked for null, and a NullPointerException is thrown rather than
    // returning no cache service.
    return Preconditions.checkNotNullFromProvides(ShippingDetailsApiModule.INSTANCE.provideShippingDetailsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
