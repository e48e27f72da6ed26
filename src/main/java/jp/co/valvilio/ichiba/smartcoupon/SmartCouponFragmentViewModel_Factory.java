/*
 * Creates SmartCouponFragmentViewModel objects from three providers, for Application, RatTracker
 * and ItemScreenLauncher, which are stored at construction. On each get() they are resolved
 * together and passed in that order to newInstance, which calls the view model constructor. create
 * builds the factory from the same three providers.
 */
package jp.co.valvilio.ichiba.smartcoupon;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class SmartCouponFragmentViewModel_Factory implements Factory<SmartCouponFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public SmartCouponFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public SmartCouponFragmentViewModel get() {
    // A fresh view model is made per call. The three provider lookups run left to right, following
    // Java's argument evaluation, before construction begins.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get());
  }

  public static SmartCouponFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new SmartCouponFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider);
  }

  public static SmartCouponFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ItemScreenLauncher itemScreenLauncher) {
    return new SmartCouponFragmentViewModel(application, ratTracker, itemScreenLauncher);
  }
}
