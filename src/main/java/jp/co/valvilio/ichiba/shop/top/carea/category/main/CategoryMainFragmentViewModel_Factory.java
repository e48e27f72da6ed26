/*
 * Supplies CategoryMainFragmentViewModel instances to Dagger from an application provider and a
 * tracker provider. get() takes one value from each and passes them to newInstance, which invokes
 * the view model constructor. create only wraps the factory constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class CategoryMainFragmentViewModel_Factory implements Factory<CategoryMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public CategoryMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public CategoryMainFragmentViewModel get() {
    // The view model is built fresh on each call, and both providers are read again every time.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static CategoryMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new CategoryMainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static CategoryMainFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new CategoryMainFragmentViewModel(application, ratTracker);
  }
}
