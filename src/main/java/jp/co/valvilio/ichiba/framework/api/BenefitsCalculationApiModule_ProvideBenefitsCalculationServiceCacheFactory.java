/*
 * Creates a BenefitsCalculationServiceCache for Dagger from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. Each comes from its own provider, and they
 * are passed in that order to the BenefitsCalculationApiModule singleton. The create method and
 * the constructor only store the three providers, and nothing is resolved until get() runs.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider that wraps the CacheInfoProvider. Calling get() on it yields the
   * instance handed to the module.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public static BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  @Override
  public BenefitsCalculationServiceCache get() {
    // Arguments are resolved left to right: context, then cache info, then cache provider.
    return provideBenefitsCalculationServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BenefitsCalculationServiceCache provideBenefitsCalculationServiceCache(
      Context context, CacheService.CacheInfoProvider cacheInfoProvider,
      CacheProvider cacheProvider) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BenefitsCalculationApiModule.INSTANCE.provideBenefitsCalculationServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
