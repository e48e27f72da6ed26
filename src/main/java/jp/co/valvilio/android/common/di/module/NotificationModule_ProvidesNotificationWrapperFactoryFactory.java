/*
 * Supplies the nested NotificationManager.WrapperFactory interface. get() resolves
 * NotificationManagerImpl.WrapperFactoryImpl from implProvider and returns it through
 * NotificationModule.provideNotificationWrapperFactory, checked for null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;

public final class NotificationModule_ProvidesNotificationWrapperFactoryFactory implements Factory<NotificationManager.WrapperFactory> {
    /**
     * Provider of the nested implementation. It is set once and read on every get().
     */
    public final Provider<NotificationManagerImpl.WrapperFactoryImpl> implProvider;

    public NotificationModule_ProvidesNotificationWrapperFactoryFactory(
            Provider<NotificationManagerImpl.WrapperFactoryImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public NotificationManager.WrapperFactory get() {
        // The implementation is fetched on each call, so whether callers share one wrapper factory
        // depends on implProvider.
        return proxyProvideNotificationWrapperFactory(implProvider.get());
    }

    public static NotificationModule_ProvidesNotificationWrapperFactoryFactory create(
            Provider<NotificationManagerImpl.WrapperFactoryImpl> implProvider) {
        return new NotificationModule_ProvidesNotificationWrapperFactoryFactory(implProvider);
    }

    public static NotificationManager.WrapperFactory proxyProvideNotificationWrapperFactory(
            NotificationManagerImpl.WrapperFactoryImpl wrapperFactory) {
        // Returns the argument typed as the interface. A null argument yields a null result and
        // therefore NullPointerException with this message.
        return Preconditions.checkNotNull(NotificationModule.provideNotificationWrapperFactory(wrapperFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
