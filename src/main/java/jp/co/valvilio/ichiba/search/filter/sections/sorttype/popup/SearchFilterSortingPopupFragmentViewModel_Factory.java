/*
 * Creates SearchFilterSortingPopupFragmentViewModel objects for Dagger, taking an Application and
 * a RatTracker from two providers. create stores the providers untouched. get resolves both and
 * hands them to newInstance, so get reaches the view model constructor only through newInstance.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterSortingPopupFragmentViewModel_Factory implements Factory<SearchFilterSortingPopupFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SearchFilterSortingPopupFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * No result is kept between calls; each call reads the providers again and builds a separate
   * view model.
   */
  @Override
  public SearchFilterSortingPopupFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static SearchFilterSortingPopupFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchFilterSortingPopupFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static SearchFilterSortingPopupFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new SearchFilterSortingPopupFragmentViewModel(application, ratTracker);
  }
}
