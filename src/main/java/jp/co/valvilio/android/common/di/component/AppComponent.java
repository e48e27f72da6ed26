/*
 * Declares the application-wide Dagger component. The listed modules supply the bindings. Each
 * method either returns a binding or fills the members of an object that Android creates, such as
 * an activity, fragment, task or broadcast receiver. The App's provider in
 * SingletonComponentFactory builds it with an AndroidCoreModule made from the App, then calls
 * injectApp and the App's initializeMocks. getComponent caches the result, so later
 * getAppComponent calls reuse that one instance. Bindings marked AppScope are created once per
 * component instance and shared by every caller.
 */
package jp.co.valvilio.android.common.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.Component;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.di.module.AdjustModule;
import jp.co.valvilio.android.common.di.module.AdvertisingInfoModule;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule;
import jp.co.valvilio.android.common.di.module.ApiModule;
import jp.co.valvilio.android.common.di.module.AuthModule;
import jp.co.valvilio.android.common.di.module.CacheModule;
import jp.co.valvilio.android.common.di.module.CartBadgeModule;
import jp.co.valvilio.android.common.di.module.ConfigModule;
import jp.co.valvilio.android.common.di.module.CookieModule;
import jp.co.valvilio.android.common.di.module.EasyIdModule;
import jp.co.valvilio.android.common.di.module.EnvironmentModule;
import jp.co.valvilio.android.common.di.module.FeatureFlagModule;
import jp.co.valvilio.android.common.di.module.MockModule;
import jp.co.valvilio.android.common.di.module.NetworkModule;
import jp.co.valvilio.android.common.di.module.NotificationModule;
import jp.co.valvilio.android.common.di.module.PrefectureModule;
import jp.co.valvilio.android.common.di.module.RPointCardModule;
import jp.co.valvilio.android.common.di.module.RatModule;
import jp.co.valvilio.android.common.di.module.VersioningModule;
import jp.co.valvilio.android.common.di.module.VolleyModule;
import jp.co.valvilio.android.common.di.module.WebModule;
import jp.co.valvilio.android.common.di.component.subcomponent.BookmarkComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.FragmentComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.RecommendItemComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchHistoryComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchRefineActivityComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchResultActivityComponent;
import jp.co.valvilio.android.search.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.dagger.AnalyticsModule;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.appboy.dagger.AppboyModule;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailModule;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.dagger.MemberModule;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.dagger.PitariModule;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Component that provides all singleton objects.
 */
@AppScope
@Component(modules = {
        AndroidCoreModule.class,
        FeatureFlagModule.class,
        EnvironmentModule.class,
        MockModule.class,
        ConfigModule.class,
        ApiModule.class,
        VolleyModule.class,
        NetworkModule.class,
        AuthModule.class,
        CookieModule.class,
        NotificationModule.class,
        RatModule.class,
        EasyIdModule.class,
        VersioningModule.class,
        CacheModule.class,
        WebModule.class,
        AdvertisingInfoModule.class,
        RPointCardModule.class,
        AdjustModule.class,
        AppboyModule.class,
        CartBadgeModule.class,
        PrefectureModule.class,
        CommonConfigModule.class,
        MemberModule.class,
        AnalyticsModule.class,
        ItemDetailModule.class,
        PitariModule.class
})
public interface AppComponent {

    // Runs right after the component is built and before App.initializeMocks, so that call sees
    // the injected members. Calling it again injects the same App once more.
    void injectApp(App app);

