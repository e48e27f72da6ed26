/*
 * Supplies a SearchServiceNetwork assembled from a BffApi and a WebApi. Each is drawn from its own
 * provider when get runs and passed to SearchApiModule.INSTANCE through the static
 * provideSearchServiceNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  private final Provider<WebApi> webApiProvider;

  public SearchApiModule_ProvideSearchServiceNetworkFactory(Provider<BffApi> bffApiProvider,
      Provider<WebApi> webApiProvider) {
    this.bffApiProvider = bffApiProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SearchServiceNetwork get() {
    // The BffApi provider is queried before the WebApi provider because Java evaluates arguments
    // left to right. Both are asked again on every get call.
    return provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get());
  }

  public static SearchApiModule_ProvideSearchServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<WebApi> webApiProvider) {
    return new SearchApiModule_ProvideSearchServiceNetworkFactory(bffApiProvider, webApiProvider);
  }

  public static SearchServiceNetwork provideSearchServiceNetwork(BffApi bffApi, WebApi webApi) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchServiceNetwork(bffApi, webApi));
  }
}
