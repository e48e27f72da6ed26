/*
 * Builds DisplayingPushNotificationStoreService from a Context. get() takes the Context from
 * contextProvider and hands it to NotificationModule.providePostedNotificationStoreService, which
 * wraps preferences made from that Context.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService;

public final class NotificationModule_ProvidePostedNotificationStoreServiceFactory implements Factory<DisplayingPushNotificationStoreService> {
    public final Provider<Context> contextProvider;

    public NotificationModule_ProvidePostedNotificationStoreServiceFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DisplayingPushNotificationStoreService get() {
        // Nothing is cached here, so every get() calls the module method again. Each call
        // constructs a new store service and a new preference wrapper.
        return proxyProvidePostedNotificationStoreService(contextProvider.get());
    }

    public static NotificationModule_ProvidePostedNotificationStoreServiceFactory create(
            Provider<Context> contextProvider) {
        return new NotificationModule_ProvidePostedNotificationStoreServiceFactory(contextProvider);
    }

    public static DisplayingPushNotificationStoreService proxyProvidePostedNotificationStoreService(
            Context context) {
        // A null from the module method would raise NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(NotificationModule.providePostedNotificationStoreService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
