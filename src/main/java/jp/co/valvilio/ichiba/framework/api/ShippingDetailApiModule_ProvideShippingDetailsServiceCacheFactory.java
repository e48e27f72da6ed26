package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.InstanceProvider;
import unnamed.NonNulls;
import unnamed.ProviderFactory;

/**
 * Builds ShippingDetailServiceCache from a Context, a cache-info provider and a CacheProvider. All
 * three providers are queried anew on each get().
 */
public final class ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory implements ProviderFactory<ShippingDetailServiceCache> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final InstanceProvider<CacheProvider> cacheProvider;

  public ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShippingDetailServiceCache get() {
    // The provider calls run left to right (context, cache info, cache provider), matching the
    // parameter order of the static method.
    return provideShippingDetailsServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    return new ShippingDetailApiModule_ProvideShippingDetailsServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * Callers holding all three dependencies can call this directly. Construction is left entirely
   * to ShippingDetailApiModule.INSTANCE.
   */
  public static ShippingDetailServiceCache provideShippingDetailsServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return NonNulls.checkNotNullFromProvides(ShippingDetailApiModule.INSTANCE.provideShippingDetailsServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
