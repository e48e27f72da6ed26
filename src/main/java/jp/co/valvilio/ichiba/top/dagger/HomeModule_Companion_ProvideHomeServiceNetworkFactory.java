/*
 * Wraps HomeModule.Companion.provideTopServiceNetwork. get() takes a BffApi from bffApiProvider,
 * builds the TopServiceNetwork through the module, and refuses a null result through checkNotNull.
 */
package jp.co.valvilio.ichiba.top.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;

public final class HomeModule_Companion_ProvideHomeServiceNetworkFactory implements Factory<TopServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public TopServiceNetwork get() {
    return provideHomeServiceNetwork(bffApiProvider.get());
  }

  public static TopServiceNetwork provideHomeServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(HomeModule.Companion.provideTopServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
