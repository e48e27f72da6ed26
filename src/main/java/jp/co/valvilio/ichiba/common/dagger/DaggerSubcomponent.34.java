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
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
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
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragmentViewModel;
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.recommendbanner.dagger.RecommendBannerComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Implements Subcomponent around an AppComponent. Only appComponent is final; the Provider fields
 * are public and reassignable. Of these fields, the shown code reads only application and
 * ratTracker, and only in initialize1.
 */
public final class DaggerSubcomponent implements Subcomponent {

    /**
     * Every getter and injector in RecommendBannerComponentImpl asks this component again on each
     * call. What the caller receives is therefore scoped however appComponent scopes it, and
     * nothing is cached on this side.
     */
    public final AppComponent appComponent;
    public Provider<Application> application;
    public Provider<BffApi> bffApi;
    public Provider<CacheProvider> cacheProvider;
    public Provider<ConfigManager> configManager;
    public Provider<Context> context;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
    public Provider<IchibaClient> ichibaClient;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
    public Provider<ItemDetailRepository> itemDetailRepository;
    public Provider<LoginService> loginService;
    public Provider<MemberRepository> memberRepository;
    public Provider<NotificationManager> notificationManager;
    public Provider<RatTracker> ratTracker;
    public Provider<RequestQueue> requestQueue;
    public Provider<WebViewCookieHelper> webViewCookieHelper;

    /**
     * Inner, not static, so it can read appComponent and the outer Provider fields. Each instance
     * holds its own viewModelProvider, so a view model is shared only among users of the same
     * instance.
     */
    public final class RecommendBannerComponentImpl implements RecommendBannerComponent {

        /**
         * Plain factory provider built in initialize1. Callers go through viewModelProvider, which
         * wraps it, rather than calling this directly.
         */
        public Provider<RecommendBannerFragmentViewModel> recommendBannerViewModelProvider;

        /**
         * Stays null until initialize1 runs. viewModelMap puts this field into the map as it
         * stands, so a map built earlier carries a null provider.
         */
        public Provider<ViewModel> viewModelProvider;

