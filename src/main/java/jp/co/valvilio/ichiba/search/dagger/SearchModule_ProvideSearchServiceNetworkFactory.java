/*
 * Supplies a SearchServiceNetwork to Dagger, built from a BffApi and a WebApi. create or the
 * constructor keeps a provider for each, and every get() pulls one of each and hands them to
 * SearchModule.provideSearchServiceNetwork, which must not return null.
 */
package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;

public final class SearchModule_ProvideSearchServiceNetworkFactory implements Factory<SearchServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public final Provider<WebApi> webApiProvider;

  public SearchModule_ProvideSearchServiceNetworkFactory(Provider<BffApi> bffApiProvider,
      Provider<WebApi> webApiProvider) {
    this.bffApiProvider = bffApiProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SearchServiceNetwork get() {
    // bffApiProvider is queried before webApiProvider, matching the parameter order of
    // provideSearchServiceNetwork.
    return provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get());
  }

  public static SearchModule_ProvideSearchServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<WebApi> webApiProvider) {
    return new SearchModule_ProvideSearchServiceNetworkFactory(bffApiProvider, webApiProvider);
  }

  public static SearchServiceNetwork provideSearchServiceNetwork(BffApi bffApi, WebApi webApi) {
    // checkNotNull throws a NullPointerException with the message below when the module method
    // returns null.
    return Preconditions.checkNotNull(SearchModule.provideSearchServiceNetwork(bffApi, webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
