package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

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
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper;
import jp.co.valvilio.ichiba.appupdateconfig.dagger.AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory;
import jp.co.valvilio.ichiba.appupdateconfig.dagger.AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory;
import jp.co.valvilio.ichiba.appupdateconfig.dagger.AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory;
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigRepositoryFactory;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigServiceCacheFactory;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigServiceNetworkFactory;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;
import jp.co.valvilio.ichiba.home.HomeFragment;
import jp.co.valvilio.ichiba.home.HomeFragmentViewModel;
import jp.co.valvilio.ichiba.home.HomeFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.home.HomeFragment_MembersInjector;
import jp.co.valvilio.ichiba.home.dagger.HomeComponent;
import jp.co.valvilio.ichiba.home.dagger.HomeModule_GetHomeRepositoryFactory;
import jp.co.valvilio.ichiba.home.dagger.HomeModule_GetHomeServiceLocalFactory;
import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the providers that HomeComponentImpl.initialize() reads. They are public and mutable, so
 * all of them must be assigned before initialize() runs.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<Application> application;

    public Provider<Context> context;

    public Provider<CacheProvider> cacheProvider;

    public Provider<NotificationManager> notificationManager;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<PitariRepository> pitariRepository;

    public Provider<MemberRepository> memberRepository;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<ConfigManager> configManager;

    public Provider<AccountService> accountService;

    public Provider<RequestQueue> requestQueue;

    public Provider<ItemDetailRepository> itemDetailRepository;

    public Provider<BffApi> bffApi;

    public Provider<RatTracker> ratTracker;

    public Provider<LoginService> loginService;

    public Provider<IchibaClient> ichibaClient;

    /**
     * Every getter and injector in HomeComponentImpl asks this component again on each call.
     * Nothing fetched through it is kept here.
     */
    public final AppComponent appComponent;

    /**
     * Inner, non-static class: it reads the enclosing instance's providers and appComponent
     * directly, so it cannot exist without that instance.
     */
    public final class HomeComponentImpl implements HomeComponent {
        public Provider<HomeServiceLocal> homeServiceLocal;

        public Provider<HomeRepository> homeRepository;

        public Provider<AppUpdateConfigService> appUpdateConfigService;

        public Provider<AppUpdateConfigRepository> appUpdateConfigRepository;

        public Provider<AppUpdateConfigHelper> appUpdateConfigHelper;

        public Provider<CommonConfigServiceNetwork> commonConfigServiceNetwork;

        public Provider<CommonConfigServiceCache> commonConfigServiceCache;

        public Provider<CommonConfigRepository> commonConfigRepositoryProvider;

        /**
         * Unscoped, so every get() builds a new HomeFragmentViewModel. Go through
         * viewModelProvider to share one instance.
         */
        public Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

        /**
         * Memoised wrapper over homeFragmentViewModelProvider. This is the provider placed in the
         * view model map.
         */
        public Provider<ViewModel> viewModelProvider;

        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
            // Fills only the base-fragment holder members. HomeFragment's own view model factory
            // is set separately by injectHomeFragment.
            return injectFragmentHolder(injectionHolder);
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTracker2(tracker);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
                BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectBaseTrackingPopupWindowHolder(injectionHolder);
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivity) {
            injectCartBadgeActivity(baseActivity);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
            injectNotificationActivity2(notificationActivity);
        }

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            // Every getter below follows this pattern. It fetches from appComponent on each call,
            // and a null result throws a NullPointerException with this message instead of being
            // returned.
            return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(appComponent.getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationSettingsFragment(
                NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettingsFragment2(notificationSettingsFragment);
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
            injectNotificationPostTask2(notificationPostTask);
        }

        @Override
        public void injectNotificationSettingsUpdateTask(
                NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTask2(notificationSettingsUpdateTask);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(appComponent.getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyReceiver(receiver);
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdReceiver(receiver);
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * One-entry immutable map keyed by HomeFragmentViewModel, so any other view model class
         * has no entry. The value is null until initialize() has run, because fields start unset.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HomeFragmentViewModel.class, viewModelProvider);
        }

        /**
         * Each call makes a new factory. All of them share the same memoised viewModelProvider, so
         * every factory from this component yields the same HomeFragmentViewModel instance.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(getViewModelMap());
        }

        /**
         * Sets only the view model factory. The BaseFragment holder members come from
         * injectFragmentHolder, not from here.
         */
        public final HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
            HomeFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(
                BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BaseFragment.InjectionHolder injectFragmentHolder(
                BaseFragment.InjectionHolder instance) {
            // Members are set in this order. If a later lookup returns null, the
            // NullPointerException leaves the earlier members already set on instance.
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(instance,
                    Preconditions.checkNotNull(appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNull(appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance,
                    Preconditions.checkNotNull(appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method"));
            // The login-manager slot is filled from getIchibaInAppLoginManager(), not from
            // getLoginManager().
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final AppboyBroadcastReceiver injectAppboyReceiver(AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance,
                    Preconditions.checkNotNull(appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginReceiver(
                CookieLoginBroadcastReceiver instance) {
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance,
                    Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final EasyIdBroadCastReceiver injectEasyIdReceiver(EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The BaseTrackingActivity members are injected before this class's own. The tracker is
         * fetched once per injector, and each gets whatever appComponent returns at that moment.
         */
        public final BaseActivityWithCartBadge injectCartBadgeActivity(
                BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BaseActivity.InjectionHolder injectActivityHolder(
                BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            // As in the fragment holder, the login-manager slot is filled from
            // getIchibaInAppLoginManager().
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final CartBadgeRefreshTask injectCartBadgeRefreshTask9(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final ConfigRefreshTask injectConfigRefreshTask8(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final App injectApp8(App instance) {
            // Fourteen members are fetched from appComponent in this order. The first null aborts
            // with a NullPointerException, and the members before it stay set on instance.
            App_MembersInjector.injectRequestQueue(instance,
                    Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(instance,
                    Preconditions.checkNotNull(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(instance,
                    Preconditions.checkNotNull(appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(instance,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(instance,
                    Preconditions.checkNotNull(appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(instance,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(instance,
                    Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(instance,
                    Preconditions.checkNotNull(appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(instance,
                    Preconditions.checkNotNull(appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(instance,
                    Preconditions.checkNotNull(appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(instance,
                    Preconditions.checkNotNull(appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        // Builds the providers behind the home screen's view model.
        public final void initialize() {
            // Order matters. Each provider is built from fields assigned earlier in this method or
            // in the enclosing instance. The factories get the provider references as they stand
            // now, so a later reassignment of an outer field does not reach them, and an outer
            // field not yet assigned is passed as null. DoubleCheck memoises: the first get()
            // creates the instance, and later calls from any thread return that same one. Calling
            // initialize() again replaces every wrapper, so later lookups get new instances.
            this.homeServiceLocal = DoubleCheck.provider(HomeModule_GetHomeServiceLocalFactory.create(context));

            // Needs homeServiceLocal assigned on the line above. Swapping the two lines would pass
            // null into the repository factory.
            this.homeRepository = DoubleCheck.provider(HomeModule_GetHomeRepositoryFactory.create(homeServiceLocal));

            this.appUpdateConfigService = DoubleCheck.provider(
                    AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory.create(
                            ichibaClient,
                            requestQueue,
                            context
                    )
            );

            // Built after appUpdateConfigService so the memoised service is the one wrapped. Both
            // are single instances for this component.
            this.appUpdateConfigRepository = DoubleCheck.provider(
                    AppUpdateConfigModule_ProvideAppUpdateRepositoryFactory.create(
                            appUpdateConfigService
                    )
            );

            // The helper depends only on context, not on the config service or repository above.
            this.appUpdateConfigHelper = DoubleCheck.provider(
                    AppUpdateConfigModule_ProvideAppUpdateConfigHelperFactory.create(
                            context
                    )
            );

            // Not wrapped in DoubleCheck, so each get() creates a new network service.
            commonConfigServiceNetwork = CommonConfigModule_ProvideCommonConfigServiceNetworkFactory
                    .create(
                            ichibaClient,
                            requestQueue
                    );

            // Also unmemoised: each get() creates a new cache service.
            commonConfigServiceCache = CommonConfigModule_ProvideCommonConfigServiceCacheFactory
                    .create(
                            context,
                            loginService,
                            cacheProvider
                    );

            // Built after both services it takes. None of the three is memoised, so each get()
            // builds a new repository with new services underneath.
            commonConfigRepositoryProvider = CommonConfigModule_ProvideCommonConfigRepositoryFactory
                    .create(
                            commonConfigServiceNetwork,
                            commonConfigServiceCache
                    );

            // Left unscoped on purpose here. The sharing happens in the DoubleCheck wrapper on
            // viewModelProvider below.
            this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(
                    application,
                    homeRepository,
                    appUpdateConfigRepository,
                    appUpdateConfigHelper,
                    commonConfigRepositoryProvider,
                    ratTracker
            );

            // The raw Provider cast lets the HomeFragmentViewModel provider be stored as
            // Provider<ViewModel>. The map key HomeFragmentViewModel.class is bounded by
            // ViewModel, so what comes out of it is a ViewModel. Because it is wrapped once, every
            // factory made by createViewModelFactory() hands out this one instance.
            this.viewModelProvider = DoubleCheck.provider((Provider) homeFragmentViewModelProvider);
        }
    }
}
