/*
 * Turns a provider of PollingNotificationServiceNetwork into a Factory for the
 * PollingNotificationService interface. Each instance is routed through
 * NotificationModule.providePollingNotificationService and checked for null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.PollingNotificationService;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork;

public final class NotificationModule_ProvidePollingNotificationServiceFactory implements Factory<PollingNotificationService> {
    public final Provider<PollingNotificationServiceNetwork> networkProvider;

    public NotificationModule_ProvidePollingNotificationServiceFactory(
            Provider<PollingNotificationServiceNetwork> networkProvider) {
        this.networkProvider = networkProvider;
    }

    /**
     * Each call fetches a value from networkProvider and caches nothing here. Whether the same
     * network service comes back each time is up to that provider.
     */
    @Override
    public PollingNotificationService get() {
        return proxyProvidePollingNotificationService(networkProvider.get());
    }

    /**
     * A static entry point that does the same as the constructor, so callers can obtain the
     * factory without using new.
     */
    public static NotificationModule_ProvidePollingNotificationServiceFactory create(
            Provider<PollingNotificationServiceNetwork> networkProvider) {
        return new NotificationModule_ProvidePollingNotificationServiceFactory(networkProvider);
    }

    /**
     * Callers that already hold the network service can use this without a factory instance. A
     * null from the module method raises NullPointerException with the message shown.
     */
    public static PollingNotificationService proxyProvidePollingNotificationService(
            PollingNotificationServiceNetwork network) {
        return Preconditions.checkNotNull(NotificationModule.providePollingNotificationService(network), "Cannot return null from a non-@Nullable @Provides method");
    }
}
