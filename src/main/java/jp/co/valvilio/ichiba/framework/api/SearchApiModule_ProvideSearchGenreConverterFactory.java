/*
 * Supplies a GenreConverter built from a GenreRepository. get() resolves the repository provider
 * and routes it through the static provideSearchGenreConverter, which delegates to
 * SearchApiModule's INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchGenreConverterFactory implements Factory {
  private final Provider<GenreRepository> genreRepositoryProvider;

  public SearchApiModule_ProvideSearchGenreConverterFactory(
      Provider<GenreRepository> genreRepositoryProvider) {
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public GenreConverter get() {
    // Each call resolves the GenreRepository provider again, and nothing is cached here.
    return provideSearchGenreConverter(genreRepositoryProvider.get());
  }

  public static SearchApiModule_ProvideSearchGenreConverterFactory create(
      Provider<GenreRepository> genreRepositoryProvider) {
    return new SearchApiModule_ProvideSearchGenreConverterFactory(genreRepositoryProvider);
  }

  public static GenreConverter provideSearchGenreConverter(GenreRepository genreRepository) {
    // checkNotNullFromProvides passes a non-null converter through and throws NullPointerException
    // on null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchGenreConverter(genreRepository));
  }
}
