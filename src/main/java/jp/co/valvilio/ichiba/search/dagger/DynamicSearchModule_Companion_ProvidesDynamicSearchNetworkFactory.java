package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.service.SearchServiceNetwork;

/**
 * Wraps a BffApi in a SearchServiceNetwork through DynamicSearchModule.Companion.
 */
public final class DynamicSearchModule_Companion_ProvidesDynamicSearchNetworkFactory
    implements Factory<SearchServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public SearchServiceNetwork get() {
    // bffApiProvider is read again on every get(), and a null network service throws here.
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchServiceNetwork(bffApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchServiceNetwork provideDynamicSearchNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
