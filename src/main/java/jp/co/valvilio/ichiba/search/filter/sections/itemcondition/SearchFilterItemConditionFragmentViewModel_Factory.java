/*
 * Creates SearchFilterItemConditionFragmentViewModel objects for Dagger out of an Application
 * provider and a RatTracker provider. The static create stores the providers without reading them.
 * get resolves both and passes the results to newInstance, which can also be called directly when
 * plain instances are at hand.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterItemConditionFragmentViewModel_Factory implements Factory<SearchFilterItemConditionFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SearchFilterItemConditionFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Both providers are queried on every call, and a fresh view model is constructed each time; no
   * instance is kept here.
   */
  @Override
  public SearchFilterItemConditionFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static SearchFilterItemConditionFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchFilterItemConditionFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static SearchFilterItemConditionFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new SearchFilterItemConditionFragmentViewModel(application, ratTracker);
  }
}
