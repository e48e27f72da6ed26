/*
 * Sets the notification manager on a NotificationPeriodicRefreshService. The service calls the
 * static setter itself from onInit, using the manager from the app component, while injectMembers
 * reads the value from the provider instead.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;

public final class NotificationPeriodicRefreshService_MembersInjector implements
    MembersInjector<NotificationPeriodicRefreshService> {

    public Provider<NotificationManager> notificationManagerProvider;

    @Override
    public void injectMembers(NotificationPeriodicRefreshService instance) {
        injectNotificationManager(instance, notificationManagerProvider.get());
    }

    public static void injectNotificationManager(
            NotificationPeriodicRefreshService instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
