/*
 * Dagger members injector that sets the RatTracker field of a BaseTrackingActivity from a
 * provider.
 */
package jp.co.valvilio.android.common.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BaseTrackingActivity_MembersInjector implements MembersInjector<BaseTrackingActivity> {
  public Provider<RatTracker> trackerProvider;

  @Override
  public void injectMembers(BaseTrackingActivity instance) {
    // trackerProvider must be set before this is called; the tracker is fetched from the provider
    // on each injection.
    injectRatTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseTrackingActivity.ratTracker")
  public static void injectRatTracker(BaseTrackingActivity instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }
}
