package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BenefitsCalculationServiceCache built by BenefitsCalculationApiModule.INSTANCE from a
 * Context, a CacheService.CacheInfoProvider and a CacheProvider.
 */
public final class BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory implements ValueProvider {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final ValueProvider<CacheProvider> cacheProvider;

  public static BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory create(
      InjectProvider<Context> contextProvider, InjectProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InjectProvider<CacheProvider> cacheProvider) {
    // Adapts all three InjectProvider arguments. The overload below takes ValueProvider instances
    // unchanged.
    return new BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(cacheInfoProvider), ProviderAdapter.adapt(cacheProvider));
  }

  public static BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory create(
      ValueProvider<Context> contextProvider, ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    return new BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  @Override
  public BenefitsCalculationServiceCache get() {
    // Resolves the context, then the cache info, then the cache provider, on every call. A null
    // provider field throws NullPointerException here, not when the factory is built.
    return provideBenefitsCalculationServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory(
      ValueProvider<Context> contextProvider, ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    // This only stores the providers. No dependency is resolved until get(), so building the
    // factory does not touch the rest of the graph.
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BenefitsCalculationServiceCache provideBenefitsCalculationServiceCache(
      Context context, CacheService.CacheInfoProvider cacheInfoProvider,
      CacheProvider cacheProvider) {
    return ProvisionChecks.checkNotNull(BenefitsCalculationApiModule.INSTANCE.provideBenefitsCalculationServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
