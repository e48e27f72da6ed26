package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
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
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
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
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryComponent;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragment;
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragmentViewModel;
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragment_MembersInjector;
import jp.co.valvilio.ichiba.buyagain.dagger.BuyAgainComponent;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.dagger.CouponComponent;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Subcomponent implementation backed by one AppComponent. The nested component classes are inner
 * classes, so each belongs to a single DaggerSubcomponent. They reach its appComponent and
 * provider fields through static accessors taking DaggerSubcomponent.this.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<AccountService> accountService;
    public Provider<NotificationManager> notificationManager;
    public Provider<PitariRepository> pitariRepository;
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
    public Provider<WebApi> webApi;
    public Provider<CookieHelper> cookieHelper;
    public Provider<AdjustTracker> adjustTracker;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;
    public Provider<Environment> environment;
    public Provider<LoginManager> loginManager;
    /**
     * Every get method of the nested components forwards here. It is final, so it stays fixed for
     * the lifetime of this object.
     */
    public final AppComponent appComponent;

    /**
     * Exposes the AppComponent's bindings to coupon code, each wrapped in a non-null check. Inject
     * calls are forwarded to numbered helper methods that do the field assignments.
     */
    public final class CouponComponentImpl implements CouponComponent {
        public Provider<CouponServiceNetwork> couponServiceNetworkProvider;
        public Provider<CouponServiceCache> couponServiceCacheProvider;
        public Provider<CouponRepository> couponRepositoryProvider;

        /**
         * Returns the same task so callers can chain. checkNotNull throws NullPointerException
         * with the given message when the AppComponent returns null, so a missing binding fails at
         * injection time instead of at first use.
         */
        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask2(NotificationSettingsUpdateTask task) {
            NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * The interface method returns void, so the receiver returned by the helper is dropped.
         */
        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
            injectPushLoginBroadcastReceiver5(receiver);
        }

        /**
         * Returns the holder passed in after its members are set, letting the caller use the
         * result in one expression.
         */
        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder holder) {
            return injectAbstractSpinnerFragmentHolderMembers(holder);
        }

        /**
         * RatTracker is looked up afresh for each activity injected; this class keeps no reference
         * to it.
         */
        public final PlayerActivity injectPlayerActivity5(PlayerActivity activity) {
            PlayerActivity_MembersInjector.injectRatTracker(activity,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Nothing is cached here: each call asks the AppComponent again and re-checks for null.
         * Whether the same ConfigManager comes back depends on how the AppComponent scopes it.
         */
        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Injection runs in this order: settings manager first, then notification manager. If the
         * second lookup returns null, checkNotNull throws after the settings manager is already
         * set, leaving the receiver half injected.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver5(PushLoginBroadcastReceiver receiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final Tracker injectTracker2(Tracker tracker) {
            Tracker_MembersInjector.injectRatTracker(tracker,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectPlayerActivity(PlayerActivity activity) {
            injectPlayerActivity5(activity);
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
            injectCookieLoginBroadcastReceiver3(receiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask task) {
            injectNotificationRefreshTask6(task);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
            injectNotificationFragment6(fragment);
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask task) {
            injectNotificationClickTaskMembers(task);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectApp(App app) {
            injectApp6(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTask7(task);
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getItemDetailRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder holder) {
            return injectBaseTrackingFragmentHolderMembers(holder);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCacheProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder holder) {
            return injectBaseActivityHolderMembers(holder);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            injectConfigRefreshTask6(task);
        }

        /**
         * Private, so only the enclosing class can create it. initialize() runs in the
         * constructor, before any other method can be called on the instance.
         */
        private CouponComponentImpl() {
            initialize();
        }
    }

    /**
     * Builds the bookmark stack and the buy-again view model. Bookmark services and the repository
     * are single per instance of this class, not shared across instances.
     */
    public final class BuyAgainComponentImpl implements BuyAgainComponent {
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
        public Provider<BookmarkRepository> bookmarkRepositoryProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<BuyAgainFragmentViewModel> buyAgainFragmentViewModelProvider;
        public Provider<ViewModel> viewModelProvider;

        @Override
        public void injectBuyAgainFragment(BuyAgainFragment fragment) {
            injectBuyAgainFragmentMembers(fragment);
        }

        /**
         * A new factory is built on each call, but every one wraps the same viewModelProvider
         * field. So all fragments injected by one BuyAgainComponentImpl receive the same
         * BuyAgainFragmentViewModel instance, and a second BuyAgainComponentImpl gets its own.
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelMap());
        }

        /**
         * Immutable single-entry map. A lookup for any other ViewModel class returns null, so
         * another view model for this screen needs its own entry here.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return Collections.singletonMap(BuyAgainFragmentViewModel.class, viewModelProvider);
        }

        /**
         * Order matters here. Each create call keeps the provider references it is given, so a
         * provider must be assigned before the line that passes it on. Moving the repository line
         * above the three bookmark service lines would hand it null fields. The outer providers
         * are read once at this point, so the enclosing component must have set them before this
         * class is constructed.
         */
        public final void initialize() {
            // DoubleCheck memoizes lazily and with locking. The first get() runs the factory, and
            // later calls on any thread return that same object for the life of this component
            // instance.
            bookmarkMainServiceLocalProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(
                    DaggerSubcomponent.getContextProvider(DaggerSubcomponent.this)));
            bookmarkServiceNetworkProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(
                    DaggerSubcomponent.getBffApiProvider(DaggerSubcomponent.this)));
            bookmarkServiceCacheProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(
                    DaggerSubcomponent.getContextProvider(DaggerSubcomponent.this),
                    DaggerSubcomponent.getLoginServiceProvider(DaggerSubcomponent.this),
                    DaggerSubcomponent.getCacheProviderProvider(DaggerSubcomponent.this)));
            // Receives the three memoized providers, so the repository shares service instances
            // with anything else in this component that asks for them.
            bookmarkRepositoryProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(
                    bookmarkMainServiceLocalProvider, bookmarkServiceNetworkProvider, bookmarkServiceCacheProvider));
            // Unscoped, so every view model built here receives a fresh ItemScreenLauncher rather
            // than a shared one.
            itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.getConfigManagerProvider(DaggerSubcomponent.this),
                    DaggerSubcomponent.getItemDetailRepositoryProvider(DaggerSubcomponent.this));
            // This factory is unscoped and would build a new view model on every get(). The single
            // instance comes only from the DoubleCheck wrapper assigned to viewModelProvider
            // below, and asking buyAgainFragmentViewModelProvider directly bypasses that.
            buyAgainFragmentViewModelProvider = BuyAgainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplicationProvider(DaggerSubcomponent.this),
                    DaggerSubcomponent.getRatTrackerProvider(DaggerSubcomponent.this), bookmarkRepositoryProvider,
                    DaggerSubcomponent.getDefaultPrefectureProviderProvider(DaggerSubcomponent.this),
                    itemScreenLauncherProvider, DaggerSubcomponent.getConfigManagerProvider(DaggerSubcomponent.this),
                    DaggerSubcomponent.getIchibaInAppLoginManagerProvider(DaggerSubcomponent.this));
            // The view model map holds plain ViewModel providers, hence the raw cast.
            viewModelProvider = DoubleCheck.provider((Provider) buyAgainFragmentViewModelProvider);
        }

        /**
         * The fragment gets a fresh factory on each injection; see viewModelFactory() for why the
         * view model it yields is still shared.
         */
        public final BuyAgainFragment injectBuyAgainFragmentMembers(BuyAgainFragment fragment) {
            BuyAgainFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Providers are wired in the constructor, so viewModelFactory() and injection can be used
         * as soon as construction returns.
         */
        private BuyAgainComponentImpl() {
            initialize();
        }
    }

    /**
     * Serves four browsing-history view models through one factory keyed by class, plus
     * pass-through getters to the AppComponent with the same non-null check.
     */
    public final class BrowsingHistoryComponentImpl implements BrowsingHistoryComponent {
        public Provider<BrowsingHistoryMainServiceLocal> mainServiceLocalProvider;
        public Provider<BrowsingHistoryServiceNetwork> serviceNetworkProvider;
        public Provider<BrowsingHistoryServiceCache> serviceCacheProvider;
        public Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;
        public Provider<BrowsingHistoryMainFragmentViewModel> mainFragmentViewModelProvider;
        public Provider<ViewModel> ViewModelProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
        public Provider<BookmarkRepository> bookmarkRepositoryProvider;
        public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModelProvider;
        public Provider<ViewModel> ViewModelProvider2;
        public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModelProvider;
        public Provider<ViewModel> ViewModelProvider3;
        public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModelProvider;
        public Provider<ViewModel> ViewModelProvider4;

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder holder) {
            return injectBaseTrackingPopupWindowHolder(holder);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectShopFragment(BrowsingHistoryShopFragment fragment) {
            injectShopFragment2(fragment);
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdBroadCastReceiverMembers(receiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyReceiver(receiver);
        }

        /**
         * Same pattern as BuyAgainComponentImpl: a new factory per call over the map built by
         * viewModelMap().
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The 4 is the expected size and matches the four puts, so keep it in step when adding a
         * view model. The map is rebuilt on every call, but the provider fields stay the same, so
         * each key always resolves through the same provider.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
                    .put(BrowsingHistoryMainFragmentViewModel.class, ViewModelProvider).put(BrowsingHistoryItemFragmentViewModel.class, ViewModelProvider2)
                    .put(BrowsingHistoryShopFragmentViewModel.class, ViewModelProvider3).put(BrowsingHistoryActionBarViewModel.class, ViewModelProvider4).build();
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectItemFragment(BrowsingHistoryItemFragment fragment) {
            injectItemFragment2(fragment);
        }
    }
}
