package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a GenreConverter that SearchApiModule.INSTANCE builds over a GenreRepository. The
 * repository is fetched from its provider on every get().
 */
public final class SearchApiModule_ProvideSearchGenreConverterFactory implements InstanceProvider {
  private final InstanceProvider<GenreRepository> genreRepositoryProvider;

  public SearchApiModule_ProvideSearchGenreConverterFactory(
      InstanceProvider<GenreRepository> genreRepositoryProvider) {
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public GenreConverter get() {
    return provideSearchGenreConverter(genreRepositoryProvider.get());
  }

  public static SearchApiModule_ProvideSearchGenreConverterFactory create(
      ConvertibleProvider<GenreRepository> genreRepositoryProvider) {
    return new SearchApiModule_ProvideSearchGenreConverterFactory(
        ProviderConverters.toProvider(genreRepositoryProvider));
  }

  public static SearchApiModule_ProvideSearchGenreConverterFactory create(
      InstanceProvider<GenreRepository> genreRepositoryProvider) {
    return new SearchApiModule_ProvideSearchGenreConverterFactory(genreRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository. The module's result goes through
   * NullChecks.checkNotNull before it is returned.
   */
  public static GenreConverter provideSearchGenreConverter(GenreRepository genreRepository) {
    return NullChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchGenreConverter(genreRepository));
  }
}
