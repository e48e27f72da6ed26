/*
 * Builds a NotificationRefreshIntentService by calling its constructor and then setting the
 * manager field through the members injector.
 */
package jp.co.valvilio.android.notification.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRefreshIntentService_Factory implements Factory<NotificationRefreshIntentService> {
    /**
     * Must be set before get() is called; get() asks it for one manager for each service it
     * builds.
     */
    public Provider<NotificationManager> managerProvider;

    @Override
    public NotificationRefreshIntentService get() {
        NotificationRefreshIntentService instance = newInstance();
        NotificationRefreshIntentService_MembersInjector.injectManager(instance, managerProvider.get());
        return instance;
    }

    public static NotificationRefreshIntentService newInstance() {
        return new NotificationRefreshIntentService();
    }

}
