package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepository;
import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Builds AffiliateRepository from the AffiliateServiceNetwork provider through
 * AffiliateApiModule.INSTANCE.
 */
public final class AffiliateApiModule_ProvideAffiliateRepositoryFactory implements DependencyProvider<AffiliateRepository> {
  private final DependencyProvider<AffiliateServiceNetwork> networkServiceProvider;

  public AffiliateApiModule_ProvideAffiliateRepositoryFactory(
      DependencyProvider<AffiliateServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * The network service is fetched on every call, so the module is called again with whatever the
   * provider hands out at that moment.
   */
  @Override
  public AffiliateRepository get() {
    return provideAffiliateRepository(networkServiceProvider.get());
  }

  /**
   * ExternalProvider overload that wraps the argument with ProviderUtils.asProvider before
   * construction.
   */
  public static AffiliateApiModule_ProvideAffiliateRepositoryFactory create(
      ExternalProvider<AffiliateServiceNetwork> networkServiceProvider) {
    return new AffiliateApiModule_ProvideAffiliateRepositoryFactory(
        /* networkServiceProvider */ ProviderUtils.<AffiliateServiceNetwork>asProvider(networkServiceProvider));
  }

  public static AffiliateApiModule_ProvideAffiliateRepositoryFactory create(
      DependencyProvider<AffiliateServiceNetwork> networkServiceProvider) {
    return new AffiliateApiModule_ProvideAffiliateRepositoryFactory(networkServiceProvider);
  }

  /**
   * This is static so a caller that already holds a service can skip providers. The result still
   * passes Providers.checkNotNull.
   */
  public static AffiliateRepository provideAffiliateRepository(
      AffiliateServiceNetwork networkService) {
    return Providers.checkNotNull(AffiliateApiModule.INSTANCE.provideAffiliateRepository(networkService));
  }
}
