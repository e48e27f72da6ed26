/*
 * Supplies a HomeServiceCache built from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. get() draws one value from each stored provider and forwards them to the home
 * module's provideHomeServiceCache through the static method below, which refuses a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeApiModule_ProvideHomeServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Each get() on this provider yields the CacheService.CacheInfoProvider object that the module
   * receives as its second argument.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public HomeApiModule_ProvideHomeServiceCacheFactory(
        Provider<Context> contextProvider, 
        Provider<CacheService.CacheInfoProvider> cacheInfoProvider, 
        Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeServiceCache get() {
    // The providers are asked in argument order: context, then cache info, then cache.
    return provideHomeServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static HomeApiModule_ProvideHomeServiceCacheFactory create(
      Provider<Context> contextProvider, 
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider, 
      Provider<CacheProvider> cacheProvider) {
    return new HomeApiModule_ProvideHomeServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static HomeServiceCache provideHomeServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(HomeApiModule.INSTANCE.provideHomeServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
