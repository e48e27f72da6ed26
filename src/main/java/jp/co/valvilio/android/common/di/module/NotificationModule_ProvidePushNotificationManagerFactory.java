/*
 * Factory for PushNotificationManager. It resolves PushNotificationManagerImpl through
 * implProvider and returns it via NotificationModule.providePushNotificationManager after a null
 * check.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl;

public final class NotificationModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
    /**
     * Kept for the factory's lifetime and queried lazily; nothing is fetched until get() runs.
     */
    public final Provider<PushNotificationManagerImpl> implProvider;

    public NotificationModule_ProvidePushNotificationManagerFactory(
            Provider<PushNotificationManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public PushNotificationManager get() {
        // The implementation is obtained first and then passed to the static proxy. Any failure
        // while building the implementation therefore surfaces before the module method runs.
        return proxyProvidePushNotificationManager(implProvider.get());
    }

    public static NotificationModule_ProvidePushNotificationManagerFactory create(
            Provider<PushNotificationManagerImpl> implProvider) {
        return new NotificationModule_ProvidePushNotificationManagerFactory(implProvider);
    }

    public static PushNotificationManager proxyProvidePushNotificationManager(
            PushNotificationManagerImpl pushNotificationManager) {
        // Static, so a caller holding an implementation can get the bound interface without a
        // provider. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(NotificationModule.providePushNotificationManager(pushNotificationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
