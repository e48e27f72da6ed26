package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter;
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.PrefectureConverter;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a SearchHistoryRepositoryHelper from three providers; the helper itself is built by
 * SearchApiModule.INSTANCE, not by this class.
 */
public final class SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory implements DependencyProvider {
  private final DependencyProvider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final DependencyProvider<PrefectureConverter> prefectureConverterProvider;

  private final DependencyProvider<GenreConverter> searchGenreConverterProvider;

  /**
   * Only stores the providers. None of them is called here, so creating the factory resolves no
   * dependencies.
   */
  public SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory(
      DependencyProvider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      DependencyProvider<PrefectureConverter> prefectureConverterProvider,
      DependencyProvider<GenreConverter> searchGenreConverterProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.prefectureConverterProvider = prefectureConverterProvider;
    this.searchGenreConverterProvider = searchGenreConverterProvider;
  }

  @Override
  public SearchHistoryRepositoryHelper get() {
    // All three providers are called on every get() and the module builds a new result each time;
    // this class caches nothing. Java evaluates arguments left to right, so the repository is
    // resolved before the two converters.
    return provideSearchHistoryRepositoryHelper(searchHistoryRepositoryProvider.get(), prefectureConverterProvider.get(), searchGenreConverterProvider.get());
  }

  /**
   * Each ExternalProvider goes through ProviderCasts.asDependencyProvider, so the constructor only
   * ever receives DependencyProvider instances.
   */
  public static SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory create(
      ExternalProvider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      ExternalProvider<PrefectureConverter> prefectureConverterProvider,
      ExternalProvider<GenreConverter> searchGenreConverterProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory(ProviderCasts.asDependencyProvider(searchHistoryRepositoryProvider), ProviderCasts.asDependencyProvider(prefectureConverterProvider), ProviderCasts.asDependencyProvider(searchGenreConverterProvider));
  }

  public static SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory create(
      DependencyProvider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      DependencyProvider<PrefectureConverter> prefectureConverterProvider,
      DependencyProvider<GenreConverter> searchGenreConverterProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory(searchHistoryRepositoryProvider, prefectureConverterProvider, searchGenreConverterProvider);
  }

  /**
   * Callable without a factory instance. The module's result passes through
   * ProvisionChecks.checkNotNull before it is returned.
   */
  public static SearchHistoryRepositoryHelper provideSearchHistoryRepositoryHelper(
      SearchHistoryRepository searchHistoryRepository, PrefectureConverter prefectureConverter,
      GenreConverter searchGenreConverter) {
    return ProvisionChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchHistoryRepositoryHelper(searchHistoryRepository, prefectureConverter, searchGenreConverter));
  }
}
