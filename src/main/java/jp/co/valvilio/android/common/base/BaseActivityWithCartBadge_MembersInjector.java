/*
 * Dagger members injector for BaseActivityWithCartBadge. injectMembers sets the RatTracker field
 * declared by BaseTrackingActivity, then cartBadgeManager, then ratTracker2, taking one value from
 * each provider per call.
 */
package jp.co.valvilio.android.common.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

/** This class is used by Dagger to inject the members into BaseActivityWithCartBadge. */
public final class BaseActivityWithCartBadge_MembersInjector implements MembersInjector<BaseActivityWithCartBadge> {
  /**
   * Feeds the BaseTrackingActivity field, while ratTrackerProvider feeds the subclass's
   * ratTracker2; whether both give the same instance depends on the binding's scope.
   */
  public Provider<RatTracker> baseRatTrackerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public void injectMembers(BaseActivityWithCartBadge instance) {
    // Supertype members are injected before the subtype's own, so the inherited field is set
    // first.
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, baseRatTrackerProvider.get());
    injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseActivityWithCartBadge.cartBadgeManager")
  public static void injectCartBadgeManager(
      BaseActivityWithCartBadge instance, CartBadgeManager cartBadgeManager) {
    instance.cartBadgeManager = cartBadgeManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseActivityWithCartBadge.ratTracker2")
  public static void injectRatTracker(
      BaseActivityWithCartBadge instance, RatTracker ratTracker) {
    instance.ratTracker2 = ratTracker;
  }
}
