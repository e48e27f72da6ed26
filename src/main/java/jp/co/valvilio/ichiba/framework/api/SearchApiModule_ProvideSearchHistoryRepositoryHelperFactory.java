/*
 * Supplies a SearchHistoryRepositoryHelper built from a SearchHistoryRepository, a
 * PrefectureConverter and a GenreConverter. The constructor and create only store three providers,
 * and nothing is fetched until get runs. get draws one value from each provider and forwards them
 * to the static provideSearchHistoryRepositoryHelper, which delegates to SearchApiModule.INSTANCE
 * and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.PrefectureConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory implements Factory {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<PrefectureConverter> prefectureConverterProvider;

  private final Provider<GenreConverter> searchGenreConverterProvider;

  public SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<PrefectureConverter> prefectureConverterProvider,
      Provider<GenreConverter> searchGenreConverterProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.prefectureConverterProvider = prefectureConverterProvider;
    this.searchGenreConverterProvider = searchGenreConverterProvider;
  }

  @Override
  public SearchHistoryRepositoryHelper get() {
    // Every call queries all three providers again, left to right (repository, prefecture
    // converter, genre converter). Whether the same instances are reused across calls depends on
    // how those providers are scoped.
    return provideSearchHistoryRepositoryHelper(searchHistoryRepositoryProvider.get(), prefectureConverterProvider.get(), searchGenreConverterProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<PrefectureConverter> prefectureConverterProvider,
      Provider<GenreConverter> searchGenreConverterProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory(searchHistoryRepositoryProvider, prefectureConverterProvider, searchGenreConverterProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this static method directly and skip
   * the providers; it goes through the same module method and null check as get.
   */
  public static SearchHistoryRepositoryHelper provideSearchHistoryRepositoryHelper(
      SearchHistoryRepository searchHistoryRepository, PrefectureConverter prefectureConverter,
      GenreConverter searchGenreConverter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither get nor a direct caller ever receives a null helper.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchHistoryRepositoryHelper(searchHistoryRepository, prefectureConverter, searchGenreConverter));
  }
}