    // Void inject methods set the @Inject fields and methods of the object passed in. The caller
    // must call them before the object uses those members.
    void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask);
    CartBadgeManager getCartBadgeManager();
    // Dagger returns the same holder it was given, now filled, so a caller can inject it and use
    // it in one expression.
    BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injector);

    // Expose the Android objects to code that reads them from the component directly instead of
    // having them injected.
    Application getApplication();
    Context getContext();
    Resources getResources();

    void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge);

    // Like injectBaseActivity, these fill the holder given and return that same object.
    BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injector);
    BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injector);

    AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder injectable);

    AccountService getAccountService();

    // Provision methods return the module binding for their type. For an AppScope binding each
    // call gives the same object; otherwise a call may build a new one.
    BffApi getBffApi();
    WebApi getWebApi();
    IchibaClient getIchibaClient();
    VersioningManager getVersioningManager();
    RequestQueue getRequestQueue();
    CacheProvider getCacheProvider();
    ImageLoader getImageLoader();

    // The two cookie helpers are separate bindings, one for the shared store and one for WebView
    // cookies.
    CookieHelper getCookieHelper();
    WebViewCookieHelper getWebViewCookieHelper();

    // ConfigRefreshTask is injected rather than provided, so whoever creates one must call this
    // before running it.
    void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask);
    Environment getEnvironment();
    FeatureFlag getFeatureFlag();
    ConfigManager getConfigManager();

    // Dagger picks among these by the declared parameter type. A subclass passed in gets only the
    // members declared on that type and its supertypes.
    void injectNotificationClickTask(NotificationClickTask notificationClickTask);
    void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask);
    void injectNotificationPostTask(NotificationPostTask notificationPostTask);
    void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask);
    void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask notificationSettingsRefreshTask);
    void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask);

    NotificationManager getNotificationManager();
    NotificationSettingsManager getNotificationSettingsManager();
    NotificationManager.WrapperFactory getWrapperFactory();

    // Notification screens are instantiated by Android, not Dagger, so these calls are how this
    // graph reaches them.
    void injectNotificationActivity(NotificationActivity notificationActivity);
    void injectNotificationFragment(NotificationFragment notificationFragment);
    void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);

    // RatTracker sends RAT events; the flow controller below it is exposed as its own binding.
    RatTracker getRatTracker();
    // The trackers' inputs, which the Dagger 1 graph's RAT trackers take too.
    RatTrackerFlowController getRatTrackerFlowController();
    AnalyticsManager getAnalyticsManager();
    // Tracker and the tracking popup holder take their members here instead of through
    // constructors.
    void injectTracker(Tracker tracker);
    DeviceInformation getDeviceInformation();
    AnalyticsService getAnalyticsService();
    BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder injector);

    PushNotificationManager getPushNotificationManager();
    EncryptedEasyIdManager getEncryptedEasyIdManager();
    MockProvider getMockProvider();
    // Broadcast receivers are instantiated by Android, so these inject methods are how they get
    // their members.
    void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver);
    void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver);
    void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver);
    AdvertisingInfoManager getAdvertisingInfoManager();

    RPointCardService getRPointCardService();

    AdjustTracker getAdjustTracker();
    AppboyManager getAppboyManager();
    // Same pattern for the Appboy receiver; AppboyManager above comes from AppboyModule's
    // bindings.
    void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver);
    MemberRepository getMemberRepository();
    PrefectureProvider getPrefectureProvider();

    // Bindings are keyed by type, so asking for PrefectureProvider and for
    // DefaultPrefectureProvider may give different objects.
    DefaultPrefectureProvider getDefaultPrefectureProvider();
    PitariRepository getPitariRepository();

    LoginManager getLoginManager();
    IchibaInAppLoginManager getIchibaInAppLoginManager();

    // PlayerActivity and MockActivity are created by Android, so they take their fields through
    // these calls.
    void injectPlayerActivity(PlayerActivity  playerActivity);
    void injectMockActivity(MockActivity mockActivity);
    ItemDetailRepository getItemDetailRepository();

    // Exposed directly for code that does not go through injection.
    LoginService getLoginService();
    MockService getMockService();

    // The legacy screens' subcomponents, a new one on each call.
    SearchHistoryComponent searchSuggestionComponent();
    // The returned subcomponents can use every binding of this component, so their objects may
    // take app-scoped singletons. Anything scoped inside one lasts only as long as the caller
    // holds that instance.
    SearchRefineActivityComponent searchRefineActivityComponent();
    FragmentComponent fragmentComponent();
    SearchResultActivityComponent searchResultActivityComponent();
    RecommendItemComponent recommendItemComponent();
    BookmarkComponent myShopBookmarkComponent();

    // Dagger allows both to be named inject because it tells members-injection methods apart by
    // parameter type. Each one fills that class's @Inject members.
    void inject(SmartCouponFragment smartCouponFragment);
    void inject(SearchSuggestionActivity searchSuggestionActivity);
}
