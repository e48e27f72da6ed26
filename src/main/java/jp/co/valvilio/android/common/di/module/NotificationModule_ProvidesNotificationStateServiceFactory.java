/*
 * Creates NotificationStateService from a Context. get() takes the Context from contextProvider
 * and calls NotificationModule.provideNotificationStateService, which builds seen-state and
 * click-state preference stores and wraps them.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationStateService;

public final class NotificationModule_ProvidesNotificationStateServiceFactory implements Factory<NotificationStateService> {
    public final Provider<Context> contextProvider;

    public NotificationModule_ProvidesNotificationStateServiceFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationStateService get() {
        // Each call constructs a new state service and two new preference stores. The module
        // method uses new every time, and nothing here caches the result.
        return proxyProvideNotificationStateService(contextProvider.get());
    }

    public static NotificationModule_ProvidesNotificationStateServiceFactory create(
            Provider<Context> contextProvider) {
        return new NotificationModule_ProvidesNotificationStateServiceFactory(contextProvider);
    }

    public static NotificationStateService proxyProvideNotificationStateService(Context context) {
        // A null from the module method would be followed by NullPointerException with this
        // message.
        return Preconditions.checkNotNull(NotificationModule.provideNotificationStateService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
