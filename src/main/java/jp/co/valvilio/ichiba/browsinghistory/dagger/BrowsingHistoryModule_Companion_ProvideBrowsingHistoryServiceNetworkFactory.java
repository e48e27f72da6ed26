/*
 * Supplies a BrowsingHistoryServiceNetwork built from a BffApi through
 * BrowsingHistoryModule.Companion.provideServiceNetwork. get() resolves the BffApi from the stored
 * provider on each call and passes it to the static provideServiceNetwork, which can also be
 * called directly by code that already holds a BffApi.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;

public final class BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceNetworkFactory implements Factory<BrowsingHistoryServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public BrowsingHistoryServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new BrowsingHistoryModule_Companion_ProvideBrowsingHistoryServiceNetworkFactory(bffApiProvider);
  }

  public static BrowsingHistoryServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // If the module method returns null this throws NullPointerException with the given message
    // rather than returning null.
    return Preconditions.checkNotNull(BrowsingHistoryModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
