/*
 * Creates PurchaseHistoryInfoDialogViewModel instances from an Application and a RatTracker. The
 * two providers are kept from construction. Each get() reads both, application first, and passes
 * them to newInstance, which calls the view model's constructor. No null check is applied to the
 * arguments.
 */
package jp.co.valvilio.ichiba.purchasehistory.info;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class PurchaseHistoryInfoDialogViewModel_Factory implements Factory<PurchaseHistoryInfoDialogViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public PurchaseHistoryInfoDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public PurchaseHistoryInfoDialogViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static PurchaseHistoryInfoDialogViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new PurchaseHistoryInfoDialogViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Can be used without a factory when both dependencies are already at hand.
   */
  public static PurchaseHistoryInfoDialogViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new PurchaseHistoryInfoDialogViewModel(application, ratTracker);
  }
}
