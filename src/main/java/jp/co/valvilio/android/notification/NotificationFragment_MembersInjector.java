/*
 * Sets NotificationFragment's two @Inject fields. injectMembers takes one instance from each
 * provider and passes it to a static helper, which assigns the fragment's public field directly.
 * Both providers must be set before injectMembers runs, since each one is read once per injection.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider;

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The notification manager is set before the wrapper factory; each provider's get is called
    // once per call.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectWrapperFactory(instance, wrapperFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationFragment.notificationManager")
  public static void injectNotificationManager(
      NotificationFragment instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationFragment.wrapperFactory")
  public static void injectWrapperFactory(
      NotificationFragment instance, NotificationManager.WrapperFactory wrapperFactory) {
    instance.wrapperFactory = wrapperFactory;
  }
}
