/*
 * Produces ItemListSortingPopupFragmentViewModel objects for Dagger. It holds an application
 * provider and a tracker provider. get() reads both in that order and passes them to newInstance,
 * which constructs the view model. create and the public constructor build the factory in the same
 * way.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ItemListSortingPopupFragmentViewModel_Factory implements Factory<ItemListSortingPopupFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public ItemListSortingPopupFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public ItemListSortingPopupFragmentViewModel get() {
    // Each invocation returns a distinct view model; any sharing of the application or tracker
    // comes only from how their providers were bound.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static ItemListSortingPopupFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new ItemListSortingPopupFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static ItemListSortingPopupFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new ItemListSortingPopupFragmentViewModel(application, ratTracker);
  }
}
