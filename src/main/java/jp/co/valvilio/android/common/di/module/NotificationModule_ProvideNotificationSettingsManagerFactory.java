/*
 * Supplies NotificationSettingsManager on request. get() pulls a NotificationSettingsManagerImpl
 * from the held provider and passes it through
 * NotificationModule.provideNotificationSettingsManager. The result is checked for null before it
 * is returned.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl;

public final class NotificationModule_ProvideNotificationSettingsManagerFactory implements Factory<NotificationSettingsManager> {
    /**
     * The provider is asked once per get() call, so whether instances are reused depends on that
     * provider, not on this factory.
     */
    public final Provider<NotificationSettingsManagerImpl> implProvider;

    public NotificationModule_ProvideNotificationSettingsManagerFactory(
            Provider<NotificationSettingsManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public NotificationSettingsManager get() {
        return proxyProvideNotificationSettingsManager(implProvider.get());
    }

    public static NotificationModule_ProvideNotificationSettingsManagerFactory create(
            Provider<NotificationSettingsManagerImpl> implProvider) {
        return new NotificationModule_ProvideNotificationSettingsManagerFactory(implProvider);
    }

    public static NotificationSettingsManager proxyProvideNotificationSettingsManager(
            NotificationSettingsManagerImpl manager) {
        // checkNotNull throws NullPointerException with the given message when the module method
        // returns null. A null binding therefore fails here rather than at the point of use.
        return Preconditions.checkNotNull(NotificationModule.provideNotificationSettingsManager(manager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
