/*
 * Refreshes notifications every 30 seconds by starting a fetch on the notification manager without
 * waiting for its result. The first run waits only for the part of the interval not yet elapsed
 * since the manager's last request time. getInitialDelay and refreshData both read
 * notificationManager, which onInit fills from the app component.
 */
package jp.co.valvilio.android.notification;

import android.text.format.DateUtils;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.misc.DataRefreshService;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;

public class NotificationPeriodicRefreshService extends DataRefreshService {
    @Inject public NotificationManager notificationManager;

    @Override
    public long getInitialDelay() {
        // Example: a last request 12 s ago gives a delay of 30 - 12 = 18 s, and one 45 s ago
        // exceeds the interval and gives 0.
        long diffFromRequestTime = System.currentTimeMillis() - notificationManager.getLastRequestTime();
        return diffFromRequestTime >= getRefreshInterval() ?
                0 : (getRefreshInterval() - diffFromRequestTime);
    }

    @Override
    public void onInit() {
        NotificationPeriodicRefreshService_MembersInjector.injectNotificationManager(this,
                SingletonComponentFactory.getAppComponent().getNotificationManager());
    }

    @Override
    public void refreshData() {
        FireAndForgetCompletable.fireAndForget(notificationManager::fetchNotifications,
                Transformers.defaultCompletable());
    }

    @Override
    public long getRefreshInterval() {
        return DateUtils.SECOND_IN_MILLIS * 30L;
    }
}
