/*
 * Sets the push notification manager field of a NotificationDismissService, either from the
 * provider in injectMembers or from a value passed directly to the static setter. The provider
 * must be assigned before injectMembers runs.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationDismissService_MembersInjector implements
    MembersInjector<NotificationDismissService> {

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    @Override
    public void injectMembers(NotificationDismissService instance) {
        injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    }

    public static void injectPushNotificationManager(
            NotificationDismissService instance,
            PushNotificationManager pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }
}
