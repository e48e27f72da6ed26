/*
 * Produces the maintenance info cache service from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. All three come from providers held in final
 * fields and are fetched on each get(), in that order, before the module's provide method is
 * called. The result is checked to be non-null before it is returned.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * This is a Provider that wraps the cache info type, not the CacheInfoProvider itself, so the
   * object is obtained only by calling get() on it.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MaintenanceInfoServiceCache get() {
    return provideMaintenanceInfoServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory create(
      Provider<Context> contextProvider,
      Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  public static MaintenanceInfoServiceCache provideMaintenanceInfoServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // Static form usable without a factory instance. The arguments pass straight to the module
    // singleton, and a null result throws.
    return Preconditions.checkNotNullFromProvides(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
