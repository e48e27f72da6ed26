/*
 * Creates a BrowsingHistoryServiceNetwork from a stored BffApi provider. get() asks that provider
 * each time it is called.
 */
package jp.co.valvilio.ichiba.browsinghistory.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;

public final class BrowsingHistoryServiceNetwork_Factory implements Factory<BrowsingHistoryServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public BrowsingHistoryServiceNetwork_Factory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  /**
   * Always constructs a new service, even if the provider returns the same BffApi.
   */
  @Override
  public BrowsingHistoryServiceNetwork get() {
    return newInstance(bffApiProvider.get());
  }

  public static BrowsingHistoryServiceNetwork_Factory create(Provider<BffApi> bffApiProvider) {
    return new BrowsingHistoryServiceNetwork_Factory(bffApiProvider);
  }

  public static BrowsingHistoryServiceNetwork newInstance(BffApi bffApi) {
    return new BrowsingHistoryServiceNetwork(bffApi);
  }
}
