/*
 * Supplies a DiscoveryServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. The constructor and create store the three providers unchanged. get resolves them
 * in that order and passes the values to the static provide method, which calls
 * DiscoveryApiModule.INSTANCE and throws a NullPointerException if the result is null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory implements Factory<DiscoveryServiceCache> {

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider of a CacheInfoProvider; get() unwraps one level
   * before the module receives the value.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  /**
   * Supplies the CacheProvider, which is resolved again on each get() call.
   */
  private final Provider<CacheProvider> cacheProvider;

  public DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DiscoveryServiceCache get() {
    // Each get() call makes one new module call; this factory keeps no cache service of its own.
    return provideDiscoveryServiceCache(
        contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory(
        contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static DiscoveryServiceCache provideDiscoveryServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(
        DiscoveryApiModule.INSTANCE.provideDiscoveryServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
