/*
 * Provides SearchFilterReviewFragmentViewModel objects to Dagger using an Application provider and
 * a RatTracker provider. create keeps the providers unresolved. get asks each provider for a value
 * and forwards both to newInstance, which invokes the view model constructor with application,
 * then ratTracker.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterReviewFragmentViewModel_Factory implements Factory<SearchFilterReviewFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SearchFilterReviewFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public SearchFilterReviewFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static SearchFilterReviewFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchFilterReviewFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Static, so a view model can be built from concrete dependencies without wrapping them in
   * providers or building a factory.
   */
  public static SearchFilterReviewFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new SearchFilterReviewFragmentViewModel(application, ratTracker);
  }
}
