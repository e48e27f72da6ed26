package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a SokuhaiMiniAppRepository from a network service and a cache service. The module
 * method is named provideSokuhaiMiniAppConfigRepository, but it returns this repository type.
 */
public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory
    implements InstanceProvider {
  private final InstanceProvider<SokuhaiMiniAppServiceNetwork> networkServiceProvider;
  private final InstanceProvider<SokuhaiMiniAppServiceCache> cacheServiceProvider;
  /**
   * Network comes before cache, as the module method expects. The two provider types differ, so
   * swapped arguments fail to compile rather than wiring the wrong service.
   */
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory(
      InstanceProvider<SokuhaiMiniAppServiceNetwork> networkServiceProvider,
      InstanceProvider<SokuhaiMiniAppServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public SokuhaiMiniAppRepository get() {
    // Both services are resolved on every call, network first. If the network provider throws, the
    // cache provider is never asked.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigRepository(
                networkServiceProvider.get(),
                cacheServiceProvider.get()));
  }

  /**
   * Each ExternalProvider is adapted separately, keeping the network-then-cache order of the
   * constructor.
   */
  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory create(
      ExternalProvider<SokuhaiMiniAppServiceNetwork> networkServiceProvider,
      ExternalProvider<SokuhaiMiniAppServiceCache> cacheServiceProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory(
        ProviderConverter.adapt(networkServiceProvider),
        ProviderConverter.adapt(cacheServiceProvider));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory create(
      InstanceProvider<SokuhaiMiniAppServiceNetwork> networkServiceProvider,
      InstanceProvider<SokuhaiMiniAppServiceCache> cacheServiceProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory(
        networkServiceProvider,
        cacheServiceProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigRepository(SokuhaiMiniAppServiceNetwork, SokuhaiMiniAppServiceCache)}. */
  public static SokuhaiMiniAppRepository provideSokuhaiMiniAppConfigRepository(
      SokuhaiMiniAppServiceNetwork networkService, SokuhaiMiniAppServiceCache cacheService) {
    // For callers that already hold both services. The same requireProvided check as get() is
    // applied, and no provider is consulted.
    return ProvisionChecks.requireProvided(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigRepository(
                networkService,
                cacheService));
  }
}
