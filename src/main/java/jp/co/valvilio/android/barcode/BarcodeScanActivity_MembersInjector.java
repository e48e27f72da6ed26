/*
 * Fills the injected fields of BarcodeScanActivity from the providers held here. injectMembers
 * sets the base class members first, the tracker of BaseTrackingActivity and then the cart badge
 * manager and tracker of BaseActivityWithCartBadge, and only then this activity's own
 * adjustTracker. Each provider is asked once per call.
 */
package jp.co.valvilio.android.barcode;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BarcodeScanActivity_MembersInjector implements MembersInjector<BarcodeScanActivity> {
  public Provider<RatTracker> trackerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<RatTracker> ratTrackerProvider;

  public Provider<AdjustTracker> adjustTrackerProvider;

  @Override
  public void injectMembers(BarcodeScanActivity instance) {
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, trackerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.barcode.BarcodeScanActivity.adjustTracker")
  public static void injectAdjustTracker(BarcodeScanActivity instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }
}
