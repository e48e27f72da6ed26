/*
 * Declares the notification and push bindings for a Dagger object graph by mapping each
 * notification-related interface to the object that satisfies it. Nine of the twelve methods take
 * an implementation that the graph builds itself and return it typed as the interface, so code
 * that injects the interface receives that implementation. Two methods build state and
 * displayed-push services by hand from a Context and preference-backed stores. One returns the
 * result of PushManager.instance(). Every method is static and carries @Provides and @AppScope.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.valvilio.tech.mobile.push.PushManager;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationStateClickPreferences;
import jp.co.valvilio.android.notification.manager.NotificationStateSeenPreferences;
import jp.co.valvilio.android.notification.manager.NotificationStateService;
import jp.co.valvilio.android.notification.manager.NotificationStateServiceImpl;
import jp.co.valvilio.android.notification.manager.PollingNotificationService;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationPreferences;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreServiceImpl;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork;
import jp.co.valvilio.android.notification.push.PushTokenService;
import jp.co.valvilio.android.notification.push.PushTokenServiceFcm;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl;

/**
 * Every provider method is static, so the graph can call them without creating a
 * NotificationModule object.
 */
@dagger.Module
public class NotificationModule {

    @Provides
    @AppScope
    public static PushSdkClient providePushSdkClient(PushSdkClientNetwork pushSdkClientNetwork) {
        return pushSdkClientNetwork;
    }

    @Provides
    @AppScope
    public static NotificationManager provideNotificationManager(NotificationManagerImpl notificationManager) {
        return notificationManager;
    }

    /**
     * The wrapper factory has its own binding, so a consumer can inject
     * NotificationManager.WrapperFactory without depending on the manager. The nested
     * WrapperFactoryImpl is resolved like any other dependency in the graph.
     */
    @Provides
    @AppScope
    public static NotificationManager.WrapperFactory provideNotificationWrapperFactory(
            NotificationManagerImpl.WrapperFactoryImpl wrapperFactory) {
        return wrapperFactory;
    }

    /**
     * The graph does not construct this service on its own. The method passes a seen-state
     * preference store first and a click-state store second, and both are made from the one
     * injected Context.
     */
    @Provides
    @AppScope
    public static NotificationStateService provideNotificationStateService(Context context) {
        return new NotificationStateServiceImpl(new NotificationStateSeenPreferences(context),
                new NotificationStateClickPreferences(context));
    }

    @Provides
    @AppScope
    public static PollingNotificationService providePollingNotificationService(
            PollingNotificationServiceNetwork network) {
        return network;
    }

    @Provides
    @AppScope
    public static NotificationSettingsManager provideNotificationSettingsManager(
            NotificationSettingsManagerImpl manager) {
        return manager;
    }

    /**
     * Anything that injects PushNotificationStoreService receives the database-backed
     * PushNotificationStoreServiceDb instance that the graph builds.
     */
    @Provides
    @AppScope
    public static PushNotificationStoreService providePushNotificationStoreManagerDb(PushNotificationStoreServiceDb pushNotificationStoreServiceDb) {
        return pushNotificationStoreServiceDb;
    }

    @Provides
    @AppScope
    public static PushManager providePushManager() {
        return PushManager.instance();
    }

    @Provides
    @AppScope
    public static PushNotificationManager providePushNotificationManager(PushNotificationManagerImpl pushNotificationManager) {
        return pushNotificationManager;
    }

    /**
     * This binding is also built by hand. A DisplayingPushNotificationPreferences made from the
     * injected Context is wrapped in DisplayingPushNotificationStoreServiceImpl and returned as
     * the interface.
     */
    @Provides
    @AppScope
    public static DisplayingPushNotificationStoreService providePostedNotificationStoreService(Context context) {
        return new DisplayingPushNotificationStoreServiceImpl(new DisplayingPushNotificationPreferences(context));
    }

    @Provides
    @AppScope
    public static PushTokenService providePushTokenService(PushTokenServiceFcm pushTokenService) {
        return pushTokenService;
    }

    @Provides
    @AppScope
    public static PushTypeSettingsService providePushTypeSettingsService(PushTypeSettingsServiceImpl pushTypeSettingsService) {
        return pushTypeSettingsService;
    }
}
