/*
 * Supplies a SearchServiceNetwork to Dagger by combining a BffApi and a WebApi, each fetched from
 * its provider field, through SearchModule.Companion.provideSearchServiceNetwork.
 */
package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;

public final class SearchModule_Companion_ProvideSearchServiceNetworkFactory implements Factory<SearchServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  public Provider<WebApi> webApiProvider;

  @Override
  public SearchServiceNetwork get() {
    // BffApi is fetched before WebApi, and both provider fields must be set before this runs. A
    // null from the module method ends in a NullPointerException.
    return provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get());
  }

  public static SearchServiceNetwork provideSearchServiceNetwork(BffApi bffApi, WebApi webApi) {
    return Preconditions.checkNotNull(SearchModule.Companion.provideSearchServiceNetwork(bffApi, webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
