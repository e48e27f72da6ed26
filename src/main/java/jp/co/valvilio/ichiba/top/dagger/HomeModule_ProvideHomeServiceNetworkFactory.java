/*
 * Turns a BffApi into a TopServiceNetwork. The BffApi provider is stored by the constructor or by
 * create. get() resolves it and calls provideHomeServiceNetwork, which delegates to
 * HomeModule.provideTopServiceNetwork and throws a NullPointerException if that returns null.
 */
package jp.co.valvilio.ichiba.top.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;

public final class HomeModule_ProvideHomeServiceNetworkFactory implements Factory<TopServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public HomeModule_ProvideHomeServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public TopServiceNetwork get() {
    // Runs on every call, and this class keeps no result between calls.
    return provideHomeServiceNetwork(bffApiProvider.get());
  }

  public static HomeModule_ProvideHomeServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new HomeModule_ProvideHomeServiceNetworkFactory(bffApiProvider);
  }

  public static TopServiceNetwork provideHomeServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(HomeModule.provideTopServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
