package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies the ContentPageServiceNetwork that the module builds from BffApi.
 */
public final class ShopApiModule_ProvideContentPageServiceNetworkFactory implements DependencyProvider {
  private final DependencyProvider<BffApi> bffApiProvider;

  public ShopApiModule_ProvideContentPageServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ContentPageServiceNetwork get() {
    // BffApi is fetched and a service is requested from the module on each get().
    return provideContentPageServiceNetwork(bffApiProvider.get());
  }

  /**
   * The ExternalProvider is adapted by ProviderCasts.asDependencyProvider before it is stored.
   */
  public static ShopApiModule_ProvideContentPageServiceNetworkFactory create(
      ExternalProvider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideContentPageServiceNetworkFactory(ProviderCasts.asDependencyProvider(bffApiProvider));
  }

  public static ShopApiModule_ProvideContentPageServiceNetworkFactory create(
      DependencyProvider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideContentPageServiceNetworkFactory(bffApiProvider);
  }

  /**
   * The module's return value passes through ProvisionChecks.checkNotNull before it is returned.
   */
  public static ContentPageServiceNetwork provideContentPageServiceNetwork(BffApi bffApi) {
    return ProvisionChecks.checkNotNull(ShopApiModule.INSTANCE.provideContentPageServiceNetwork(bffApi));
  }
}
