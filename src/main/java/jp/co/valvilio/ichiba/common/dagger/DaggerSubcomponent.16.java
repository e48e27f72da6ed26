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
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragment;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragmentViewModel;
import jp.co.valvilio.ichiba.search.tagselect.dagger.TagSelectComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Outer holder for the tag-select graph. Every lookup in the nested component is answered by
 * appComponent, and this class keeps no copy of the results. Each call goes back to appComponent,
 * so whether two calls share one object is decided there, not here.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Every method of the nested component dereferences this field. It must be non-null before any
     * injection or getter runs, or each call fails with a NullPointerException.
     */
    public final AppComponent appComponent;

    public Provider<Application> application;

    public Provider<Context> context;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<BffApi> bffApi;

    public Provider<IchibaClient> ichibaClient;

    public Provider<CacheProvider> cacheProvider;

    public Provider<RequestQueue> requestQueue;

    public Provider<RatTracker> ratTracker;

    public Provider<LoginService> loginService;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<NotificationManager> notificationManager;

    public Provider<ConfigManager> configManager;

    public Provider<MemberRepository> memberRepository;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<ItemDetailRepository> itemDetailRepository;

    /**
     * Kept as an inner class, not a static nested one, so it can reach the enclosing appComponent
     * through DaggerSubcomponent.this. Its getters repeat each appComponent value with a non-null
     * check and add no state of their own.
     */
    public final class TagSelectComponentImpl implements TagSelectComponent {
        public Provider<SearchServiceLocal> searchServiceLocal;

        public Provider<SearchServiceNetwork> searchServiceNetwork;

        public Provider<SearchRepository> searchRepository;

        public Provider<TagSelectFragmentViewModel> tagSelectFragmentViewModel;

        public Provider<ViewModel> searchViewModelProvider;

        public Provider<RankingMainServiceLocal> rankingMainServiceLocal;

        public Provider<RankingServiceLocal> rankingServiceLocal;

        public Provider<RankingServiceNetwork> rankingServiceNetwork;

        public Provider<RankingServiceCache> rankingServiceCache;

        public Provider<RankingRepository> rankingRepository;

        public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModel;

        public Provider<ViewModel> rankingItemMainViewModelProvider;

        public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModel;

        public Provider<ViewModel> rankingItemActionBarViewModelProvider;

        public Provider<ViewModel> rankingItemFilterViewModelProvider;

        public final App injectApp27(App instance) {
            // Members are set in the order listed, and each value is checked just before it is
            // handed over. If, for example, getEnvironment returns null, the members above it are
            // already set on the App and those below it are not. Callers should treat the instance
            // as unusable after that exception.
            App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The interface method returns nothing, so the instance returned by the helper is dropped.
         * Injection happens in place on the activity passed in.
         */
        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivity2(activity);
        }

        @Override
        public LoginManager getLoginManager() {
            // Throws NullPointerException with this message instead of returning null. Callers
            // never see a null LoginManager from this component.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets the three members in order. A null from getRatTracker leaves the Appboy manager and
         * the Adjust tracker already set.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver22(
                AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Delegates to the tracker helper and discards its result.
         */
        @Override
        public void injectTracker(Tracker tracker) {
            injectTracker2(tracker);
        }

        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge2(
                BaseActivityWithCartBadge instance) {
            // BaseTrackingActivity's injector accepts this BaseActivityWithCartBadge, so its
            // members are set first and this class's own follow. The rat tracker is requested
            // twice, once per injector. Each request goes through its own null check.
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * A single member, so a failed check leaves the task untouched.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask28(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The config manager is the same appComponent source used for App and both injection
         * holders.
         */
        public final ConfigRefreshTask injectConfigRefreshTask27(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver14(
                CookieLoginBroadcastReceiver instance) {
            // The cookie helper is filled from getWebViewCookieHelper. App receives a different
            // method, getCookieHelper. Keep the two sources distinct when editing either line.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Delegates to the cart-badge helper. The tracking members are set before the cart badge
         * manager.
         */
        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge activity) {
            injectBaseActivityWithCartBadge2(activity);
        }

        /**
         * Unlike the void inject methods, this one hands the same holder back, so callers can
         * chain on the result.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
            return injectInjectionHolder2(holder);
        }

        /**
         * The receiver's easyIdManager comes from the encrypted manager. NotificationActivity is
         * filled from the same source.
         */
        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(
                EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Delegates to the post-task helper, which sets the push manager first and the request
         * queue second.
         */
        @Override
        public void injectNotificationPostTask(NotificationPostTask task) {
            injectNotificationPostTask2(task);
        }

        /**
         * Only the rat tracker is set here. Other members of this holder, if any, are left as they
         * were.
         */
        public final BaseTrackingFragment.InjectionHolder injectInjectionHolder3(
                BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Five members, set in this order. A null resource or context stops the chain before the
         * login service and login manager are set.
         */
        public final BaseFragment.InjectionHolder injectInjectionHolder2(BaseFragment.InjectionHolder instance) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
            // The member called loginManager receives getIchibaInAppLoginManager, not
            // getLoginManager. The same holds for the activity holder below. Swapping the source
            // would change the type the holder gets.
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BaseActivity.InjectionHolder injectInjectionHolder(BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            // Same source as the fragment holder's login manager: the in-app login manager, not
            // the plain LoginManager exposed by getLoginManager.
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Delegates to the settings-update helper. The task is filled in place and nothing is
         * returned.
         */
        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTask2(task);
        }

        /**
         * Re-checked on every call. A null from appComponent surfaces here, not later when a
         * request is queued.
         */
        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the rat tracker is set on this holder.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectInjectionHolder4(
                AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the rat tracker is set on this holder.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectInjectionHolder5(
                BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Delegates to the dismiss-task helper. Only the push notification manager is set.
         */
        @Override
        public void injectNotificationDismissTask(NotificationDismissTask task) {
            injectNotificationDismissTask2(task);
        }

        /**
         * Uses the same mock provider that App receives.
         */
        public final MockActivity injectMockActivity22(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The easy-ID manager is set before the rat tracker. A null tracker therefore still leaves
         * the manager in place.
         */
        public final NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The click, dismiss and post tasks take getPushNotificationManager. NotificationFragment
         * and the refresh task take getNotificationManager, which is a separate component method.
         */
        public final NotificationClickTask injectNotificationClickTask23(NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationDismissTask injectNotificationDismissTask2(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The wrapper factory comes from the same appComponent method that getWrapperFactory
         * returns.
         */
        public final NotificationFragment injectNotificationFragment25(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The push manager is set before the request queue. A null queue leaves the task half
         * filled.
         */
        public final NotificationPostTask injectNotificationPostTask2(NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Uses getNotificationManager, not the push notification manager the other notification
         * tasks receive.
         */
        public final NotificationRefreshTask injectNotificationRefreshTask23(NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The settings fragment and the settings refresh task both draw from
         * getNotificationSettingsManager, as App does.
         */
        public final NotificationSettingsFragment injectNotificationSettingsFragment2(
                NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The fragment is injected in place, and any return value of the helper is dropped.
         */
        @Override
        public void inject(TagSelectFragment fragment) {
            injectTagSelectFragment2(fragment);
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask2(
                NotificationSettingsRefreshTask instance) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Delegates to the helper above. The task is changed in place, and the helper's return
         * value is dropped.
         */
        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTask2(task);
        }
    }
}
