/*
 * Supplies SearchFilterAsurakuFragmentViewModel objects to Dagger from an Application provider and
 * a RatTracker provider. create only stores the providers. Each get reads both and hands the
 * values, Application first, to newInstance, which runs the view model constructor.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class SearchFilterAsurakuFragmentViewModel_Factory implements Factory<SearchFilterAsurakuFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SearchFilterAsurakuFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Nothing is cached, so every call returns a new view model built from whatever the providers
   * yield at that moment.
   */
  @Override
  public SearchFilterAsurakuFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static SearchFilterAsurakuFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchFilterAsurakuFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static SearchFilterAsurakuFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new SearchFilterAsurakuFragmentViewModel(application, ratTracker);
  }
}
