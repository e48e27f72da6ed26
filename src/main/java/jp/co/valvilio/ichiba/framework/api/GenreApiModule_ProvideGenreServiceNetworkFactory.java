/*
 * Supplies a GenreServiceNetwork to Dagger, built by GenreApiModule from a BffApi that get()
 * fetches from its provider on every call before forwarding it to the static method.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GenreApiModule_ProvideGenreServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public GenreApiModule_ProvideGenreServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public GenreServiceNetwork get() {
    return provideGenreServiceNetwork(bffApiProvider.get());
  }

  public static GenreApiModule_ProvideGenreServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new GenreApiModule_ProvideGenreServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Delegates to the module singleton; a null result is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static GenreServiceNetwork provideGenreServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(
        GenreApiModule.INSTANCE.provideGenreServiceNetwork(bffApi));
  }
}
