package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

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
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.product.ProductSearchViewModel;
import jp.co.valvilio.ichiba.product.ProductSearchViewModel_Factory;
import jp.co.valvilio.ichiba.product.dagger.ProductSearchComponent;
import jp.co.valvilio.ichiba.product.dagger.ProductSearchModule_ProvidesProductSearchRepositoryFactory;
import jp.co.valvilio.ichiba.product.dagger.ProductSearchModule_ProvidesProductSearchServiceNetworkFactory;
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository;
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragment;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragmentViewModel;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragment_MembersInjector;
import jp.co.valvilio.ichiba.recommendad.dagger.RecommendAdComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Gives nested component implementations access to one AppComponent. Each forwarding getter passes
 * its result through Preconditions.checkNotNull. A null from the app component therefore throws a
 * NullPointerException with the fixed message at the getter, not later where the value is used.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Every getter and member injector in the nested classes reads through this reference each
     * time it is called. Nothing they return is cached at this level.
     */
    public final AppComponent appComponent;
    public Provider<LoginService> loginService;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
    public Provider<Application> application;
    public Provider<BffApi> bffApi;
    public Provider<PitariRepository> pitariRepository;
    public Provider<LoginManager> loginManager;
    public Provider<AccountService> accountService;
    public Provider<ItemDetailRepository> itemDetailRepository;
    public Provider<MemberRepository> memberRepository;
    public Provider<RatTracker> ratTracker;
    public Provider<ConfigManager> configManager;
    public Provider<IchibaClient> ichibaClient;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
    public Provider<Context> context;
    public Provider<Environment> environment;
    public Provider<CacheProvider> cacheProvider;
    public Provider<RequestQueue> requestQueue;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;
    public Provider<NotificationManager> notificationManager;

    /**
     * Serves the RecommendAdComponent interface. Most methods either forward a getter to the outer
     * app component or pass the target to a matching inject...Members helper.
     */
    public final class RecommendAdComponentImpl implements RecommendAdComponent {
        public Provider<ItemScreenLauncher> itemScreenLauncher;
        public Provider<RecommendAdFragmentViewModel> recommendAdFragmentViewModel;
        public Provider<ViewModel> viewModelProvider;

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder holder) {
            return injectAbstractSpinnerFragmentMembers(holder);
        }

        /**
         * Sets the settings manager first, then the notification manager, and returns the same
         * receiver. If the second getter returns null, the receiver keeps the settings manager but
         * has no notification manager.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver receiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The view model factory is the only member set here. The fragment comes back unchanged
         * apart from that field.
         */
        public final RecommendAdFragment injectRecommendAdFragmentMembers(RecommendAdFragment fragment) {
            RecommendAdFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
            return fragment;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(RecommendAdFragment fragment) {
            injectRecommendAdFragmentMembers(fragment);
        }

        /**
         * Only the RatTracker is set. It is fetched from the app component on each call, so two
         * trackers injected at different times each get whatever the getter returns at that
         * moment.
         */
        public final Tracker injectTrackerMembers(Tracker tracker) {
            Tracker_MembersInjector.injectRatTracker(tracker,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectPlayerActivity(PlayerActivity activity) {
            injectPlayerActivityMembers(activity);
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
            injectCookieLoginBroadcastReceiverMembers(receiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask task) {
            injectNotificationRefreshTaskMembers(task);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
            injectNotificationFragmentMembers(fragment);
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask task) {
            injectNotificationClickTaskMembers(task);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(App app) {
            injectAppMembers(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTaskMembers(task);
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder holder) {
            return injectBaseTrackingFragmentMembers(holder);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
            return injectBaseActivityMembers(holder);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            injectConfigRefreshTaskMembers(task);
        }

        /**
         * Private, so only the enclosing class can create instances. As an inner class, each
         * instance is bound to one DaggerSubcomponent and reads that instance's appComponent.
         */
        private RecommendAdComponentImpl() {
            initialize();
        }
    }

    /**
     * Owns its own product search provider chain. Two instances of this class build separate
     * chains, so they never share a repository or view model.
     */
    public final class ProductSearchComponentImpl implements ProductSearchComponent {
        public Provider<ProductSearchServiceNetwork> productSearchServiceNetwork;
        public Provider<ProductSearchRepository> productSearchRepository;
        public Provider<ProductSearchViewModel> productSearchViewModel;
        public Provider<ViewModel> viewModelProvider;

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder holder) {
            return injectBaseTrackingPopupWindowMembers(holder);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdBroadCastReceiverMembers(receiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyBroadcastReceiverMembers(receiver);
        }

        /**
         * A new factory object is made on every call. They all wrap the same memoized
         * viewModelProvider, so every factory from one component yields the same
         * ProductSearchViewModel instance.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(viewModelProviderMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Holds exactly one entry. A lookup for any other ViewModel class finds no provider in
         * this map. Collections.singletonMap is immutable, so callers cannot add entries to it.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProductSearchViewModel.class, viewModelProvider);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragmentMembers(fragment);
        }

        // Builds the provider chain: service network -> repository -> view model.
        public final void initialize() {
            // DoubleCheck memoizes: the first get() builds the object, and later calls return that
            // same instance. Its locking makes concurrent first calls agree on one instance. The
            // outer bffApi field is read once, at this point. Reassigning that field afterwards
            // does not reach this provider.
            this.productSearchServiceNetwork = DoubleCheck.provider(ProductSearchModule_ProvidesProductSearchServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
            // Must run after the line above, because it reads the productSearchServiceNetwork
            // field as it stands now. Swapping the two lines would hand the factory a null
            // provider.
            this.productSearchRepository = DoubleCheck.provider(ProductSearchModule_ProvidesProductSearchRepositoryFactory.create(productSearchServiceNetwork));
            // This provider is not memoized, so each get() on it builds a new view model. It
            // depends on productSearchRepository already being assigned, and it captures the outer
            // application and ratTracker fields as they are when this line runs.
            this.productSearchViewModel = ProductSearchViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, productSearchRepository);
            // The raw cast lets the ProductSearchViewModel provider serve as a Provider<ViewModel>
            // for the map. Wrapping it here makes the view model one per component, even though
            // the factory underneath is not.
            this.viewModelProvider = DoubleCheck.provider((Provider) productSearchViewModel);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets fourteen App fields in a fixed order, each fetched from the app component at call
         * time. If any getter returns null, the exception leaves every earlier field set and every
         * later one unset. For example, a null from getEnvironment leaves the request queue,
         * versioning manager and both mock fields set, but not the adjust tracker onward.
         */
        public final App injectAppMembers(App app) {
            App_MembersInjector.injectRequestQueue(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivityMembers(activity);
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets the Appboy manager, then the adjust tracker, then the RatTracker. A null from a
         * later getter leaves the earlier fields already set on the receiver.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver receiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTrackerMembers(tracker);
        }

        /**
         * The RatTracker is set twice. The BaseTrackingActivity injector sets the inherited field
         * first, then the BaseActivityWithCartBadge injector sets its own. Each call asks the app
         * component again, so whether both fields hold the same object depends on what
         * getRatTracker returns.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge badge) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(badge,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            // Injected between the two RatTracker calls. If the cart badge manager getter returns
            // null, only the inherited RatTracker field has been set.
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return badge;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The cart badge manager is the only member set, fetched from the app component on each
         * call.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask task) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The config manager is the only member set. Each task injected gets whatever
         * getConfigManager returns at that moment.
         */
        public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask task) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The value passed to setCookieHelper comes from getWebViewCookieHelper(), not
         * getCookieHelper(). Both getters exist on the app component, so changing this call
         * changes which helper the receiver holds.
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(CookieLoginBroadcastReceiver receiver) {
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
            injectBaseActivityWithCartBadgeMembers(badge);
        }
    }
}
