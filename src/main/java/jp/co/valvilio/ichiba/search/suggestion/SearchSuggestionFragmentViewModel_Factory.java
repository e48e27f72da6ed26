/*
 * Creates SearchSuggestionFragmentViewModel objects from five Provider fields set once at
 * construction. get resolves the application, the search history repository, the search
 * repository, the tracker and the default prefecture provider, then hands them to newInstance,
 * which calls the view model constructor in that same order. create is a static equivalent of the
 * constructor, and newInstance can be used alone when the values are already at hand.
 */
package jp.co.valvilio.ichiba.search.suggestion;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class SearchSuggestionFragmentViewModel_Factory implements Factory<SearchSuggestionFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

  /**
   * Only stores the five providers; none is called here, so a provider that would fail only fails
   * once get runs.
   */
  public SearchSuggestionFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.defaultPrefectureProviderProvider = defaultPrefectureProviderProvider;
  }

  public static SearchSuggestionFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider) {
    return new SearchSuggestionFragmentViewModel_Factory(applicationProvider, searchHistoryRepositoryProvider, searchRepositoryProvider, ratTrackerProvider, defaultPrefectureProviderProvider);
  }

  /**
   * All five parameter types differ, so passing the two repositories, or any other pair, in the
   * wrong order at a call site is a compile error.
   */
  public static SearchSuggestionFragmentViewModel newInstance(Application application,
      SearchHistoryRepository searchHistoryRepository, SearchRepository searchRepository,
      RatTracker ratTracker, DefaultPrefectureProvider defaultPrefectureProvider) {
    return new SearchSuggestionFragmentViewModel(application, searchHistoryRepository, searchRepository, ratTracker, defaultPrefectureProvider);
  }

  /**
   * Resolves each provider once per call, in parameter order. Since newInstance uses new, every
   * call builds a separate view model object.
   */
  @Override
  public SearchSuggestionFragmentViewModel get() {
    return newInstance(applicationProvider.get(), searchHistoryRepositoryProvider.get(), searchRepositoryProvider.get(), ratTrackerProvider.get(), defaultPrefectureProviderProvider.get());
  }
}
