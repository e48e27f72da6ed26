package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

/** Creates a new ItemCategoryDetailViewModel on every get(). */
public final class ItemCategoryDetailViewModel_Factory implements Factory<ItemCategoryDetailViewModel> {
  public final Provider<Application> appProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public ItemCategoryDetailViewModel_Factory(
      Provider<Application> appProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.appProvider = appProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public ItemCategoryDetailViewModel get() {
    return new ItemCategoryDetailViewModel(appProvider.get(), ratTrackerProvider.get());
  }

  public static ItemCategoryDetailViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new ItemCategoryDetailViewModel_Factory(appProvider, ratTrackerProvider);
  }

  public static ItemCategoryDetailViewModel newInstance(Application app, RatTracker ratTracker) {
    return new ItemCategoryDetailViewModel(app, ratTracker);
  }
}
