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
import jp.co.valvilio.ichiba.common.core.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.main.MainActivity;
import jp.co.valvilio.ichiba.main.MainActivityViewModel;
import jp.co.valvilio.ichiba.main.MainActivity_MembersInjector;
import jp.co.valvilio.ichiba.main.dagger.MainComponent;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

// Generated dependency-injection subcomponent; holds the main-screen component implementation
// and its member-injection helpers, which read their dependencies from the app component.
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
    /**
     * Every binding that MainComponentImpl hands out or injects is fetched from this component at
     * the moment of the call and is not kept here. Whether two injections share one instance
     * therefore depends only on how the app component scopes it.
     */
    public final AppComponent appComponent;

    /**
     * This is an inner class, not a static nested one, because every method reaches the outer
     * appComponent through DaggerSubcomponent.this. An instance can only exist alongside a
     * DaggerSubcomponent.
     */
    public final class MainComponentImpl implements MainComponent {
        public Provider<DeepLinkHelper> deepLinkHelper;
        public Provider<ItemScreenLauncher> itemScreenLauncher;
        public Provider<MainActivityViewModel> mainActivityViewModel;
        public Provider<ViewModel> viewModel;

        /**
         * Sets fourteen fields on the application object in a fixed order and returns the same
         * object. Each getter runs its null check just before its own inject call. If, say, the
         * eighth getter returns null, the first seven fields are already set, the rest stay unset,
         * and the NullPointerException escapes to the caller.
         */
        public final App injectAppMembers(App app) {
            // The checkNotNull wrapper used throughout turns a null from a non-@Nullable getter
            // into an immediate NullPointerException with this message. The failure then surfaces
            // at injection time rather than at the first use of the field.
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

        /**
         * Interface entry point that injects in place and discards the returned reference. It is
         * the same object that was passed in.
         */
        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivityMembers(activity);
        }

        /**
         * Getters only pass the app component's value through after the null check. They never
         * create or wrap an instance.
         */
        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the three fields below are set on the receiver. Any other injectable field it has
         * is left unchanged.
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
         * Superclass fields are injected before subclass fields. That is why the tracking-activity
         * injector runs first and the cart-badge injector second.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge badge) {
            // The tracker is requested twice, once through the tracking-activity injector and once
            // through the cart-badge injector. Each call goes to its own injector class, so
            // removing either one leaves that class's field unset. The two getter calls may or may
            // not return the same object, depending on the app component's scoping.
            BaseTrackingActivity_MembersInjector.injectRatTracker(badge,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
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
         * Needs only the cart badge manager. The task gets no other dependency from this
         * component.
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

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(CookieLoginBroadcastReceiver receiver) {
            CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        /**
         * Delegates to the members method below. The injected activity is the argument itself, not
         * a copy.
         */
        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
            injectBaseActivityWithCartBadgeMembers(badge);
        }

        /**
         * Unlike the void entry points, this one returns the holder. The holder is the same object
         * that was passed in, now filled.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentHolderMembers(holder);
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver receiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask task) {
            injectNotificationPostTaskMembers(task);
        }

        /**
         * Fragments get their dependencies through an InjectionHolder rather than directly. Only
         * the holder is touched here, never the fragment itself.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolderMembers(BaseTrackingFragment.InjectionHolder holder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Five fields, injected in this order. A null from any getter stops at that point and
         * leaves the later fields of the holder unset.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentHolderMembers(BaseFragment.InjectionHolder holder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * The activity holder gets only the config and login managers. Context, resources and
         * login service are injected into the fragment holder only, not here.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityHolderMembers(BaseActivity.InjectionHolder holder) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTaskMembers(task);
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolderMembers(AbstractSpinnerFragment.InjectionHolder holder) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolderMembers(BaseTrackingPopupWindow.InjectionHolder holder) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask task) {
            injectNotificationDismissTaskMembers(task);
        }

        /**
         * The CoreActivity injectors run first because those fields belong to the superclass. The
         * MainActivity-specific injection comes last.
         */
        public final MainActivity injectMainActivityMembers(MainActivity activity) {
            CoreActivity_MembersInjector.injectIchibaInAppLoginManager(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            CoreActivity_MembersInjector.injectConfigManager(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            CoreActivity_MembersInjector.injectCartBadgeManager(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            // Unlike every other dependency in this class, the view model factory is not read from
            // appComponent. It comes from this component's own getViewModelFactory call, and that
            // call is not wrapped in a null check here.
            MainActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
            return activity;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Reads the mock provider from the app component, the same getter the application
         * injection uses.
         */
        public final MockActivity injectMockActivityMembers(MockActivity activity) {
            MockActivity_MembersInjector.injectMockProvider(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the easy-id manager and the tracker are set. The interface method
         * injectNotificationActivity delegates here.
         */
        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity activity) {
            NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * The click, dismiss and post tasks all take the push notification manager from the same
         * app component getter.
         */
        public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask task) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask task) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * Two independent fields. If the wrapper factory getter returns null, the notification
         * manager is already set on the fragment when the exception is thrown.
         */
        public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment fragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(fragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The push notification manager is injected before the request queue. A null request queue
         * leaves the task half injected.
         */
        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask task) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask task) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The settings fragment and the settings refresh task read the notification settings
         * manager from the same getter as the application injection.
         */
        public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(NotificationSettingsFragment fragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTaskMembers(task);
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask task) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Delegates to injectMockActivityMembers. That method sets only the mock provider.
         */
        @Override
        public void injectMockActivity(MockActivity activity) {
            injectMockActivityMembers(activity);
        }
    }
}
