/*
 * Builds RecommendAdFragmentViewModel objects from three providers: the Application, a RatTracker
 * and an ItemScreenLauncher. Unlike the ranking factories, this one takes no repository. get()
 * resolves the three in that order and passes them to newInstance, which creates a new view model
 * each time.
 */
package jp.co.valvilio.ichiba.recommendad;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class RecommendAdFragmentViewModel_Factory implements Factory<RecommendAdFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public RecommendAdFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public RecommendAdFragmentViewModel get() {
    // Providers are queried left to right, application first; a null provider field throws
    // NullPointerException here.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get());
  }

  public static RecommendAdFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    // Same as the constructor; the arguments are ordered application, tracker, launcher.
    return new RecommendAdFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider);
  }

  /**
   * Lets code holding the three values construct the view model directly, and get() routes through
   * it too.
   */
  public static RecommendAdFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ItemScreenLauncher itemScreenLauncher) {
    return new RecommendAdFragmentViewModel(application, ratTracker, itemScreenLauncher);
  }
}
