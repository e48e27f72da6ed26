/*
 * Sets the settings manager field of NotificationSettingsUpdateIntentService. injectMembers takes
 * the value from settingsManagerProvider, while the static injectSettingsManager takes it from its
 * argument; the service calls injectSettingsManager from onCreate.
 */
package jp.co.valvilio.android.notification.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsUpdateIntentService_MembersInjector implements MembersInjector<NotificationSettingsUpdateIntentService> {
    public Provider<NotificationSettingsManager> settingsManagerProvider;

    @Override
    public void injectMembers(NotificationSettingsUpdateIntentService instance) {
        injectSettingsManager(instance, settingsManagerProvider.get());
    }

    public static void injectSettingsManager(
            NotificationSettingsUpdateIntentService instance,
            NotificationSettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
