/*
 * Sets the service's notificationManager field. injectMembers takes the value from the provider,
 * while the static injectManager takes a manager supplied by the caller; the service's onCreate
 * calls injectManager directly.
 */
package jp.co.valvilio.android.notification.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRefreshIntentService_MembersInjector implements MembersInjector<NotificationRefreshIntentService> {
    public Provider<NotificationManager> managerProvider;

    @Override
    public void injectMembers(NotificationRefreshIntentService instance) {
        injectManager(instance, managerProvider.get());
    }

    public static void injectManager(NotificationRefreshIntentService instance,
            NotificationManager manager) {
        instance.notificationManager = manager;
    }
}
