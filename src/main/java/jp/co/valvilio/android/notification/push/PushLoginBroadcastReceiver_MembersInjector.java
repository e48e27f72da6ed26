/*
 * Dagger members injector that fills the two public manager fields of PushLoginBroadcastReceiver.
 * Both providers must be assigned before injectMembers is called. Each injection takes a fresh
 * value from its provider, and the static helpers let generated component code set one field
 * directly.
 */
package jp.co.valvilio.android.notification.push;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public final class PushLoginBroadcastReceiver_MembersInjector
    implements MembersInjector<PushLoginBroadcastReceiver> {
  public Provider<NotificationSettingsManager> settingsManagerProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  @Override
  public void injectMembers(PushLoginBroadcastReceiver instance) {
    // Sets the settings manager first and then the notification manager; each is taken from its
    // provider at the moment of injection.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The annotation names the field this helper writes; it assigns the receiver's public field
   * without any check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver.settingsManager")
  public static void injectSettingsManager(PushLoginBroadcastReceiver instance,
      NotificationSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver.notificationManager")
  public static void injectNotificationManager(PushLoginBroadcastReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
