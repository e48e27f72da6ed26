package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;

/**
 * Wraps a BffApi and a WebApi in a SearchServiceNetwork through DynamicSearchModule.Companion.
 */
public final class DynamicSearchModule_Companion_ProvidesDynamicSearchNetworkFactory
    implements Factory<SearchServiceNetwork> {
  public Provider<BffApi> bffApiProvider;
  public Provider<WebApi> webApiProvider;

  @Override
  public SearchServiceNetwork get() {
    // Both providers are read again on every get(), and a null network service throws here.
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchServiceNetwork provideDynamicSearchNetwork(BffApi bffApi, WebApi webApi) {
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchServiceNetwork(bffApi, webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
