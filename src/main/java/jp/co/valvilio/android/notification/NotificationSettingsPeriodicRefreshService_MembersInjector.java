/*
 * Sets the settings manager and preferences of a NotificationSettingsPeriodicRefreshService.
 * injectMembers draws one value from each provider, settings manager first, and passes it to the
 * matching static setter. The service's onInit calls those setters directly with values from the
 * app component instead of going through the providers.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public final class NotificationSettingsPeriodicRefreshService_MembersInjector implements
    MembersInjector<NotificationSettingsPeriodicRefreshService> {

    public Provider<NotificationSettingsManager> settingsManagerProvider;

    public Provider<NotificationPreferences> preferencesProvider;

    @Override
    public void injectMembers(NotificationSettingsPeriodicRefreshService instance) {
        injectSettingsManager(instance, settingsManagerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectSettingsManager(
            NotificationSettingsPeriodicRefreshService instance,
            NotificationSettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectPreferences(
            NotificationSettingsPeriodicRefreshService instance,
            NotificationPreferences preferences) {
        instance.preferences = preferences;
    }
}
