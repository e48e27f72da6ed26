package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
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
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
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
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.dagger.CouponComponent;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class DaggerSubcomponent implements Subcomponent {
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RatTracker> ratTrackerProvider;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<BffApi> bffApiProvider;
    public Provider<LoginService> loginServiceProvider;
    public Provider<CacheProvider> cacheProviderProvider;
    public Provider<MemberRepository> memberRepositoryProvider;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;
    public Provider<ConfigManager> configManagerProvider;
    public Provider<ItemDetailRepository> itemDetailRepositoryProvider;
    public Provider<IchibaClient> ichibaClientProvider;
    public Provider<RequestQueue> requestQueueProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    public final AppComponent appComponent;

    // Coupon subcomponent; every dependency it hands out comes from the application component.
    public final class CouponComponentImpl implements CouponComponent {
        public Provider<CouponServiceNetwork> couponServiceNetworkProvider;
        public Provider<CouponServiceCache> couponServiceCacheProvider;
        public Provider<CouponRepository> couponRepositoryProvider;
        public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;
        public Provider<ViewModel> viewModelProvider;

        /**
         * Sets fourteen App fields in this fixed order, each from its own AppComponent getter. If
         * a getter returns null, the exception stops injection at that step: fields before it stay
         * set and fields after it stay unset. The same App is returned so callers can chain the
         * call.
         */
        public final App injectApp(App app) {
            // checkNotNull turns a null from an AppComponent getter declared non-@Nullable into an
            // immediate NullPointerException with this message. Without it the null would be
            // stored and fail only at first use. The same guard wraps every getter call in this
            // class.
            App_MembersInjector.injectRequestQueue(app,
                    Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app,
                    Preconditions.checkNotNull(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(app,
                    Preconditions.checkNotNull(appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app,
                    Preconditions.checkNotNull(appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app,
                    Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app,
                    Preconditions.checkNotNull(appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app,
                    Preconditions.checkNotNull(appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app,
                    Preconditions.checkNotNull(appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app,
                    Preconditions.checkNotNull(appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        @Override
        public void inject(NotificationActivity activity) {
            // The void inject overloads delegate to the matching injectX method and drop the
            // returned instance.
            injectNotificationActivity(activity);
        }

        /**
         * Component getters forward to appComponent on every call and keep nothing here. Instance
         * lifetime is whatever AppComponent gives.
         */
        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(appComponent.getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Three fields in order: Appboy manager, Adjust tracker, RatTracker. A null from a later
         * getter leaves the earlier fields set.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(receiver,
                    Preconditions.checkNotNull(appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void inject(Tracker tracker) {
            injectTracker(tracker);
        }

        /**
         * RatTracker is set twice. The first call fills the field declared on
         * BaseTrackingActivity, the second the field BaseActivityWithCartBadge declares itself, so
         * superclass fields are filled first. Each call asks AppComponent again, so whether both
         * fields share one instance depends on how AppComponent scopes RatTracker.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(badge,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return badge;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Takes the cart badge manager from the same getter used for BaseActivityWithCartBadge.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask task) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(task,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
            // This receiver is filled through a setter and from getWebViewCookieHelper, while App
            // takes its helper from getCookieHelper. These are two distinct component methods, and
            // whether they return the same object is decided by AppComponent.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(receiver,
                    Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void inject(BaseActivityWithCartBadge badge) {
            injectBaseActivityWithCartBadge(badge);
        }

        @Override
        public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentInjectionHolder(holder);
        }

        public final jp.co.valvilio.ichiba.coupon.CouponFragment injectCouponFragment(jp.co.valvilio.ichiba.coupon.CouponFragment fragment) {
            // The view-model factory is the only dependency here not taken straight from
            // appComponent. createViewModelFactory is called again on every injection of a
            // CouponFragment.
            jp.co.valvilio.ichiba.coupon.CouponFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
            return fragment;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(NotificationPostTask task) {
            injectNotificationPostTask(task);
        }

        /**
         * The receiver's easy-id field receives the EncryptedEasyIdManager binding.
         */
        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(receiver,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        /**
         * The tracking holders for fragments, spinner fragments and popup windows each receive
         * only RatTracker.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder holder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Fills the holder's config, resources, context and login fields in that order. The
         * holder's LoginManager slot receives IchibaInAppLoginManager, not the LoginManager that
         * getLoginManager exposes. Keep the two apart when changing either binding.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder holder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(holder,
                    Preconditions.checkNotNull(appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method"));
            // This Context comes from appComponent, not from the fragment that owns the holder.
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder,
                    Preconditions.checkNotNull(appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder,
                    Preconditions.checkNotNull(appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(holder,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void inject(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTask(task);
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * As with the fragment holder, the login manager slot is filled from
         * getIchibaInAppLoginManager.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(BaseActivity.InjectionHolder holder) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(holder,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(AbstractSpinnerFragment.InjectionHolder holder) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void inject(NotificationDismissTask task) {
            injectNotificationDismissTask(task);
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(appComponent.getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * MockActivity receives the mock provider from the same getter App uses.
         */
        public final MockActivity injectMockActivity(MockActivity activity) {
            MockActivity_MembersInjector.injectMockProvider(activity,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The easy-id manager is set before RatTracker. Both use the same getters as
         * EasyIdBroadCastReceiver and the tracking holders.
         */
        public final NotificationActivity injectNotificationActivity(NotificationActivity activity) {
            NotificationActivity_MembersInjector.injectEasyIdManager(activity,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(activity,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        public final NotificationClickTask injectNotificationClickTask(NotificationClickTask task) {
            // Click, dismiss and post tasks all receive the push notification manager. The refresh
            // task and NotificationFragment receive NotificationManager instead, through a
            // separate getter.
            NotificationClickTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationDismissTask injectNotificationDismissTask(NotificationDismissTask task) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * NotificationManager and its WrapperFactory come from two separate getters.
         * getWrapperFactory below exposes the same getter to other callers.
         */
        public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(fragment,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
                    Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Fills the push notification manager first, then the request queue. A null request queue
         * leaves the task half filled. The queue comes from the same getter App uses.
         */
        public final NotificationPostTask injectNotificationPostTask(NotificationPostTask task) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(task,
                    Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask task) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Takes the notification settings manager from the same getter used for App and the
         * settings refresh task.
         */
        public final NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public void inject(jp.co.valvilio.ichiba.coupon.CouponFragment fragment) {
            injectCouponFragment(fragment);
        }

        @Override
        public void inject(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTask(task);
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(MockActivity activity) {
            injectMockActivity(activity);
        }
    }
}
