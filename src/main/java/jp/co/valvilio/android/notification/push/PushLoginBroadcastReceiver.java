/*
 * Broadcast receiver that, on each broadcast it receives, injects its two managers, starts a
 * notification fetch and registers and refreshes the notification settings.
 */
package jp.co.valvilio.android.notification.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;

/**
 * Receives the user login broadcast and refreshes notifications and notification settings.
 */
public class PushLoginBroadcastReceiver extends BroadcastReceiver {

    @Inject
    public NotificationManager notificationManager;

    @Inject
    public NotificationSettingsManager settingsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because the injected fields below are null until the app component fills
        // them in.
        SingletonComponentFactory.getAppComponent().injectPushLoginBroadcastReceiver(this);

        // The fetch is passed to FireAndForgetCompletable with the default completable transformer
        // instead of being called directly; the settings refresh on the next line is started
        // without waiting for it.
        FireAndForgetCompletable.fireAndForget(() -> refreshNotifications(), Transformers.defaultCompletable());
        settingsManager.registerAndRefresh();
    }

    /**
     * Declared to throw Exception so that the lambda above can refer to it.
     */
    private void refreshNotifications() throws Exception {
        notificationManager.fetchNotifications();
    }
}
