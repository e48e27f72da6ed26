package jp.co.valvilio.android;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;

import javax.inject.Inject;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * The legacy screens' application: getInstance() hands them the running process's application.
 * The members below are filled by the legacy component's injectApp (App_MembersInjector), which
 * is built on its first use, not at start. Where the process's application is the newer app, that
 * app attaches an App on its own context as it starts (attachTo).
 */
public class App extends MultiDexApplication {

    private static App instance;

    @Inject
    RequestQueue requestQueue;
    @Inject
    VersioningManager versioningManager;
    @Inject
    MockService mockService;
    @Inject
    MockProvider mockProvider;
    @Inject
    Environment environment;
    @Inject
    AdjustTracker adjustTracker;
    @Inject
    AdvertisingInfoManager advertisingInfoManager;
    @Inject
    RPointCardService rPointCardService;
    @Inject
    NotificationSettingsManager notificationSettingsManager;
    @Inject
    RatTracker ratTracker;
    @Inject
    CookieHelper cookieHelper;
    @Inject
    ConfigManager configManager;
    @Inject
    FeatureFlag featureFlag;
    @Inject
    AnalyticsService analyticsService;

    public static App getInstance() {
        return instance;
    }

    /**
     * Gives the legacy screens an App on the running application's context, once; their activity
     * callbacks are registered with the running application, which is the one that calls them.
     */
    public static synchronized void attachTo(Application application) {
        if (instance == null) {
            App app = new App();
            app.attachBaseContext(application);
            instance = app;
            application.registerActivityLifecycleCallbacks(new IchibaActivityLifecycleCallbacks());
        }
    }

    /**
     * Hands the mock manager the mock service, the mock definitions and the raw request queue that
     * the legacy component has injected (the mock settings screen reads them from the manager);
     * runs once the component has filled the members.
     */
    public void initializeMocks() {
        MockManager.initialize(mockService, mockProvider, requestQueue);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new IchibaActivityLifecycleCallbacks());
    }
}
