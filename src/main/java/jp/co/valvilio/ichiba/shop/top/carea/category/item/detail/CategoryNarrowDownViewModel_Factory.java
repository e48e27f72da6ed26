/*
 * Creates CategoryNarrowDownViewModel instances for Dagger from two providers, the application and
 * a tracker. get() resolves both and passes them to newInstance, which calls the view model
 * constructor. create wraps the constructor and returns a new factory each time it is called.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class CategoryNarrowDownViewModel_Factory implements Factory<CategoryNarrowDownViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public CategoryNarrowDownViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public CategoryNarrowDownViewModel get() {
    // A new view model is built on every call, and the providers are queried again each time; this
    // factory keeps nothing between calls.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static CategoryNarrowDownViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new CategoryNarrowDownViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static CategoryNarrowDownViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new CategoryNarrowDownViewModel(application, ratTracker);
  }
}
