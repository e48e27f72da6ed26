package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies the Sokuhai mini-app cache service from an Android Context and a CacheProvider.
 */
public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory
    implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<CacheProvider> cacheProvider;
  /**
   * Context comes first and the CacheProvider second, matching
   * provideSokuhaiMiniAppConfigServiceCache.
   */
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SokuhaiMiniAppServiceCache get() {
    // Both dependencies are fetched anew on every call, the Context before the CacheProvider.
    // Nothing here stores the resulting cache service.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceCache(
                contextProvider.get(),
                cacheProvider.get()));
  }

  /**
   * ExternalProvider arguments are adapted with ProviderConverter before they reach the
   * constructor.
   */
  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory create(
      ExternalProvider<Context> contextProvider, ExternalProvider<CacheProvider> cacheProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory(
        ProviderConverter.adapt(contextProvider),
        ProviderConverter.adapt(cacheProvider));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<CacheProvider> cacheProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory(
        contextProvider,
        cacheProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigServiceCache(Context, CacheProvider)}. */
  public static SokuhaiMiniAppServiceCache provideSokuhaiMiniAppConfigServiceCache(
      Context appContext, CacheProvider cacheProvider) {
    // The parameter is named appContext, but nothing here checks which Context is passed. Whatever
    // the caller gives goes to the module unchanged.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceCache(appContext,
                cacheProvider));
  }
}
