/*
 * Makes a SearchRefineMainFragmentViewModel from three dependencies: application, tracker and
 * search repository. get reads the three stored providers once each, in that order, and passes the
 * values to newInstance, which returns a new view model on every call.
 */
package jp.co.valvilio.ichiba.search.refine.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class SearchRefineMainFragmentViewModel_Factory implements Factory<SearchRefineMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRefineMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchRefineMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor and does no null checks, so a missing provider fails only
   * later, inside get.
   */
  public static SearchRefineMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRefineMainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, searchRepositoryProvider);
  }

  /**
   * Takes ready dependency values and passes them, in constructor order, straight to the view
   * model without using any provider.
   */
  public static SearchRefineMainFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, SearchRepository searchRepository) {
    return new SearchRefineMainFragmentViewModel(application, ratTracker, searchRepository);
  }
}
