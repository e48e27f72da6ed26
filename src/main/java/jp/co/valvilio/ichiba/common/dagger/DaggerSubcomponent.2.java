package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectViewModel;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectViewModel_Factory;
import jp.co.valvilio.ichiba.prefecture.dagger.PrefectureSelectComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Holds the app component that the inner component uses to resolve every dependency it hands out.
 * The appComponent field is final, so an instance stays tied to the one app component it holds.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<NotificationManager> notificationManager;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<Application> application;

    public Provider<RatTracker> ratTracker;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<Context> context;

    public Provider<BffApi> bffApi;

    public Provider<LoginService> loginService;

    public Provider<CacheProvider> cacheProvider;

    public Provider<MemberRepository> memberRepository;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<ConfigManager> configManager;

    public Provider<ItemDetailRepository> itemDetailRepository;

    public Provider<IchibaClient> ichibaClient;

    public Provider<RequestQueue> requestQueue;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public final AppComponent appComponent;

    /**
     * Inner, non-static class, so each instance belongs to exactly one DaggerSubcomponent and
     * reaches the app component through it. The getters here fetch from the app component on every
     * call and cache nothing. The only state this class keeps is the pair of view model providers
     * set in initializeViewModel.
     */
    public final class PrefectureSelectComponentImpl implements PrefectureSelectComponent {
        public Provider<PrefectureSelectViewModel> prefectureSelectViewModelProvider;

        public Provider<ViewModel> viewModelProvider;

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            // Preconditions.checkNotNull throws a NullPointerException with this message when the
            // app component returns null. A missing binding therefore fails here, at the lookup,
            // rather than later in the caller. Every getter and every injected member in this
            // class follows the same rule.
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            // The public override drops the instance that the numbered variant returns. The same
            // split applies to the other void inject methods in this class.
            injectAppboyBroadcastReceiver2(appboyBroadcastReceiver);
        }

        /**
         * Each call wraps a new map in a new factory. Every map built after initializeViewModel
         * carries the same memoized provider, so all factories from this component share that one
         * provider.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(getViewModelMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only PrefectureSelectViewModel is registered, so a lookup for any other ViewModel class
         * finds no entry in this map. The map is immutable and built anew on every call, holding
         * whatever viewModelProvider is at that moment. A map taken before initializeViewModel has
         * run holds a null provider, which singletonMap accepts without complaint.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
            return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PrefectureSelectViewModel.class, viewModelProvider);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettingsFragment2(notificationSettingsFragment);
        }

        // The view model provider is wrapped so that a single instance is kept for this component.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initializeViewModel() {
            // The outer component's application, tracker and prefecture provider are read once, at
            // this call, and handed to the factory. This method must therefore run after the outer
            // component can supply them. It must also run before createViewModelFactory or
            // getViewModelMap, because until then viewModelProvider is null.
            this.prefectureSelectViewModelProvider = PrefectureSelectViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this),
                    DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), DaggerSubcomponent.getPrefectureProvider(DaggerSubcomponent.this));
            // This assignment depends on the one above it; swapping the two lines would wrap a
            // null. The raw cast is needed because a Provider<PrefectureSelectViewModel> is not a
            // Provider<ViewModel> under Java generics, and the view model map is typed on
            // ViewModel. The memoizing wrapper is made fresh on each call to this method, so
            // calling initializeViewModel a second time replaces it, and the next request builds a
            // new view model instead of reusing the earlier one.
            this.viewModelProvider = DoubleCheck.provider((Provider) this.prefectureSelectViewModelProvider);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Members are set one at a time in this order, each fetched and checked just before it is
         * injected. If any getter returns null, the method throws partway through, leaving app
         * with the earlier fields set and the later ones untouched. The same instance that was
         * passed in is returned.
         */
        public final App injectApp15(App app) {
            App_MembersInjector.injectRequestQueue(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
            injectNotificationActivity2(notificationActivity);
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(appboyBroadcastReceiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(appboyBroadcastReceiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(appboyBroadcastReceiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return appboyBroadcastReceiver;
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTracker2(tracker);
        }

        /**
         * The tracker is injected twice, first through BaseTrackingActivity's injector and then
         * through BaseActivityWithCartBadge's own, so the inherited members are set before the
         * subclass ones. Each injection fetches the tracker from the app component separately.
         * Whether both fields end up holding the same object depends on how the app component
         * provides it.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge8(BaseActivityWithCartBadge baseActivityWithCartBadge) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(baseActivityWithCartBadge,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(baseActivityWithCartBadge,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(baseActivityWithCartBadge,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return baseActivityWithCartBadge;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final CartBadgeRefreshTask injectCartBadgeRefreshTask17(CartBadgeRefreshTask cartBadgeRefreshTask) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(cartBadgeRefreshTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return cartBadgeRefreshTask;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final ConfigRefreshTask injectConfigRefreshTask16(ConfigRefreshTask configRefreshTask) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(configRefreshTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return configRefreshTask;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver2(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            // The value comes from getWebViewCookieHelper. App's cookie helper in injectApp15
            // comes from getCookieHelper, which is a separate app component method.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(cookieLoginBroadcastReceiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return cookieLoginBroadcastReceiver;
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
            injectBaseActivityWithCartBadge8(baseActivityWithCartBadge);
        }

        @Override
        public BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder holder) {
            // Unlike the void inject overrides, this one passes back the holder it was given, now
            // filled in, so the caller can use the result directly.
            return injectBaseFragmentInjectionHolder2(holder);
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(easyIdBroadCastReceiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return easyIdBroadCastReceiver;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
            injectNotificationPostTask2(notificationPostTask);
        }

        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder2(BaseTrackingFragment.InjectionHolder holder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Five members are set in sequence. A null from any of their getters throws before the
         * remaining fields are set, so a holder that fails here is only partly injected.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder2(BaseFragment.InjectionHolder holder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder2(BaseActivity.InjectionHolder holder) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTask2(notificationSettingsUpdateTask);
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder2(AbstractSpinnerFragment.InjectionHolder holder) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder2(BaseTrackingPopupWindow.InjectionHolder holder) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
            injectNotificationDismissTask2(notificationDismissTask);
        }

        public final MockActivity injectMockActivity14(MockActivity mockActivity) {
            MockActivity_MembersInjector.injectMockProvider(mockActivity,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            return mockActivity;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The easy id manager is the encrypted one, fetched by the same getter that
         * injectEasyIdBroadCastReceiver2 uses.
         */
        public final NotificationActivity injectNotificationActivity2(NotificationActivity notificationActivity) {
            NotificationActivity_MembersInjector.injectEasyIdManager(notificationActivity,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(notificationActivity,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationActivity;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getImageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The click, dismiss and post tasks all take their push notification manager from the same
         * app component getter.
         */
        public final NotificationClickTask injectNotificationClickTask2(NotificationClickTask notificationClickTask) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationClickTask;
        }

        public final NotificationDismissTask injectNotificationDismissTask2(NotificationDismissTask notificationDismissTask) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationDismissTask;
        }

        public final NotificationFragment injectNotificationFragment2(NotificationFragment notificationFragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            // The fragment gets both the notification manager and its wrapper factory, fetched
            // separately, in this order. A null wrapper factory throws only after the manager has
            // already been set.
            NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationFragment;
        }

        @Override
        public void injectPrefectureSelectFragment(PrefectureSelectFragment prefectureSelectFragment) {
            injectPrefectureSelectFragment2(prefectureSelectFragment);
        }

        public final NotificationPostTask injectNotificationPostTask2(NotificationPostTask notificationPostTask) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            // The post task gets the same request queue the app component gives to App and to
            // getRequestQueue. It is fetched again at each injection.
            NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationPostTask;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationRefreshTask injectNotificationRefreshTask2(NotificationRefreshTask notificationRefreshTask) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationRefreshTask;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment2(NotificationSettingsFragment notificationSettingsFragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(notificationSettingsFragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsFragment;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