        /**
         * All getters below follow one pattern. Each forwards to appComponent and passes the
         * result through checkNotNull, which returns it unchanged or throws NullPointerException
         * with the given message. A null from appComponent therefore surfaces here, not later at
         * the point of use.
         */
        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(
                appComponent.getAdvertisingInfoManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(
                appComponent.getRatTracker(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(
                appComponent.getFeatureFlag(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(
                appComponent.getIchibaInAppLoginManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(
                appComponent.getIchibaClient(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(
                appComponent.getImageLoader(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(
                appComponent.getLoginManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(
                appComponent.getMemberRepository(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(
                appComponent.getNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(
                appComponent.getWrapperFactory(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(
                appComponent.getNotificationSettingsManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(
                appComponent.getPitariRepository(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(
                appComponent.getPrefectureProvider(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(
                appComponent.getRequestQueue(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(
                appComponent.getDeviceInformation(),
                "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(
                appComponent.getVersioningManager(),
                "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets fourteen members on instance in the order shown and returns the same instance. If a
         * getter returns null, checkNotNull throws at that step. Members set before it stay set
         * and those after it are left untouched, so the App is then only partly injected.
         */
        public final App injectApp(App instance) {
            // Each appComponent getter is called once per injection. Two injections of different
            // objects get whatever appComponent hands out each time.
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

        /**
         * Sets three members on the receiver: AppboyManager, AdjustTracker and RatTracker. It
         * returns the same instance, so the void injectAppboyBroadcastReceiver can forward here
         * and ignore the result.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(
            AppboyBroadcastReceiver instance) {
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

        /**
         * Injects the InjectionHolder nested in BaseActivity, not the activity itself. Only
         * ConfigManager and IchibaInAppLoginManager are set.
         */
        public final BaseActivity.InjectionHolder injectInjectionHolder(
            BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
                Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance,
                Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Fills the BaseFragment holder with five members. The Context and Resources set here come
         * from appComponent, not from the fragment's host.
         */
        public final BaseFragment.InjectionHolder injectInjectionHolder2(
            BaseFragment.InjectionHolder instance) {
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
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance,
                Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The tracking fragment holder gets only a RatTracker.
         */
        public final BaseTrackingFragment.InjectionHolder injectInjectionHolder3(
            BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
                Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The popup window holder likewise gets only a RatTracker.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectInjectionHolder4(
            BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance,
                Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Members declared for BaseTrackingActivity are set first, then those for
         * BaseActivityWithCartBadge. getRatTracker is asked once for each of the two injectors.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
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

        /**
         * Sets only the CartBadgeManager.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask3(
            CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance,
                Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets only the WebViewCookieHelper, taken from appComponent.getWebViewCookieHelper().
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
            CookieLoginBroadcastReceiver instance) {
            CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(instance,
                Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Interface entry point. It returns the same holder it was given, after
         * injectInjectionHolder2 has filled it.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(
            BaseFragment.InjectionHolder holder) {
            return injectInjectionHolder2(holder);
        }

        /**
         * Interface entry point with no return value. The returned instance is dropped because the
         * caller already holds it.
         */
        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivity) {
            injectBaseActivityWithCartBadgeMembers(baseActivity);
        }

        /**
         * Sets only the EncryptedEasyIdManager on the receiver.
         */
        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(
            EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(instance,
                Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Must run after the outer application and ratTracker fields are assigned. Their current
         * values are read at this call, and a later reassignment does not reach the factory built
         * here. It must also run before viewModelMap or viewModelFactory is used. Running it again
         * replaces viewModelProvider, and maps built afterwards hand out a different view model
         * instance from earlier ones.
         */
        public final void initialize1() {
            this.recommendBannerViewModelProvider = RecommendBannerFragmentViewModel_Factory
                .create(DaggerSubcomponent.this.application,
                    DaggerSubcomponent.this.ratTracker);

            // The view model map holds providers typed by ViewModel.
            Provider<ViewModel> providerOfViewModel = (Provider) recommendBannerViewModelProvider;

            // DoubleCheck keeps the first instance it obtains, and every later get() on this
            // provider returns that same instance. Without it, each lookup through the map would
            // create a new view model.
            this.viewModelProvider = DoubleCheck.provider(providerOfViewModel);
        }

        /**
         * Builds a new factory and a new map on every call. All of them wrap the same
         * viewModelProvider, so they share one RecommendBannerFragmentViewModel.
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelMap());
        }

        /**
         * Holds exactly one entry, keyed by RecommendBannerFragmentViewModel.class. A lookup for
         * any other ViewModel class returns null. The map is immutable, so put or remove throws
         * UnsupportedOperationException.
         */
        public final Map<java.lang.Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                RecommendBannerFragmentViewModel.class,
                viewModelProvider);
        }

        /**
         * Sets only the MockProvider on the activity.
         */
        public final MockActivity injectMockActivity18(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance,
                Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyBroadcastReceiverMembers(appboyBroadcastReceiver);
        }

        /**
         * The spinner fragment holder gets only a RatTracker.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment2(
            AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
                Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Forwards to injectSettingsFragment, which sets only the NotificationSettingsManager.
         */
        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
            injectNotificationActivityMembers(notificationActivity);
        }

        /**
         * Sets EncryptedEasyIdManager before RatTracker. If the first getter returns null, the
         * exception is thrown and the second member is never set.
         */
        public final NotificationActivity injectNotificationActivityMembers(
            NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(instance,
                Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance,
                Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets NotificationManager and then its WrapperFactory, each taken separately from
         * appComponent.
         */
        public final NotificationFragment injectNotificationFragment20(
            NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance,
                Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
            injectNotificationDismissTask18(notificationDismissTask);
        }

        /**
         * Dismiss, click and post tasks all receive their PushNotificationManager from the same
         * getPushNotificationManager call on appComponent.
         */
        public final NotificationDismissTask injectNotificationDismissTask18(
            NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationSettingsFragment injectSettingsFragment(
            NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance,
                Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationRefreshTask injectNotificationRefreshTask18(
            NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets PushNotificationManager first, then RequestQueue. A null push manager stops the
         * injection before the queue is set.
         */
        public final NotificationPostTask injectNotificationPostTaskMembers(
            NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(instance,
                Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
            injectNotificationPostTaskMembers(notificationPostTask);
        }

        public final NotificationClickTask injectNotificationClickTask18(
            NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(
            NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTrackerMembers(tracker);
        }

        /**
         * Sets only the ConfigManager on the refresh task.
         */
        public final ConfigRefreshTask injectConfigRefreshTask23(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance,
                Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

}
