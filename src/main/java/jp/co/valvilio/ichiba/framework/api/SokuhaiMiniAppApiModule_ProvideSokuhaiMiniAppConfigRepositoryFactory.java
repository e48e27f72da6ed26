/*
 * Supplies a SokuhaiMiniAppRepository built by SokuhaiMiniAppApiModule from a network service and
 * a cache service. get asks the network provider first and then the cache provider, and passes
 * both in that order to provideSokuhaiMiniAppConfigRepository; a null result raises
 * NullPointerException. The constructor, create and the static method all take network before
 * cache, so the two must not be swapped when wiring this class.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory
    implements Factory {
  private final Provider<SokuhaiMiniAppServiceNetwork> networkServiceProvider;
  private final Provider<SokuhaiMiniAppServiceCache> cacheServiceProvider;
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory(
      Provider<SokuhaiMiniAppServiceNetwork> networkServiceProvider,
      Provider<SokuhaiMiniAppServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * Each call resolves both providers again, so whether repositories share network and cache
   * services depends on how those providers are scoped.
   */
  @Override
  public SokuhaiMiniAppRepository get() {
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigRepository(
                networkServiceProvider.get(),
                cacheServiceProvider.get()));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory create(
      Provider<SokuhaiMiniAppServiceNetwork> networkServiceProvider,
      Provider<SokuhaiMiniAppServiceCache> cacheServiceProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory(
        networkServiceProvider,
        cacheServiceProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigRepository(SokuhaiMiniAppServiceNetwork, SokuhaiMiniAppServiceCache)}. */
  public static SokuhaiMiniAppRepository provideSokuhaiMiniAppConfigRepository(
      SokuhaiMiniAppServiceNetwork networkService, SokuhaiMiniAppServiceCache cacheService) {
    // This is the direct path for callers holding ready services; no providers are touched.
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigRepository(
                networkService,
                cacheService));
  }
}
