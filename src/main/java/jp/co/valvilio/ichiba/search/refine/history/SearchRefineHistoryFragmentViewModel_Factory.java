/*
 * Produces a SearchRefineHistoryFragmentViewModel from four dependencies, including a
 * search-history repository rather than the search repository used by the sibling factories. The
 * constructor or create keeps the four providers. Each get call reads them once each and passes
 * the results to newInstance, which calls the view-model constructor, so every get call returns a
 * new view model.
 */
package jp.co.valvilio.ichiba.search.refine.history;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;

public final class SearchRefineHistoryFragmentViewModel_Factory implements Factory<SearchRefineHistoryFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public SearchRefineHistoryFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
  }

  /**
   * The providers are queried left to right: application, tracker, history repository, then
   * default prefecture. A failure in any one of them stops construction.
   */
  @Override
  public SearchRefineHistoryFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), searchHistoryRepositoryProvider.get(), defaultPrefectureProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no checks on its arguments.
   */
  public static SearchRefineHistoryFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider) {
    return new SearchRefineHistoryFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, searchHistoryRepositoryProvider, defaultPrefectureProvider);
  }

  /**
   * Builds the view model from already obtained values and does not touch the providers. The
   * parameter order mirrors the view-model constructor.
   */
  public static SearchRefineHistoryFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, SearchHistoryRepository searchHistoryRepository,
      DefaultPrefectureProvider defaultPrefectureProvider) {
    return new SearchRefineHistoryFragmentViewModel(application, ratTracker, searchHistoryRepository, defaultPrefectureProvider);
  }
}
