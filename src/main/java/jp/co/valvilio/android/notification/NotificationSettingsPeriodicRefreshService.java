/*
 * Syncs notification settings once a day. The first run waits for whatever is left of the day
 * since the last refresh time stored in NotificationPreferences, and each refreshData that
 * finishes stores a new time. onInit fills settingsManager and a new NotificationPreferences built
 * from the app component's context and mock service, and getInitialDelay and refreshData both read
 * these fields.
 */
package jp.co.valvilio.android.notification;

import android.text.format.DateUtils;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.misc.DataRefreshService;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public class NotificationSettingsPeriodicRefreshService extends DataRefreshService {
    @Inject public NotificationSettingsManager settingsManager;
    @Inject public NotificationPreferences preferences;

    @Override
    public long getInitialDelay() {
        // Example: a last refresh 20 hours ago gives a delay of 4 hours, and a stored time more
        // than a day old gives 0.
        long diffFromRequestTime = System.currentTimeMillis() - preferences.getLastRefreshTime();
        if (diffFromRequestTime >= getRefreshInterval()) {
            return 0;
        }
        return getRefreshInterval() - diffFromRequestTime;
    }

    @Override
    public void onInit() {
        AppComponent component = SingletonComponentFactory.getAppComponent();
        NotificationSettingsPeriodicRefreshService_MembersInjector.injectSettingsManager(this,
                component.getNotificationSettingsManager());
        // NotificationPreferences is built here through its factory instead of being taken
        // ready-made from the component.
        NotificationSettingsPeriodicRefreshService_MembersInjector.injectPreferences(this,
                NotificationPreferences_Factory.newInstance(component.getContext(),
                        component.getMockService()));
    }

    @Override
    public void refreshData() {
        settingsManager.syncSettings();
        // Stored only after syncSettings returns, so if it throws, the next delay is still
        // measured from the older time.
        preferences.setLastRefreshTime(System.currentTimeMillis());
    }

    @Override
    public long getRefreshInterval() {
        return DateUtils.DAY_IN_MILLIS;
    }
}
