package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork;

import unnamed.ProviderUtils;
import unnamed.Providers;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies AffiliatedItemLinkServiceNetwork built on BffApi. The affiliate service network, by
 * contrast, is built on WebApi.
 */
public final class AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory implements DependencyProvider<AffiliatedItemLinkServiceNetwork> {
  private final DependencyProvider<BffApi> bffApiProvider;

  public AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory(
      DependencyProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  /**
   * BffApi is resolved on every call, and no instance is held here.
   */
  @Override
  public AffiliatedItemLinkServiceNetwork get() {
    return provideAffiliatedItemLinkServiceNetwork(bffApiProvider.get());
  }

  /**
   * Wraps an ExternalProvider with ProviderUtils.asProvider and otherwise matches the overload
   * below.
   */
  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory create(
      ExternalProvider<BffApi> bffApiProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory(
        /* bffApiProvider */ ProviderUtils.<BffApi>asProvider(bffApiProvider));
  }

  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory create(
      DependencyProvider<BffApi> bffApiProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory(bffApiProvider);
  }

  /**
   * The result of AffiliatedItemLinkApiModule.INSTANCE passes Providers.checkNotNull on every
   * path.
   */
  public static AffiliatedItemLinkServiceNetwork provideAffiliatedItemLinkServiceNetwork(
      BffApi bffApi) {
    return Providers.checkNotNull(AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkServiceNetwork(bffApi));
  }
}
