/*
 * Supplies AnnouncementDialogFragmentViewModel instances. The constructor stores an Application
 * provider and a RatTracker provider. get() resolves both and forwards them to newInstance. The
 * static create mirrors the constructor.
 */
package jp.co.valvilio.ichiba.shop.top.sections.announcement;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class AnnouncementDialogFragmentViewModel_Factory implements Factory<AnnouncementDialogFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public AnnouncementDialogFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public AnnouncementDialogFragmentViewModel get() {
    // Both providers are queried on every call, so each get() yields a fresh view model built from
    // whatever those providers return at that moment.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static AnnouncementDialogFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new AnnouncementDialogFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  public static AnnouncementDialogFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new AnnouncementDialogFragmentViewModel(application, ratTracker);
  }
}
