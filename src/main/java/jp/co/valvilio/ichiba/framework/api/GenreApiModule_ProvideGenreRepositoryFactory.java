/*
 * Supplies a GenreRepository to Dagger from a GenreServiceNetwork and a GenreServiceCache, each
 * taken from its own provider and passed to GenreApiModule.INSTANCE. get() resolves both providers
 * and routes them through the static provideGenreRepository, which null-checks the module's
 * result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.genre.GenreServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GenreApiModule_ProvideGenreRepositoryFactory implements Factory {
  private final Provider<GenreServiceNetwork> networkServiceProvider;
  private final Provider<GenreServiceCache> cacheServiceProvider;

  public GenreApiModule_ProvideGenreRepositoryFactory(
      Provider<GenreServiceNetwork> networkServiceProvider,
      Provider<GenreServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * Resolves the network provider before the cache provider on every call, so the cache is built
   * through its own factory chain each time unless its provider is scoped.
   */
  @Override
  public GenreRepository get() {
    return provideGenreRepository(
        networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static GenreApiModule_ProvideGenreRepositoryFactory create(
                                                Provider<GenreServiceNetwork> networkServiceProvider,
                                                Provider<GenreServiceCache> cacheServiceProvider) {
    return new GenreApiModule_ProvideGenreRepositoryFactory(
        networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Passes the network service first and the cache service second to the module; a null result
   * raises a NullPointerException from checkNotNullFromProvides.
   */
  public static GenreRepository provideGenreRepository(
      GenreServiceNetwork networkService,
      GenreServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(
        GenreApiModule.INSTANCE.provideGenreRepository(networkService, cacheService));
  }
}
