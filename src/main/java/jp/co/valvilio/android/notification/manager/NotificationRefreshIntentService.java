/*
 * Refreshes the injected NotificationManager whenever an intent reaches this service. The platform
 * creates the instance, so onCreate fills the manager field from the app component before any
 * intent is handled.
 */
package jp.co.valvilio.android.notification.manager;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;

/**
 * Background service that refreshes the notification manager.
 */
public class NotificationRefreshIntentService extends IntentService {

    @Inject
    public NotificationManager notificationManager;

    @Inject
    public NotificationRefreshIntentService() {
        super(NotificationRefreshIntentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NotificationRefreshIntentService_MembersInjector.injectManager(this,
                SingletonComponentFactory.getAppComponent().getNotificationManager());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Passing refresh as a method reference means fireAndForget makes the refresh call, not
        // this method.
        FireAndForgetCompletable.fireAndForget(notificationManager::refresh, Transformers.defaultCompletable());
    }
}
