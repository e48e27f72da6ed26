/*
 * Produces the ShippingDetailServiceCache for Dagger. get resolves a Context, a
 * CacheService.CacheInfoProvider and a CacheProvider from three providers and passes them in that
 * order to ShippingDetailApiModule.INSTANCE. The static provide method accepts the three values
 * directly, and create only wraps the constructor.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory implements Factory<ShippingDetailServiceCache> {
  private final Provider<Context> contextProvider;

  /**
   * Note the two similar names: this field yields a CacheService.CacheInfoProvider, while
   * cacheProvider below yields a CacheProvider.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShippingDetailServiceCache get() {
    // All three dependencies are fetched on each call, left to right, before the module method
    // runs.
    return provideShippingDetailsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static ShippingDetailServiceCache provideShippingDetailsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // cache service.
    return Preconditions.checkNotNullFromProvides(ShippingDetailApiModule.INSTANCE.provideShippingDetailsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
