/*
 * Provides NotificationManager by taking NotificationManagerImpl from implProvider and handing it
 * to NotificationModule.provideNotificationManager. The result is checked for null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;

public final class NotificationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
    /**
     * Queried on every get(), never during construction.
     */
    public final Provider<NotificationManagerImpl> implProvider;

    public NotificationModule_ProvidesNotificationManagerFactory(
            Provider<NotificationManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public NotificationManager get() {
        // Delegates to the static proxy, so the factory path and direct callers go through the
        // same module method and null check.
        return proxyProvideNotificationManager(implProvider.get());
    }

    public static NotificationModule_ProvidesNotificationManagerFactory create(
            Provider<NotificationManagerImpl> implProvider) {
        return new NotificationModule_ProvidesNotificationManagerFactory(implProvider);
    }

    public static NotificationManager proxyProvideNotificationManager(
            NotificationManagerImpl notificationManager) {
        // The module method returns its argument as is, so NullPointerException with this message
        // arises only when a null implementation is passed in.
        return Preconditions.checkNotNull(NotificationModule.provideNotificationManager(notificationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
