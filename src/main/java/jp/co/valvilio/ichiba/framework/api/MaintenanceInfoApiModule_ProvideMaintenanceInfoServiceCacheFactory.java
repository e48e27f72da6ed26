package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * The MaintenanceInfoServiceCache comes from a Context, a CacheInfoProvider and a CacheProvider,
 * and each get() requests all three again.
 */
public final class MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory implements Provider3 {
  private final Provider3<Context> contextProvider;

  private final Provider3<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider3<CacheProvider> cacheProvider;

  public MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory(
      Provider3<Context> contextProvider,
      Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider3<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MaintenanceInfoServiceCache get() {
    // The three providers are asked in argument order, context first. An exception from one stops
    // the later ones from being requested.
    return provideMaintenanceInfoServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  /**
   * Each Provider4 argument is converted separately, keeping the same context, cache info, cache
   * order the constructor expects.
   */
  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory create(
      Provider4<Context> contextProvider,
      Provider4<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider4<CacheProvider> cacheProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory(ProviderConverter.toProvider(contextProvider), ProviderConverter.toProvider(cacheInfoProvider), ProviderConverter.toProvider(cacheProvider));
  }

  public static MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory create(
      Provider3<Context> contextProvider,
      Provider3<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider3<CacheProvider> cacheProvider) {
    return new MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  /**
   * This can be called without a factory. It goes straight to MaintenanceInfoApiModule.INSTANCE
   * with values already in hand and skips the providers entirely.
   */
  public static MaintenanceInfoServiceCache provideMaintenanceInfoServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return Providers.checkNonNull(MaintenanceInfoApiModule.INSTANCE.provideMaintenanceInfoServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
