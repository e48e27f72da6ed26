/*
 * Adapts a provider of the database-backed PushNotificationStoreServiceDb into a Factory for the
 * PushNotificationStoreService interface. Each request calls
 * NotificationModule.providePushNotificationStoreManagerDb.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb;

public final class NotificationModule_ProvidePushNotificationStoreManagerDbFactory implements Factory<PushNotificationStoreService> {
    /**
     * Supplies the database-backed implementation. The factory neither builds nor caches it.
     */
    public final Provider<PushNotificationStoreServiceDb> dbProvider;

    public NotificationModule_ProvidePushNotificationStoreManagerDbFactory(
            Provider<PushNotificationStoreServiceDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public PushNotificationStoreService get() {
        // Each call queries dbProvider again, so two calls return the same object only if that
        // provider reuses its instance.
        return proxyProvidePushNotificationStoreManagerDb(dbProvider.get());
    }

    public static NotificationModule_ProvidePushNotificationStoreManagerDbFactory create(
            Provider<PushNotificationStoreServiceDb> dbProvider) {
        return new NotificationModule_ProvidePushNotificationStoreManagerDbFactory(dbProvider);
    }

    public static PushNotificationStoreService proxyProvidePushNotificationStoreManagerDb(
            PushNotificationStoreServiceDb pushNotificationStoreServiceDb) {
        // The module method returns its argument unchanged, so this check fails exactly when
        // dbProvider produced null. It then throws NullPointerException with the given message.
        return Preconditions.checkNotNull(NotificationModule.providePushNotificationStoreManagerDb(pushNotificationStoreServiceDb), "Cannot return null from a non-@Nullable @Provides method");
    }
}
