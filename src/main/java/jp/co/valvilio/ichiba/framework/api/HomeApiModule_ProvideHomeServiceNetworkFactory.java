/*
 * Supplies a HomeServiceNetwork that the home module builds from a BffApi. Each get() fetches the
 * BffApi from its provider and calls the module again.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeApiModule_ProvideHomeServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public HomeApiModule_ProvideHomeServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public HomeServiceNetwork get() {
    return provideHomeServiceNetwork(bffApiProvider.get());
  }

  public static HomeApiModule_ProvideHomeServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new HomeApiModule_ProvideHomeServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Static entry point that skips the provider and takes the value directly.
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static HomeServiceNetwork provideHomeServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(HomeApiModule.INSTANCE.provideHomeServiceNetwork(bffApi));
  }
}
