package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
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
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryComponent;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment_MembersInjector;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Outer holder of the app-wide providers that BrowsingHistoryComponentImpl reads through
 * DaggerSubcomponent.this. The fields are non-final and hold null until assigned. Each one used in
 * initialize() must be set before that method runs, because the factories there store the field
 * value they are given at that moment.
 */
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
    public Provider<WebApi> webApiProvider;
    public Provider<CookieHelper> cookieHelperProvider;
    public Provider<AdjustTracker> adjustTrackerProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    /**
     * Every component method and injector in the inner class delegates to this AppComponent. Each
     * call asks it again, so one value is never cached here across calls.
     */
    public final AppComponent appComponent;

    /**
     * Inner (non-static) component, so it shares the outer providers. Instances wrapped with
     * DoubleCheck live as long as this object. Two BrowsingHistoryComponentImpl objects would each
     * build their own repositories and view models.
     */
    public final class BrowsingHistoryComponentImpl implements BrowsingHistoryComponent {
        public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocal;
        public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;
        public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCache;
        public Provider<BrowsingHistoryRepository> browsingHistoryRepository;
        public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModel;
        /**
         * Memoized view of the unscoped factory above. This provider returns the same view model
         * every time, while the typed field builds a new one per get().
         */
        public Provider<ViewModel> mainFragmentViewModelProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncher;
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;
        public Provider<BookmarkServiceCache> bookmarkServiceCache;
        public Provider<BookmarkRepository> bookmarkRepository;
        public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModel;
        public Provider<ViewModel> itemFragmentViewModelProvider;
        public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModel;
        public Provider<ViewModel> shopFragmentViewModelProvider;
        public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModel;
        public Provider<ViewModel> actionBarViewModelProvider;

        /**
         * Order matters: every factory stores the Provider reference it is handed. A field read
         * before it is assigned is passed as null, and the failure only shows when that provider's
         * get() is first called.
         */
        public final void initialize() {
            // The bookmark providers come first because bookmarkRepository and the item and shop
            // view models below depend on them.
            this.bookmarkMainServiceLocal = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));
            this.bookmarkServiceNetwork = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));
            // Takes the same context, login-service and cache providers as the browsing-history
            // cache at the step after the repository.
            this.bookmarkServiceCache = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProviderProvider));
            // DoubleCheck makes this lazy and one-per-component. The item and shop view models
            // then share a single BookmarkRepository.
            this.bookmarkRepository = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(this.bookmarkMainServiceLocal, this.bookmarkServiceNetwork, this.bookmarkServiceCache));
            // These three browsing-history services read only outer fields, so their relative
            // order is free. All three must still be assigned before the repository on the next
            // lines.
            this.browsingHistoryServiceCache = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProviderProvider));
            this.browsingHistoryMainServiceLocal = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));
            this.browsingHistoryServiceNetwork = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));
            // One shared BrowsingHistoryRepository per component, used by the main, item and shop
            // view models.
            this.browsingHistoryRepository = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory.create(this.browsingHistoryMainServiceLocal, this.browsingHistoryServiceNetwork, this.browsingHistoryServiceCache));
            // Unscoped: each get() on this field constructs a new view model. The DoubleCheck on
            // the next line is what turns it into one instance per component.
            this.browsingHistoryMainFragmentViewModel = BrowsingHistoryMainFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, DaggerSubcomponent.this.ratTrackerProvider, this.browsingHistoryRepository);
            this.mainFragmentViewModelProvider = DoubleCheck.provider(this.browsingHistoryMainFragmentViewModel);
            // Left unscoped, so every item view model built from it gets its own launcher.
            this.itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.itemDetailRepositoryProvider);
            // Must follow both browsingHistoryRepository and bookmarkRepository plus
            // itemScreenLauncher, since all three are read here.
            this.browsingHistoryItemFragmentViewModel = BrowsingHistoryItemFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, DaggerSubcomponent.this.ratTrackerProvider, this.browsingHistoryRepository, this.itemScreenLauncher, DaggerSubcomponent.this.defaultPrefectureProviderProvider, this.bookmarkRepository);
            this.itemFragmentViewModelProvider = DoubleCheck.provider(this.browsingHistoryItemFragmentViewModel);
            // Same inputs as the item view model minus the launcher. It also needs
            // bookmarkRepository already assigned.
            this.browsingHistoryShopFragmentViewModel = BrowsingHistoryShopFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, DaggerSubcomponent.this.ratTrackerProvider, this.browsingHistoryRepository, DaggerSubcomponent.this.defaultPrefectureProviderProvider, this.bookmarkRepository);
            this.shopFragmentViewModelProvider = DoubleCheck.provider(this.browsingHistoryShopFragmentViewModel);
            // Depends only on the application provider, so it could sit anywhere in this method.
            this.browsingHistoryActionBarViewModel = BrowsingHistoryActionBarViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider);
            this.actionBarViewModelProvider = DoubleCheck.provider(this.browsingHistoryActionBarViewModel);
        }

        /**
         * Component accessors pass straight through to appComponent. checkNotNull throws
         * NullPointerException with the message below if it returns null, so a missing binding
         * fails at this call instead of at first use.
         */
        @Override
        public NotificationSettingsManager notificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager notificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Injects fourteen dependencies into the App in the listed order, each fetched and
         * null-checked just before it is set. If one is null, the exception leaves the earlier
         * fields set and the later ones untouched. Returns the same App it was given.
         */
        public final App injectApp(App app) {
            App_MembersInjector.injectRequestQueue(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.requestQueue(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.versioningManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectApplicationService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.applicationService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockProvider(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.environment(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.adjustTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.advertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.rPointCardService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.featureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.analyticsService(), "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        /**
         * Void entry point. Any value the delegate returns is discarded.
         */
        @Override
        public void inject(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }

        @Override
        public LoginManager loginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets the receiver service, Adjust tracker and RAT tracker, each null-checked. Returns
         * the same receiver.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyReceiverService(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.appboyReceiverService(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.adjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void inject(Tracker tracker) {
            injectTracker(tracker);
        }

        /**
         * ratTracker is injected twice, first through the BaseTrackingActivity injector and then
         * through the BaseActivityWithCartBadge injector, with a separate appComponent call each
         * time. Whether both calls return one instance is up to AppComponent.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
            return badge;
        }

        @Override
        public PitariRepository pitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Each injection calls viewModelFactory() anew. View models still come from the
         * per-component DoubleCheck providers, so fragments of this component share them.
         */
        public final BrowsingHistoryItemFragment injectBrowsingHistoryItemFragment(BrowsingHistoryItemFragment browsingHistoryItemFragment) {
            BrowsingHistoryItemFragment_MembersInjector.injectViewModelFactory(browsingHistoryItemFragment, viewModelFactory());
            return browsingHistoryItemFragment;
        }

        @Override
        public NotificationManager.WrapperFactory notificationManagerWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManagerWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        public final BrowsingHistoryMainFragment injectBrowsingHistoryMainFragment(BrowsingHistoryMainFragment browsingHistoryMainFragment) {
            BrowsingHistoryMainFragment_MembersInjector.injectViewModelFactory(browsingHistoryMainFragment, viewModelFactory());
            return browsingHistoryMainFragment;
        }

        @Override
        public IchibaInAppLoginManager ichibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ichibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final BrowsingHistoryShopFragment injectBrowsingHistoryShopFragment(BrowsingHistoryShopFragment browsingHistoryShopFragment) {
            BrowsingHistoryShopFragment_MembersInjector.injectViewModelFactory(browsingHistoryShopFragment, viewModelFactory());
            return browsingHistoryShopFragment;
        }

        @Override
        public void inject(BaseActivityWithCartBadge badge) {
            injectBaseActivityWithCartBadge(badge);
        }

        /**
         * Unlike the void inject methods, this returns the holder passed in once its fields are
         * set.
         */
        @Override
        public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentInjectionHolder(holder);
        }

        /**
         * Only the cart badge manager is injected. A null from appComponent throws before the task
         * is touched.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public MemberRepository memberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(NotificationPostTask task) {
            injectNotificationPostTask(task);
        }

        public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask task) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * Sets only the WebView cookie helper and returns the same receiver.
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
            CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.webViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdReceiverService(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.easyIdReceiverService(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void inject(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTask(task);
        }

        @Override
        public RequestQueue requestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.requestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * This holder receives just the RAT tracker. Other base-fragment dependencies go through
         * BaseFragment.InjectionHolder below.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder holder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public DeviceInformation deviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.deviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets five fields in order: config manager, fragment injection helper, context, fragment
         * injection service and in-app login manager. A null part way through leaves the earlier
         * ones set.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder holder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectFragmentInjectionHelper(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.fragmentInjectionHelper(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectFragmentInjectionService(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.fragmentInjectionService(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ichibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public void inject(NotificationDismissTask task) {
            injectNotificationDismissTask(task);
        }
    }
}
