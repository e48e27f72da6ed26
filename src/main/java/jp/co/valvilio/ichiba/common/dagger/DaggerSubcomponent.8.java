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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragment;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger.BrowsingHistoryRecommendItemComponent;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragmentViewModel;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.recommendad.dagger.RecommendAdComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the appComponent that both nested components read from. The nested classes are inner, not
 * static, so they reach appComponent through the enclosing instance. Each one keeps its enclosing
 * DaggerSubcomponent reachable for as long as it lives.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<AccountService> accountServiceProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<PitariRepository> pitariRepositoryProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<RatTracker> ratTrackerProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
    public Provider<Environment> environmentProvider;
    public Provider<LoginManager> loginManagerProvider;
    /**
     * Every getter and injector below delegates to this component and caches nothing itself.
     * Whether two calls return the same object is therefore decided by appComponent, not here.
     */
    public final AppComponent appComponent;

    /**
     * Exposes app-wide objects and fills the members of activities, fragments, tasks and
     * receivers. Every value passes through Preconditions.checkNotNull. A null from appComponent
     * fails at once as a NullPointerException with the message shown, instead of surfacing later
     * as a null field.
     */
    public final class BrowsingHistoryRecommendItemComponentImpl implements BrowsingHistoryRecommendItemComponent {
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

        /**
         * Sets the dependencies on the given instance and returns that same instance, so the
         * caller can keep using it inline.
         */
        public final MockActivity injectMockActivityMembers(MockActivity activity) {
            MockActivity_MembersInjector.injectMockProvider(activity, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Looked up from appComponent on each call, with no local caching. A null result throws
         * instead of being returned.
         */
        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Fields are set one at a time, in the order written. If the RatTracker lookup throws, the
         * activity keeps the EasyId manager already injected and has no tracker.
         */
        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity activity) {
            NotificationActivity_MembersInjector.injectEasyIdManager(activity, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask task) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask task) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * The notification manager is injected before the wrapper factory. A null wrapper factory
         * throws after the first field is already set.
         */
        public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment fragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(fragment, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(fragment, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The push manager is set first. If the request queue lookup returns null, the exception
         * leaves the task with only that manager.
         */
        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask task) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            // Request queue lookups go through appComponent each time, so repeated injections see
            // whatever instance appComponent returns at that moment.
            NotificationPostTask_MembersInjector.injectRequestQueue(task, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask task) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(task, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(NotificationSettingsFragment fragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * The void interface methods forward to the matching inject...Members method and drop its
         * returned instance. The fields are still set on the object the caller passed in.
         */
        @Override public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) { injectNotificationSettingsRefreshTaskMembers(task); }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask task) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectMockActivity(MockActivity activity) { injectMockActivityMembers(activity); }

        /**
         * The settings update task, the settings refresh task, the settings fragment and the
         * push-login receiver all take their settings manager from the same appComponent getter.
         */
        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask task) {
            NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) { injectPushLoginBroadcastReceiverMembers(receiver); }

        /**
         * Fills the given holder and returns it. The returned holder is the one the caller should
         * read injected values from.
         */
        @Override public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder holder) { return injectSpinnerFragmentHolder(holder); }

        public final PlayerActivity injectPlayerActivityMembers(PlayerActivity activity) {
            PlayerActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The settings manager is injected before the notification manager. A null from the second
         * lookup throws and leaves the receiver partly filled.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver receiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the RatTracker is set on the Tracker. A null from appComponent throws before the
         * tracker is returned.
         */
        public final Tracker injectTrackerMembers(Tracker tracker) {
            Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectPlayerActivity(PlayerActivity activity) { injectPlayerActivityMembers(activity); }

        /**
         * The BrowsingHistoryRecommendItemFragment entry point forwards to a helper. Like the
         * other injectors, any null dependency throws.
         */
        @Override public void inject(BrowsingHistoryRecommendItemFragment fragment) { injectBrowsingHistoryFragment(fragment); }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) { injectCookieLoginReceiver(receiver); }

        @Override public void injectNotificationRefreshTask(NotificationRefreshTask task) { injectNotificationRefreshTaskMembers(task); }

        @Override public void injectNotificationFragment(NotificationFragment fragment) { injectNotificationFragmentMembers(fragment); }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectNotificationClickTask(NotificationClickTask task) { injectNotificationClickTaskMembers(task); }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The App instance is filled through the same forwarding pattern. Its dependencies must
         * all be non-null at the time of the call, or injection stops with an exception.
         */
        @Override public void injectApp(App app) { injectAppMembers(app); }

        @Override public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) { injectCartBadgeRefreshTaskMembers(task); }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder holder) { return injectTrackingFragmentHolder(holder); }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) { return injectActivityHolder(holder); }

        @Override public void injectConfigRefreshTask(ConfigRefreshTask task) { injectConfigRefreshTaskMembers(task); }

        /**
         * Private, so only code inside DaggerSubcomponent can create this component.
         * Initialization runs before the instance is handed out.
         */
        private BrowsingHistoryRecommendItemComponentImpl() {
            initialize();
        }
    }

    /**
     * Adds a ViewModel factory for RecommendAdFragmentViewModel on top of pass-through getters to
     * appComponent.
     */
    public final class RecommendAdComponentImpl implements RecommendAdComponent {
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<RecommendAdFragmentViewModel> recommendAdFragmentViewModelProvider;
        public Provider<ViewModel> viewModelProvider;

        /**
         * Like every getter here, this asks appComponent again on each call. It throws
         * NullPointerException rather than ever returning null.
         */
        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
          return Preconditions.checkNotNull(
              appComponent.getDefaultPrefectureProvider(),
              "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Forwards the popup window holder to a helper and returns whatever that helper returns.
         */
        @Override public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder holder) { return injectPopupWindowHolder(holder); }

        @Override
        public Environment getEnvironment() {
          return Preconditions.checkNotNull(
              appComponent.getEnvironment(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
          return Preconditions.checkNotNull(
              appComponent.getAnalyticsService(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) { injectEasyIdReceiver(receiver); }

        @Override
        public CookieHelper getCookieHelper() {
          return Preconditions.checkNotNull(
              appComponent.getCookieHelper(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
          return Preconditions.checkNotNull(
              appComponent.getWebViewCookieHelper(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
          return Preconditions.checkNotNull(
              appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
          return Preconditions.checkNotNull(
              appComponent.getPrefectureProvider(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
          return Preconditions.checkNotNull(
              appComponent.getAdvertisingInfoManager(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) { injectAppboyReceiver(receiver); }

        /**
         * Each call makes a new DaggerViewModelFactory. They all share the map's single memoized
         * provider, so they yield the same view model instance. Call this only after initialize(),
         * or the factory holds a null provider.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
          return new DaggerViewModelFactory(getViewModelProviderMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
          return Preconditions.checkNotNull(
              appComponent.getFeatureFlag(),
              "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns a one-entry, immutable map keyed by RecommendAdFragmentViewModel.class. A lookup
         * for any other ViewModel class finds no entry, and put() throws
         * UnsupportedOperationException. A new map is made on each call, but its only value is
         * always the same viewModelProvider field.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviderMap() {
          // singletonMap fixes the key set at one entry. Supporting another view model means
          // returning a map that holds an entry for its class as well.
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RecommendAdFragmentViewModel.class, this.viewModelProvider);
        }

        /**
         * Reachable from the RecommendAd component. It uses the same non-null rule as the other
         * injectors.
         */
        @Override public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) { injectNotificationSettingsFragmentMembers(fragment); }

        /**
         * Builds the three providers of this component, and the order matters. The launcher
         * provider is passed into the view model factory, and the view model provider is wrapped
         * last. Moving a step earlier would hand a still-null field along. Until this runs,
         * viewModelProvider is null, and any map or factory built from it carries null.
         */
        @SuppressWarnings("unchecked")
        public final void initialize() {
          // This launcher provider is not wrapped in DoubleCheck, so it is not memoized here. Only
          // the view model provider below ends up cached.
          this.itemScreenLauncherProvider =
              ItemScreenLauncher_Factory.create(
                  DaggerSubcomponent.launcherFirstDependencyProvider(DaggerSubcomponent.this),
                  DaggerSubcomponent.launcherSecondDependencyProvider(DaggerSubcomponent.this));
          // The next provider is wrapped in DoubleCheck. It creates the view model on the first
          // get() and returns that same instance on every later call, from any thread. So there is
          // one RecommendAdFragmentViewModel per RecommendAdComponentImpl, and every factory from
          // createViewModelFactory hands out that shared object.
          this.recommendAdFragmentViewModelProvider =
              RecommendAdFragmentViewModel_Factory.create(
                  DaggerSubcomponent.viewModelFirstDependencyProvider(DaggerSubcomponent.this),
                  DaggerSubcomponent.viewModelSecondDependencyProvider(DaggerSubcomponent.this),
                  itemScreenLauncherProvider);
          // The raw cast lets the view model provider stand in as a Provider<ViewModel>.
          this.viewModelProvider = DoubleCheck.provider((Provider) recommendAdFragmentViewModelProvider);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
          return Preconditions.checkNotNull(
              appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
          return Preconditions.checkNotNull(
              appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method");
        }
    }
}
