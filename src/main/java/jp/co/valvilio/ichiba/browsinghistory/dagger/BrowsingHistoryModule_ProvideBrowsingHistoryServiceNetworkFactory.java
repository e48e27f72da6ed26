/*
 * Supplies a BrowsingHistoryServiceNetwork by passing a BffApi to the static
 * BrowsingHistoryModule.provideServiceNetwork. get() fetches the BffApi from the stored provider
 * on each call, while the static method serves callers that already hold one.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;

public final class BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory implements Factory<BrowsingHistoryServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public BrowsingHistoryServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory(bffApiProvider);
  }

  public static BrowsingHistoryServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // A null from the module becomes NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(BrowsingHistoryModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
