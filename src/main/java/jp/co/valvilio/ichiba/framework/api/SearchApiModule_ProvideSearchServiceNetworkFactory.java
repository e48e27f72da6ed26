package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a SearchServiceNetwork that depends on both BffApi and WebApi.
 */
public final class SearchApiModule_ProvideSearchServiceNetworkFactory implements DependencyProvider {
  private final DependencyProvider<BffApi> bffApiProvider;

  private final DependencyProvider<WebApi> webApiProvider;

  public SearchApiModule_ProvideSearchServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider,
      DependencyProvider<WebApi> webApiProvider) {
    this.bffApiProvider = bffApiProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SearchServiceNetwork get() {
    // Both providers are called on every get(), BffApi first because arguments are evaluated left
    // to right. A failure in either provider means no result is built.
    return provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get());
  }

  /**
   * Both ExternalProviders are wrapped by ProviderCasts.asDependencyProvider, keeping their order.
   */
  public static SearchApiModule_ProvideSearchServiceNetworkFactory create(
      ExternalProvider<BffApi> bffApiProvider, ExternalProvider<WebApi> webApiProvider) {
    return new SearchApiModule_ProvideSearchServiceNetworkFactory(ProviderCasts.asDependencyProvider(bffApiProvider), ProviderCasts.asDependencyProvider(webApiProvider));
  }

  public static SearchApiModule_ProvideSearchServiceNetworkFactory create(
      DependencyProvider<BffApi> bffApiProvider, DependencyProvider<WebApi> webApiProvider) {
    return new SearchApiModule_ProvideSearchServiceNetworkFactory(bffApiProvider, webApiProvider);
  }

  /**
   * Argument order must match the module method: BffApi first, then WebApi. The result passes
   * through ProvisionChecks.checkNotNull.
   */
  public static SearchServiceNetwork provideSearchServiceNetwork(BffApi bffApi, WebApi webApi) {
    return ProvisionChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchServiceNetwork(bffApi, webApi));
  }
}
