/*
 * Supplies PushTypeSettingsService by fetching PushTypeSettingsServiceImpl from implProvider and
 * passing it through NotificationModule.providePushTypeSettingsService. Consumers of the interface
 * therefore get that implementation.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl;

public final class NotificationModule_ProvidePushTypeSettingsServiceFactory implements Factory<PushTypeSettingsService> {
    public final Provider<PushTypeSettingsServiceImpl> implProvider;

    public NotificationModule_ProvidePushTypeSettingsServiceFactory(
            Provider<PushTypeSettingsServiceImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public PushTypeSettingsService get() {
        // Nothing is cached locally; each call delegates to implProvider.get(), leaving instance
        // reuse to that provider.
        return proxyProvidePushTypeSettingsService(implProvider.get());
    }

    /**
     * Builds a new factory around implProvider on every call. It cannot share one instance the way
     * the holder-based factories do, because it carries a provider.
     */
    public static NotificationModule_ProvidePushTypeSettingsServiceFactory create(
            Provider<PushTypeSettingsServiceImpl> implProvider) {
        return new NotificationModule_ProvidePushTypeSettingsServiceFactory(implProvider);
    }

    public static PushTypeSettingsService proxyProvidePushTypeSettingsService(
            PushTypeSettingsServiceImpl pushTypeSettingsService) {
        // Works without a factory instance. A null from the module method, which occurs only for a
        // null argument, throws NullPointerException with this message.
        return Preconditions.checkNotNull(NotificationModule.providePushTypeSettingsService(pushTypeSettingsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
