package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;

/**
 * Produces a SearchServiceNetwork from a BffApi and a WebApi through the static
 * DynamicSearchModule.provideSearchServiceNetwork, with one module call per get().
 */
public final class DynamicSearchModule_ProvidesDynamicSearchNetworkFactory
    implements Factory<SearchServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;
  public final Provider<WebApi> webApiProvider;

  public DynamicSearchModule_ProvidesDynamicSearchNetworkFactory(Provider<BffApi> bffApiProvider,
      Provider<WebApi> webApiProvider) {
    this.bffApiProvider = bffApiProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public SearchServiceNetwork get() {
    // The providers are read at call time, and a null service fails at once with the message
    // below.
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchServiceNetwork(bffApiProvider.get(), webApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DynamicSearchModule_ProvidesDynamicSearchNetworkFactory create(
      Provider<BffApi> bffApiProvider, Provider<WebApi> webApiProvider) {
    return new DynamicSearchModule_ProvidesDynamicSearchNetworkFactory(bffApiProvider, webApiProvider);
  }

  /** Proxies {@link DynamicSearchModule#provideSearchServiceNetwork(BffApi, WebApi)}. */
  public static SearchServiceNetwork provideDynamicSearchNetwork(BffApi bffApi, WebApi webApi) {
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchServiceNetwork(bffApi, webApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
