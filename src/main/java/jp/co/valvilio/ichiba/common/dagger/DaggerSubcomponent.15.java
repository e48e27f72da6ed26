package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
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
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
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
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvideRankingMainServiceLocalFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingRepositoryFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceCacheFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceLocalFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceNetworkFactory;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceLocalFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceNetworkFactory;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragmentViewModel;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.tagselect.dagger.TagSelectComponent;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel;
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsComponent;
import jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide providers that both nested components read through DaggerSubcomponent.this.
 * The Provider fields are not final, and each nested initialize() passes along whatever Provider
 * object a field holds at that moment. So every field a nested component uses must be assigned
 * before that component is built, and reassigning a field later does not reach providers already
 * created.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Every component getter below forwards to this instance on each call, so the values come from
     * here with no caching in the nested classes.
     */
    public final AppComponent appComponent;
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
    public Provider<PrefectureProvider> prefectureProvider;
    public Provider<AnalyticsService> analyticsService;
    public Provider<CartBadgeManager> cartBadgeManager;
    public Provider<RPointCardService> rPointCardService;
    public Provider<VersioningManager> versioningManager;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;
    public Provider<Environment> environment;
    public Provider<LoginManager> loginManager;

    /**
     * The constructor is private, so instances are only created from inside DaggerSubcomponent,
     * and all provider wiring happens during construction.
     */
    public final class ShippingDetailsComponentImpl implements ShippingDetailsComponent {
        public Provider<ShippingDetailsFragmentViewModel> shippingDetailsFragmentViewModel;

        private ShippingDetailsComponentImpl() {
            initialize();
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
        public void injectNotificationClickTask(NotificationClickTask task) {
            injectNotificationClickTaskMembers(task);
        }

        @Override
        public void injectApp(App app) {
            injectApp2(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTaskMembers(task);
        }

        @Override
        public void injectInfoFragment(ShippingDetailsInfoFragment fragment) {
            injectShippingDetailsInfoFragmentMembers(fragment);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            injectConfigRefreshTaskMembers(task);
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder holder) {
            return injectBaseTrackingFragmentHolderMembers(holder);
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
            return injectBaseActivityHolderMembers(holder);
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException carrying the given message when
         * appComponent returns null. A null from the parent therefore fails at this call rather
         * than reaching the caller. The same holds for every getter of this form in both nested
         * classes.
         */
        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The search and ranking repositories and services are wrapped in DoubleCheck per instance of
     * this class. Each TagSelectComponentImpl therefore builds its own set, shared by all view
     * models it creates, while a second instance gets a separate set.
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
        public Provider<ItemScreenLauncher> itemScreenLauncher;
        public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModel;
        public Provider<ViewModel> rankingItemDailyViewModelProvider;
        public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModel;
        public Provider<ViewModel> rankingItemRealtimeViewModelProvider;
        public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModel;
        public Provider<ViewModel> rankingItemWeeklyViewModelProvider;
        public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModel;
        public Provider<ViewModel> rankingItemFilterViewModelProvider;

        /**
         * The capacity hint 7 matches the seven put calls. Adding a view model means adding its
         * put here and its providers in initialize(). Keys are the concrete view model classes, so
         * each class can map to only one provider. A new map is built on every call, but the
         * provider values are the same objects each time.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(TagSelectFragmentViewModel.class, this.searchViewModelProvider).put(RankingItemMainFragmentViewModel.class, this.rankingItemMainViewModelProvider).put(RankingItemActionBarViewModel.class, this.rankingItemActionBarViewModelProvider).put(RankingItemDailyFragmentViewModel.class, this.rankingItemDailyViewModelProvider).put(RankingItemRealtimeFragmentViewModel.class, this.rankingItemRealtimeViewModelProvider).put(RankingItemWeeklyFragmentViewModel.class, this.rankingItemWeeklyViewModelProvider).put(RankingItemFilterFragmentViewModel.class, this.rankingItemFilterViewModelProvider).build();
        }

        /**
         * A new factory is returned per call, yet the map values are DoubleCheck providers created
         * once in initialize(). Every factory from this component therefore hands back the same
         * instance for a given view model class, for as long as this component lives.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(createViewModelMap());
        }

        // Each view model keeps its plain factory, and the map gets a cached (DoubleCheck) provider over it.
        public final void initialize() {
            // Order matters: each create call receives the Provider objects already stored in the
            // fields it names. Moving a line above the field it depends on would pass null for
            // that dependency.
            this.searchServiceLocal = DoubleCheck.provider(SearchModule_ProvideSearchServiceLocalFactory.create(DaggerSubcomponent.this.context));
            this.searchServiceNetwork = DoubleCheck.provider(SearchModule_ProvideSearchServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi, DaggerSubcomponent.this.webApi));
            // Must stay after searchServiceLocal and searchServiceNetwork, which it takes as
            // inputs. Both are DoubleCheck-wrapped, so the repository receives one shared local
            // and one shared network service.
            this.searchRepository = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(this.searchServiceLocal, this.searchServiceNetwork, DaggerSubcomponent.this.cookieHelper, DaggerSubcomponent.this.ratTracker));
            this.tagSelectFragmentViewModel = TagSelectFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, this.searchRepository, DaggerSubcomponent.this.ratTracker);
            // The raw (Provider) cast widens Provider<TagSelectFragmentViewModel> to
            // Provider<ViewModel> without a compile-time check. It is sound only while the factory
            // returns a ViewModel subclass. The same pattern is used for every view model provider
            // below.
            this.searchViewModelProvider = DoubleCheck.provider((Provider) this.tagSelectFragmentViewModel);
            this.rankingMainServiceLocal = DoubleCheck.provider(RankingModule_ProvideRankingMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
            this.rankingServiceLocal = DoubleCheck.provider(RankingModule_ProvidesRankingServiceLocalFactory.create(DaggerSubcomponent.this.context));
            this.rankingServiceNetwork = DoubleCheck.provider(RankingModule_ProvidesRankingServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
            this.rankingServiceCache = DoubleCheck.provider(RankingModule_ProvidesRankingServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
            // Needs all four ranking service providers assigned above. The single
            // DoubleCheck-wrapped repository is then shared by the main, daily, realtime, weekly
            // and filter view models.
            this.rankingRepository = DoubleCheck.provider(RankingModule_ProvidesRankingRepositoryFactory.create(this.rankingMainServiceLocal, this.rankingServiceLocal, this.rankingServiceNetwork, this.rankingServiceCache));
            // The plain view model factory is kept in its own field, and only the DoubleCheck
            // wrapper on the next line goes into the map. Calling this field directly gives no
            // caching.
            this.rankingItemMainFragmentViewModel = RankingItemMainFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, this.rankingRepository);
            this.rankingItemMainViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemMainFragmentViewModel);
            this.rankingItemActionBarViewModel = RankingItemActionBarViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.memberRepository);
            this.rankingItemActionBarViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemActionBarViewModel);
            // Not wrapped in DoubleCheck, so no single launcher is kept here. Each of the daily,
            // realtime and weekly view models gets whatever ItemScreenLauncher_Factory yields when
            // that view model is first created. It must be assigned before those three lines,
            // which read it.
            this.itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);
            // Daily, realtime and weekly take the same six inputs in the same order: application,
            // ratTracker, rankingRepository, configManager, loginService, itemScreenLauncher. A
            // change to one constructor signature does not carry over to the others.
            this.rankingItemDailyFragmentViewModel = RankingItemDailyFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncher);
            this.rankingItemDailyViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemDailyFragmentViewModel);
            this.rankingItemRealtimeFragmentViewModel = RankingItemRealtimeFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncher);
            this.rankingItemRealtimeViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemRealtimeFragmentViewModel);
            this.rankingItemWeeklyFragmentViewModel = RankingItemWeeklyFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncher);
            this.rankingItemWeeklyViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemWeeklyFragmentViewModel);
            // The filter view model takes rankingRepository before ratTracker, unlike the daily,
            // realtime and weekly view models above, so argument order here follows its own
            // factory.
            this.rankingItemFilterFragmentViewModel = RankingItemFilterFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, this.rankingRepository, DaggerSubcomponent.this.ratTracker);
            this.rankingItemFilterViewModelProvider = DoubleCheck.provider((Provider) this.rankingItemFilterFragmentViewModel);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder holder) {
            return injectBaseTrackingPopupWindowHolder(holder);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
            injectAppboyBroadcastReceiverMembers(receiver);
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
            injectEasyIdReceiverMembers(receiver);
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
