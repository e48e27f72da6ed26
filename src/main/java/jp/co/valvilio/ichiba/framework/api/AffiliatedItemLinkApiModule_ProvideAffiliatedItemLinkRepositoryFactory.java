package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepository;
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Builds AffiliatedItemLinkRepository from the AffiliatedItemLinkServiceNetwork provider through
 * AffiliatedItemLinkApiModule.INSTANCE.
 */
public final class AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory implements DependencyProvider<AffiliatedItemLinkRepository> {
  private final DependencyProvider<AffiliatedItemLinkServiceNetwork> networkServiceProvider;

  /**
   * The provider is only stored and not resolved until get(). A null provider therefore fails in
   * get(), not here.
   */
  public AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory(
      DependencyProvider<AffiliatedItemLinkServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Resolves the service network again on each call and keeps no result.
   */
  @Override
  public AffiliatedItemLinkRepository get() {
    return provideAffiliatedItemLinkRepository(networkServiceProvider.get());
  }

  /**
   * ExternalProvider overload that wraps the argument with ProviderUtils.asProvider.
   */
  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory create(
      ExternalProvider<AffiliatedItemLinkServiceNetwork> networkServiceProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory(
        /* networkServiceProvider */ ProviderUtils.<AffiliatedItemLinkServiceNetwork>asProvider(networkServiceProvider));
  }

  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory create(
      DependencyProvider<AffiliatedItemLinkServiceNetwork> networkServiceProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory(networkServiceProvider);
  }

  /**
   * Static entry shared with get(), so the module's return value passes Providers.checkNotNull on
   * every path.
   */
  public static AffiliatedItemLinkRepository provideAffiliatedItemLinkRepository(
      AffiliatedItemLinkServiceNetwork networkService) {
    return Providers.checkNotNull(AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkRepository(networkService));
  }
}
