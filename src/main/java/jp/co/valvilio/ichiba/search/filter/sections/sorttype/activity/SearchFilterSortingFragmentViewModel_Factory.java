/*
 * Produces SearchFilterSortingFragmentViewModel objects for Dagger from an Application provider
 * and a RatTracker provider. create stores the providers, and they are read only when get runs,
 * which forwards both values to newInstance.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterSortingFragmentViewModel_Factory implements Factory<SearchFilterSortingFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SearchFilterSortingFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Both providers are consulted on every call, and a distinct view model is constructed each
   * time.
   */
  @Override
  public SearchFilterSortingFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static SearchFilterSortingFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchFilterSortingFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies, application before ratTracker.
   */
  public static SearchFilterSortingFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new SearchFilterSortingFragmentViewModel(application, ratTracker);
  }
}
