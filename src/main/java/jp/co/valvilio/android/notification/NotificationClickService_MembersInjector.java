/*
 * Fills the push notification manager and context fields of an existing NotificationClickService.
 * injectMembers pulls one value from each provider and hands it to the matching static setter. The
 * static setters can also be called directly with values already in hand, as the factory does.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationClickService_MembersInjector
        implements MembersInjector<NotificationClickService> {
    public Provider<PushNotificationManager> pushNotificationManagerProvider;
    public Provider<Context> contextProvider;

    @Override
    public void injectMembers(final NotificationClickService notificationClickService) {
        // The manager is set before the context, but each setter only assigns its own field, so
        // neither depends on the other.
        injectPushNotificationManager(notificationClickService,
                pushNotificationManagerProvider.get());
        injectContext(notificationClickService, contextProvider.get());
    }

    public static void injectPushNotificationManager(final NotificationClickService notificationClickService,
                                                     PushNotificationManager pushNotificationManager) {
        notificationClickService.pushNotificationManager = pushNotificationManager;
    }

    public static void injectContext(
            final NotificationClickService notificationClickService, Context context) {
        notificationClickService.context = context;
    }
}
