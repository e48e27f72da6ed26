/*
 * Fills the manager and tracker fields of an AppboyBroadcastReceiver from providers. injectMembers
 * takes one value from each provider and passes it to a static setter, which assigns the matching
 * field directly; each setter can also be called on its own to set a single field.
 */
package jp.co.valvilio.ichiba.appboy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class AppboyBroadcastReceiver_MembersInjector implements MembersInjector<AppboyBroadcastReceiver> {
  public Provider<AppboyManager> appboyManagerProvider;

  public Provider<AdjustTracker> adjustTrackerProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public void injectMembers(AppboyBroadcastReceiver instance) {
    // The providers are asked in this order: manager, then adjust tracker, then rat tracker. If a
    // provider throws, the fields after it stay unset.
    injectAppboyManager(instance, appboyManagerProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver.adjustTracker")
  public static void injectAdjustTracker(AppboyBroadcastReceiver instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver.appboyManager")
  public static void injectAppboyManager(AppboyBroadcastReceiver instance, AppboyManager appboyManager) {
    instance.appboyManager = appboyManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver.ratTracker")
  public static void injectRatTracker(AppboyBroadcastReceiver instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }

}
