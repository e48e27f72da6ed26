/*
 * Declares the Dagger 1 module for notifications. Each @Provides @Singleton method binds an
 * interface to a concrete class the graph builds elsewhere, so injected classes depend only on the
 * interface and share one instance per graph. providePushManager differs: it initialises the
 * static PushManager and sets its environment and domain before returning the shared instance. The
 * runtime reads these methods through NotificationModule$$ModuleAdapter, whose keys and injects
 * list mirror this class.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationRefreshIntentService;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateIntentService;
import jp.co.valvilio.android.notification.manager.NotificationStateService;
import jp.co.valvilio.android.notification.manager.NotificationStateServiceImpl;
import jp.co.valvilio.android.notification.manager.PollingNotificationService;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreServiceImpl;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushMessageReceiverService;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl;
import jp.co.valvilio.sdtd.push.PushManager;

/**
 * injects lists every class that may be passed to the graph's inject method. complete=false
 * because Context, Environment, RequestQueue and the implementation classes come from outside this
 * module, and library=true keeps unused bindings from being reported.
 */
@dagger.Module(injects = {
        NotificationActivity.class,
        NotificationFragment.class,
        NotificationPeriodicRefreshService.class,
        NotificationSettingsPeriodicRefreshService.class,
        NotificationPostService.class,
        NotificationClickService.class,
        NotificationDismissService.class,
        NotificationRefreshIntentService.class,
        NotificationSettingsActivity.class,
        NotificationSettingsFragment.class,
        NotificationSettingsUpdateIntentService.class,
        PushMessageReceiverService.class,
        PushLoginBroadcastReceiver.class
}, complete = false, library = true)
public class NotificationModule {

    @Provides @Singleton
    NotificationManager providesNotificationManager(NotificationManagerImpl managerImpl) {
        // Returning the argument unchanged binds the interface to its implementation; @Singleton
        // keeps that one object for the graph.
        return managerImpl;
    }

    // The same pattern holds for the nested factory type: NotificationManager.WrapperFactory is
    // satisfied by NotificationManagerImpl.WrapperFactoryImpl.
    @Provides @Singleton NotificationManager.WrapperFactory providesNotificationWrapperFactory(NotificationManagerImpl.WrapperFactoryImpl wrapperFactory) {
        return wrapperFactory;
    }

    @Provides @Singleton NotificationStateService providesNotificationStateService(NotificationStateServiceImpl stateService) {
        return stateService;
    }

    @Provides @Singleton
    PollingNotificationService providePollingNotificationService(PollingNotificationServiceNetwork pollingNotificationService) {
        return pollingNotificationService;
    }

    @Provides
    @Singleton
    PushManager providePushManager(Context context, Environment environment,
            RequestQueue requestQueue) {
        // PushManager.init is static and sets up PushManager.instance, so the configuration calls
        // below must follow it. @Singleton stops the runtime from calling this method more than
        // once per graph. PushMessageReceiverService.class, also listed in injects, is passed in
        // here.
        PushManager.init(context, "YOUR_GCM_SENDER_ID", requestQueue, PushMessageReceiverService.class);

        // Set environment
        PushManager.instance.setEnvironment(environment.getPushEnvironment(), environment.getPushEnvironmentKey());
        // isStaging() true selects the first domain and false selects the second.
        String popinRelayDomain = environment.isStaging() ? "https://stg.app.example" : "https://app.example";
        PushManager.instance.setPopinRelayDomain(popinRelayDomain);
        // Returns the static instance, not a new object, so code that reads PushManager.instance
        // directly sees the same configured object.
        return PushManager.instance;
    }

    @Provides @Singleton
    PushSdkClient providePushSdkClient(PushSdkClientNetwork pushSdkClientNetwork) {
        return pushSdkClientNetwork;
    }

    @Provides @Singleton
    PushNotificationStoreService providePushNotificationStoreManagerDb(PushNotificationStoreServiceDb connector) {
        // Returns the database-backed store as the PushNotificationStoreService for the graph.
        return connector;
    }

    @Provides @Singleton
    NotificationSettingsManager provideNotificationSettingsManager(NotificationSettingsManagerImpl notificationSettingsManager) {
        return notificationSettingsManager;
    }

    @Provides @Singleton
    PushTypeSettingsService providePushTypeSettingsService(PushTypeSettingsServiceImpl pushTypeSettingsService) {
        return pushTypeSettingsService;
    }

    @Provides @Singleton
    PushNotificationManager providePushNotificationManager(PushNotificationManagerImpl pushNotificationManager) {
        return pushNotificationManager;
    }

    @Provides @Singleton
    DisplayingPushNotificationStoreService providePostedNotificationStoreService(DisplayingPushNotificationStoreServiceImpl displayingPushNotificationStoreService) {
        // Returns the implementation unchanged; the adapter registers it under
        // DisplayingPushNotificationStoreService.
        return displayingPushNotificationStoreService;
    }
}
