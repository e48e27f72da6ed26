/*
 * Assigns the push notification manager, context and request queue of a NotificationPostService.
 * injectMembers reads each of the three providers once, in that order, and hands each value to a
 * static setter. NotificationPostService.onCreate and the factory call the same setters with
 * values they already hold.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationPostService_MembersInjector implements
    MembersInjector<NotificationPostService> {

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    public Provider<Context> contextProvider;

    public Provider<RequestQueue> requestQueueProvider;

    @Override
    public void injectMembers(NotificationPostService instance) {
        injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        injectContext(instance, contextProvider.get());
        injectRequestQueue(instance, requestQueueProvider.get());
    }

    public static void injectPushNotificationManager(
            NotificationPostService instance, PushNotificationManager pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }

    /**
     * This only assigns the field. showDescriptor and postNotification read this context for
     * resources, pending intents and the system notification service.
     */
    public static void injectContext(NotificationPostService instance, Context context) {
        instance.context = context;
    }

    public static void injectRequestQueue(
            NotificationPostService instance, RequestQueue requestQueue) {
        instance.requestQueue = requestQueue;
    }
}
