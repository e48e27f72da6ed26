/*
 * Builds a GenreRepository from network and cache services. create or the constructor stores the
 * two providers. Each get call resolves both and passes them to
 * GenreModule.provideGenreRepository, which produces the repository.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;

public final class GenreModule_ProvideGenreRepositoryFactory implements Factory<GenreRepository> {
  /**
   * Held as a provider rather than a value, so the network service is not obtained until get runs.
   */
  public final Provider<GenreServiceNetwork> networkProvider;

  public final Provider<GenreServiceCache> cacheProvider;

  public GenreModule_ProvideGenreRepositoryFactory(Provider<GenreServiceNetwork> networkProvider,
      Provider<GenreServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    // Both fields are final, so a factory's sources are fixed once it is built.
    this.cacheProvider = cacheProvider;
  }

  public static GenreModule_ProvideGenreRepositoryFactory create(
      Provider<GenreServiceNetwork> networkProvider, Provider<GenreServiceCache> cacheProvider) {
    // Same as calling the constructor; the static method gives callers one entry point.
    return new GenreModule_ProvideGenreRepositoryFactory(networkProvider, cacheProvider);
  }

  public static GenreRepository provideGenreRepository(GenreServiceNetwork network,
      GenreServiceCache cache) {
    // Throws NullPointerException with this message if the module method returns null, so a
    // GenreRepository from here is never null.
    return Preconditions.checkNotNull(GenreModule.provideGenreRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreRepository get() {
    // Resolves network first, then cache, matching provideGenreRepository's parameter order; each
    // call asks both providers anew.
    return provideGenreRepository(networkProvider.get(), cacheProvider.get());
  }
}
