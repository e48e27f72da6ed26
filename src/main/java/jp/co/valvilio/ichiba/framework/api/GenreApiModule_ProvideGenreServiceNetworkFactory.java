package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GenreServiceNetwork from a BffApi obtained on each get() call. Only the provider is
 * stored.
 */
public final class GenreApiModule_ProvideGenreServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public GenreApiModule_ProvideGenreServiceNetworkFactory(Provider3<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public GenreServiceNetwork get() {
    return provideGenreServiceNetwork(bffApiProvider.get());
  }

  /**
   * Provider4 overload, adapted through ProviderAdapters. The Provider3 overload below stores its
   * argument as is.
   */
  public static GenreApiModule_ProvideGenreServiceNetworkFactory create(Provider4<BffApi> bffApiProvider) {
    return new GenreApiModule_ProvideGenreServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static GenreApiModule_ProvideGenreServiceNetworkFactory create(Provider3<BffApi> bffApiProvider) {
    return new GenreApiModule_ProvideGenreServiceNetworkFactory(bffApiProvider);
  }

  /**
   * This static path is also used by get().
   */
  public static GenreServiceNetwork provideGenreServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(
        GenreApiModule.INSTANCE.provideGenreServiceNetwork(bffApi));
  }
}
