/*
 * Fills NotificationActivity's two @Inject fields. injectMembers pulls one instance from each
 * provider and hands it to a static helper, which assigns the activity's public field directly.
 * Both providers must be set before injectMembers is called.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class NotificationActivity_MembersInjector
    implements MembersInjector<NotificationActivity> {
  public Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public void injectMembers(NotificationActivity instance) {
    // get is called once per injection, and the easy id manager is set before the tracker.
    injectEasyIdManager(instance, easyIdManagerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationActivity.mEasyIdManager")
  public static void injectEasyIdManager(
      NotificationActivity instance, EncryptedEasyIdManager easyIdManager) {
    instance.mEasyIdManager = easyIdManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationActivity.mRatTracker")
  public static void injectRatTracker(NotificationActivity instance, RatTracker ratTracker) {
    instance.mRatTracker = ratTracker;
  }
}
