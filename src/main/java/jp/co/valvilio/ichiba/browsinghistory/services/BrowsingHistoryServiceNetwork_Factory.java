package jp.co.valvilio.ichiba.browsinghistory.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;

public final class BrowsingHistoryServiceNetwork_Factory implements Factory<BrowsingHistoryServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public BrowsingHistoryServiceNetwork get() {
    return newInstance(bffApiProvider.get());
  }

  /**
   * Builds the network service from a ready BffApi instance without going through bffApiProvider.
   */
  public static BrowsingHistoryServiceNetwork newInstance(BffApi bffApi) {
    return new BrowsingHistoryServiceNetwork(bffApi);
  }
}
