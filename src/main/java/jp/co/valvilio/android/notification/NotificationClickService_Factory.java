/*
 * Builds a NotificationClickService with its no-argument constructor, then fills its two fields
 * through the members injector's static setters. Each call to get reads each provider once. Both
 * providers must be assigned before get runs.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationClickService_Factory implements Factory<NotificationClickService> {

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    public Provider<Context> contextProvider;

    public static NotificationClickService newInstance() {
        return new NotificationClickService();
    }

    @Override
    public NotificationClickService get() {
        NotificationClickService instance = newInstance();
        NotificationClickService_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        NotificationClickService_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
