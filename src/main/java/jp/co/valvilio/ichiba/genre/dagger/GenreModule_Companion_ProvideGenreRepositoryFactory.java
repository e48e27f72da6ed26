/*
 * Builds a GenreRepository from a network service and a cache service. get resolves both providers
 * and hands them to GenreModule.Companion.provideGenreRepository.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;

public final class GenreModule_Companion_ProvideGenreRepositoryFactory implements Factory<GenreRepository> {
  /**
   * Both provider fields are set from outside this class and must be assigned before get is
   * called.
   */
  public Provider<GenreServiceNetwork> networkProvider;

  public Provider<GenreServiceCache> cacheProvider;

  public static GenreRepository provideGenreRepository(GenreServiceNetwork network,
      GenreServiceCache cache) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(GenreModule.Companion.provideGenreRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreRepository get() {
    // Resolves the network provider before the cache provider, in the order the module method
    // takes them.
    return provideGenreRepository(networkProvider.get(), cacheProvider.get());
  }
}
