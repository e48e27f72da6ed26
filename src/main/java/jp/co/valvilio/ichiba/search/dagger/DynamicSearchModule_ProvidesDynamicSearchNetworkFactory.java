package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.service.SearchServiceNetwork;

/**
 * Produces a SearchServiceNetwork from a BffApi through the static
 * DynamicSearchModule.provideSearchServiceNetwork, with one module call per get().
 */
public final class DynamicSearchModule_ProvidesDynamicSearchNetworkFactory
    implements Factory<SearchServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public DynamicSearchModule_ProvidesDynamicSearchNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public SearchServiceNetwork get() {
    // bffApiProvider is read at call time, and a null service fails at once with the message
    // below.
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchServiceNetwork(bffApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicSearchModule_ProvidesDynamicSearchNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new DynamicSearchModule_ProvidesDynamicSearchNetworkFactory(bffApiProvider);
  }

  /** Proxies {@link DynamicSearchModule#provideSearchServiceNetwork(BffApi)}. */
  public static SearchServiceNetwork provideDynamicSearchNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
