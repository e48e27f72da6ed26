package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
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
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragmentViewModel;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.item.purchaseoverlay.dagger.PurchaseOverlayComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.dagger.RankingComponent;
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment;
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragment;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragment_MembersInjector;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragment;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the provider fields that both nested components read, plus the AppComponent behind every
 * getter. Nothing here caches results: each getter and injector asks appComponent again, so any
 * sharing or scoping comes from AppComponent.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * These provider fields are public and not final. A component that passes one on copies the
     * reference at that moment, so reassigning a field later does not reach factories already
     * built from it.
     */
    public Provider<AccountService> accountService;

    public Provider<Application> application;

    public Provider<Environment> environment;

    public Provider<PitariRepository> pitariRepository;

    public Provider<RatTracker> ratTracker;

    public Provider<LoginManager> loginManager;

    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<CookieHelper> cookieHelper;

    public Provider<AdvertisingInfoManager> advertisingInfoManager;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<NotificationManager> notificationManager;

    /**
     * Every getter and member injector in both nested components delegates to this one instance.
     */
    public final AppComponent appComponent;

    /**
     * Exposes exactly one view model, PurchaseOverlayFragmentViewModel, plus null-checked
     * pass-through getters. initialize must run before createViewModelMap or
     * createViewModelFactory. Until then viewModel is null, and Collections.singletonMap accepts
     * null values, so the map would quietly hold a null provider.
     */
    public final class PurchaseOverlayComponentImpl implements PurchaseOverlayComponent {
        public Provider<PurchaseOverlayFragmentViewModel> purchaseOverlayViewModel;

        public Provider<ViewModel> viewModel;

        /**
         * The raw cast below is needed because Java generics are invariant: a
         * Provider<PurchaseOverlayFragmentViewModel> is not a Provider<ViewModel>. The suppression
         * covers only that unchecked conversion.
         */
        @SuppressWarnings("unchecked")
        public final void initialize() {
            // This must come before the DoubleCheck line. Wrapping first would hand DoubleCheck a
            // null delegate. The outer application and ratTracker fields must already be set,
            // because their current references are what the factory receives.
            this.purchaseOverlayViewModel = PurchaseOverlayFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker);
            // DoubleCheck memoizes the delegate. The first get() creates the view model, and every
            // later get() returns that same instance, with double-checked locking for concurrent
            // callers. So every factory built from this component shares one
            // PurchaseOverlayFragmentViewModel.
            this.viewModel = DoubleCheck.provider((Provider) purchaseOverlayViewModel);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectPopupWindowHolder(injectionHolder);
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyReceiver(receiver);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * The map has exactly one key and is immutable, so put or remove throws
         * UnsupportedOperationException. A new map is built per call, but it always holds the same
         * memoized provider.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    PurchaseOverlayFragmentViewModel.class, viewModel);
        }

        /**
         * Each call returns a new DaggerViewModelFactory object. They all wrap the same memoized
         * provider, so two fragments given factories from this component receive the same view
         * model instance.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(createViewModelMap());
        }

        @Override
        public Environment getEnvironment() {
            // checkNotNull throws NullPointerException with this message if AppComponent returns
            // null. A missing binding therefore fails at this call instead of later inside the
            // caller. The other getters below follow the same pattern and differ only in type.
            return Preconditions.checkNotNull(appComponent.getEnvironment(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(appComponent.getFeatureFlag(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(appComponent.getPrefectureProvider(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getCookieHelper(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsService(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdReceiver(receiver);
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Offers null-checked pass-through getters and member injectors for ranking screens,
     * notification classes, tasks and receivers. It holds no bindings of its own beyond the
     * provider fields declared here.
     */
    public final class RankingComponentImpl implements RankingComponent {
        public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

        public Provider<RankingServiceLocal> rankingServiceLocalProvider;

        public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

        public Provider<ViewModel> filterFragmentViewModelProvider;

        public Provider<ViewModel> weeklyFragmentViewModelProvider;

        /**
         * The private constructor means only DaggerSubcomponent can create this. Because
         * initialize runs during construction, no method can be called on an instance whose
         * provider fields have not yet been assigned.
         */
        private RankingComponentImpl() {

            this.initialize();
        }

        @Override
        public void injectItemFragment(RankingItemFragment injectionHolder) {
            injectRankingItemFragment(injectionHolder);
        }

        @Override
        public void injectMainFragment(RankingItemMainFragment injectionHolder) {
            injectRankingItemMainFragment(injectionHolder);
        }

        @Override
        public void injectMockActivity(MockActivity mockActivity) {
            injectMockActivityMembers(mockActivity);
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
            injectCookieLoginReceiverMembers(receiver);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
            injectNotificationFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask task) {
            injectNotificationRefreshTaskMembers(task);
        }

        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTaskMembers(task);
        }

        @Override
        public void injectPlayerActivity(PlayerActivity activity) {
            injectPlayerActivityMembers(activity);
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
            injectPushLoginBroadcastReceiverMembers(receiver);
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask task) {
            injectNotificationClickTaskMembers(task);
        }

        /**
         * From here through getIchibaClient each getter is the same null-checked delegation to
         * appComponent. Only the returned type changes.
         */
        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(appComponent.getCacheProvider(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(appComponent.getItemDetailRepository(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(appComponent.getMockProvider(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(appComponent.getMockService(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.getApplication(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(appComponent.getWebApi(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(appComponent.getLoginService(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(appComponent.getAppboyManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(appComponent.getRPointCardService(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(appComponent.getResources(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(appComponent.getConfigManager(),
                            "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            injectConfigRefreshTaskMembers(task);
        }

        @Override
        public void injectApp(App app) {
            injectAppMembers(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTaskMembers(task);
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(appComponent.getIchibaClient(),
                            "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The holder-style injectors return the holder they were given, after filling it. Callers
         * can therefore inject and keep using the result in one expression.
         */
        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectBaseTrackingFragmentHolder(injectionHolder);
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityHolder(injectionHolder);
        }

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectAbstractSpinnerFragmentHolder(injectionHolder);
        }

        /**
         * Member injectors write fields onto the given instance and return that same object; no
         * new instance is created. MockActivity receives only the mock provider.
         */
        public final MockActivity injectMockActivityMembers(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                            "Cannot return null from a non-@Nullable component method"));


            return instance;
        }

        /**
         * Only the rat tracker is injected. If AppComponent returns null, the activity is left
         * without it and the NullPointerException propagates to the caller.
         */
        public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
            PlayerActivity_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                        "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * Fields are injected in order: easy-id manager first, then rat tracker. If the second
         * lookup throws, the activity keeps the first field set, and nothing undoes it.
         */
        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(instance,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                        "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                        "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The notification manager is set before the wrapper factory. A null wrapper factory
         * leaves the fragment with only the manager injected.
         */
        public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance,
                    Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The refresh task needs only the notification manager. The settings refresh task below
         * needs only the settings manager.
         */
        public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask instance) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The settings manager goes in before the notification manager. If the second lookup
         * fails, the receiver is left with only the settings manager.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver instance) {
            PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The click, dismiss and post tasks all receive the push notification manager. Only the
         * post task also gets a request queue.
         */
        public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The request queue is injected after the push notification manager. A null queue leaves
         * the task holding only the manager when the exception is thrown.
         */
        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(instance,
                    Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(instance,
                    Preconditions.checkNotNull(appComponent.getRequestQueue(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask instance) {
            NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * Tracker receives only the rat tracker, fetched from appComponent on each call rather
         * than held here.
         */
        public final Tracker injectTrackerMembers(Tracker instance) {
            Tracker_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                        "Cannot return null from a non-@Nullable component method"));

            return instance;
        }

        /**
         * The view model factory is created inside this call rather than kept in a field. Each
         * injected fragment therefore gets its own factory object.
         */
        public final RankingItemFilterFragment injectRankingItemFilterFragment(RankingItemFilterFragment instance) {
            RankingItemFilterFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * Same as the filter fragment: a factory is built per injection, and nothing else is set
         * on the fragment here.
         */
        public final RankingItemFragment injectRankingItemFragment(RankingItemFragment instance) {
            RankingItemFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * The main fragment likewise receives only a newly built view model factory.
         */
        public final RankingItemMainFragment injectRankingItemMainFragment(RankingItemMainFragment instance) {
            RankingItemMainFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }
    }
}
