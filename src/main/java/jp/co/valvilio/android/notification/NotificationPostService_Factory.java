/*
 * Creates a NotificationPostService with its no-argument constructor and fills its three @Inject
 * fields through the static setters of NotificationPostService_MembersInjector. All three
 * providers must be assigned before get is called, and each call to get reads each provider
 * exactly once, in the order manager, context, request queue.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationPostService_Factory implements Factory<NotificationPostService> {

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    public Provider<Context> contextProvider;

    public Provider<RequestQueue> requestQueueProvider;

    public static NotificationPostService newInstance() {
        return new NotificationPostService();
    }

    @Override
    public NotificationPostService get() {
        NotificationPostService instance = newInstance();
        NotificationPostService_MembersInjector.injectPushNotificationManager(
                instance, pushNotificationManagerProvider.get());
        NotificationPostService_MembersInjector.injectContext(instance, contextProvider.get());
        NotificationPostService_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
        return instance;
    }
}
