package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment;
import jp.co.valvilio.ichiba.genre.dagger.GenreComponent;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreRankingEventHandlerFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreRepositoryFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreSearchChildEventHandlerFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreSearchRootEventHandlerFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreServiceCacheFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvidesGenreServiceNetworkFactory;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragmentViewModel;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.ranking.child.GenreRankingChildFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.child.GenreRankingChildFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.search.child.GenreSearchChildFragmentViewModel;
import jp.co.valvilio.ichiba.genre.search.child.GenreSearchChildFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.search.main.GenreSearchMainFragmentViewModel;
import jp.co.valvilio.ichiba.genre.search.main.GenreSearchMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.search.root.GenreSearchRootFragmentViewModel;
import jp.co.valvilio.ichiba.genre.search.root.GenreSearchRootFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragmentViewModel;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragmentViewModel_Factory;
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
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-level providers that GenreComponentImpl reads through DaggerSubcomponent.this. Its
 * getters forward to appComponent, so anything they return comes from that one AppComponent
 * instance.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Inner, not static, so it can read the outer providers. initialize() must run before
     * viewModelFactory() or viewModelProviderMap() is used. Until then every provider field is
     * null, and the map would hold null values.
     */
    public final class GenreComponentImpl implements GenreComponent {
        public Provider<GenreServiceNetwork> genreServiceNetworkProvider;

        public Provider<GenreServiceCache> genreServiceCacheProvider;

        public Provider<GenreRepository> genreRepositoryProvider;

        public Provider<GenreTopFragmentViewModel> genreTopFragmentViewModelProvider;

        public Provider<ViewModel> genreTopViewModelProvider;

        public Provider<GenreRankingFragmentViewModel> genreRankingFragmentViewModelProvider;

        public Provider<ViewModel> genreRankingViewModelProvider;

        public Provider<GenreRankingRootFragmentViewModel> genreRankingRootFragmentViewModelProvider;

        public Provider<ViewModel> genreRankingRootViewModelProvider;

        public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

        public Provider<RankingServiceLocal> rankingServiceLocalProvider;

        public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

        public Provider<RankingServiceCache> rankingServiceCacheProvider;

        public Provider<RankingRepository> rankingRepositoryProvider;

        public Provider<jp.co.valvilio.ichiba.genre.ranking.child.EventHandler> genreRankingChildEventHandlerProvider;

        public Provider<GenreRankingChildFragmentViewModel> genreRankingChildFragmentViewModelProvider;

        public Provider<ViewModel> genreRankingChildViewModelProvider;

        public Provider<GenreSearchMainFragmentViewModel> genreSearchMainFragmentViewModelProvider;

        public Provider<ViewModel> genreSearchMainViewModelProvider;

        public Provider<SearchServiceLocal> searchServiceLocalProvider;

        public Provider<SearchServiceNetwork> searchServiceNetworkProvider;

        public Provider<SearchRepository> searchRepositoryProvider;

        public Provider<jp.co.valvilio.ichiba.genre.search.root.EventHandler> genreSearchRootEventHandlerProvider;

        public Provider<GenreSearchRootFragmentViewModel> genreSearchRootFragmentViewModelProvider;

        public Provider<ViewModel> genreSearchRootViewModelProvider;

        public Provider<jp.co.valvilio.ichiba.genre.search.child.EventHandler> genreSearchChildEventHandlerProvider;

        public Provider<GenreSearchChildFragmentViewModel> genreSearchChildFragmentViewModelProvider;

        public Provider<ViewModel> genreSearchChildViewModelProvider;

        public Provider<GenreEventBannerFragmentViewModel> genreEventBannerFragmentViewModelProvider;

        public Provider<ViewModel> genreEventBannerViewModelProvider;

        public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;

        public Provider<ViewModel> rankingItemMainViewModelProvider;

        public Provider<RankingItemActionBarViewModel> rankingItemActionBarProvider;

        public Provider<ViewModel> rankingItemActionBarViewModelProvider;

        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

        public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;

        public Provider<ViewModel> rankingItemDailyViewModelProvider;

        public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;

        public Provider<ViewModel> rankingItemRealtimeViewModelProvider;

        public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;

        public Provider<ViewModel> rankingItemWeeklyViewModelProvider;

        public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;

        public Provider<ViewModel> rankingItemFilterViewModelProvider;

        /**
         * The order of these assignments matters. Each factory's create() takes the provider
         * fields as they are at that moment, so a provider must be assigned before any later line
         * passes it in. For example, genreRepositoryProvider needs both genre service providers
         * set first. rankingRepositoryProvider must precede the ranking child and ranking item
         * view models, searchRepositoryProvider must precede the search root and child view
         * models, and itemScreenLauncherProvider must precede daily, realtime and weekly. Moving a
         * line earlier would pass a null provider. The outer providers must also already be
         * assigned when this runs.
         */
        public final void initialize() {
            // DoubleCheck.provider memoizes, so the first get() builds the instance and later
            // calls on this component return that same instance. The genre network service and the
            // cache below are therefore single instances here.
            this.genreServiceNetworkProvider = DoubleCheck.provider(GenreModule_ProvidesGenreServiceNetworkFactory.create(DaggerSubcomponent.this.ichibaClientProvider, DaggerSubcomponent.this.requestQueueProvider, DaggerSubcomponent.this.bffApiProvider));

            this.genreServiceCacheProvider = DoubleCheck.provider(GenreModule_ProvideGenreServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProviderProvider));

            // Both services are memoized, so every view model that reads genreRepositoryProvider
            // shares one GenreRepository per GenreComponentImpl.
            this.genreRepositoryProvider = DoubleCheck.provider(GenreModule_ProvideGenreRepositoryFactory.create(genreServiceNetworkProvider, genreServiceCacheProvider));

            // The raw (Provider) cast widens Provider<GenreTopFragmentViewModel> to
            // Provider<ViewModel> for the map. The typed field keeps the unwrapped factory, so
            // calling get() on it builds a new view model each time. Only the ViewModel-typed
            // field returns the shared instance. The same split applies to every view model pair
            // below.
            this.genreTopViewModelProvider = DoubleCheck.provider((Provider) (this.genreTopFragmentViewModelProvider = GenreTopFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, genreRepositoryProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            this.genreRankingViewModelProvider = DoubleCheck.provider((Provider) (this.genreRankingFragmentViewModelProvider = GenreRankingFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, genreRepositoryProvider)));

            this.genreRankingRootViewModelProvider = DoubleCheck.provider((Provider) (this.genreRankingRootFragmentViewModelProvider = GenreRankingRootFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, genreRepositoryProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            // The four ranking sources are each memoized, so rankingRepositoryProvider builds its
            // repository from the same four service instances on every get().
            this.rankingMainServiceLocalProvider = DoubleCheck.provider(RankingModule_ProvideRankingMainServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));

            this.rankingServiceLocalProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));

            this.rankingServiceNetworkProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));

            this.rankingServiceCacheProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProviderProvider));

            // One RankingRepository per component is shared by the ranking child view model and
            // all five ranking item view models that take it.
            this.rankingRepositoryProvider = DoubleCheck.provider(RankingModule_ProvidesRankingRepositoryFactory.create(rankingMainServiceLocalProvider, rankingServiceLocalProvider, rankingServiceNetworkProvider, rankingServiceCacheProvider));

            // Each event handler is memoized on its own, so the ranking child and the search root
            // and child handlers are three separate instances that all read ratTrackerProvider.
            this.genreRankingChildEventHandlerProvider = DoubleCheck.provider(GenreModule_ProvideGenreRankingEventHandlerFactory.create(DaggerSubcomponent.this.ratTrackerProvider));

            this.genreRankingChildViewModelProvider = DoubleCheck.provider((Provider) (this.genreRankingChildFragmentViewModelProvider = GenreRankingChildFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, genreRepositoryProvider, rankingRepositoryProvider, DaggerSubcomponent.this.loginServiceProvider, genreRankingChildEventHandlerProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            this.genreSearchMainViewModelProvider = DoubleCheck.provider((Provider) (this.genreSearchMainFragmentViewModelProvider = GenreSearchMainFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, genreRepositoryProvider)));

            this.searchServiceLocalProvider = DoubleCheck.provider(SearchModule_ProvideSearchServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));

            // The search network service takes both bffApiProvider and webApiProvider, so both
            // outer fields must be set before this line.
            this.searchServiceNetworkProvider = DoubleCheck.provider(SearchModule_ProvideSearchServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider, DaggerSubcomponent.this.webApiProvider));

            // The search repository is shared by the search root and child view models, which both
            // take it.
            this.searchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(searchServiceLocalProvider, searchServiceNetworkProvider, DaggerSubcomponent.this.cookieHelperProvider, DaggerSubcomponent.this.ratTrackerProvider));

            this.genreSearchRootEventHandlerProvider = DoubleCheck.provider(GenreModule_ProvideGenreSearchRootEventHandlerFactory.create(DaggerSubcomponent.this.ratTrackerProvider));

            // The search root and child view models take the same argument list but different
            // event handler providers. Swapping the fifth argument would hand one screen the
            // other's handler.
            this.genreSearchRootViewModelProvider = DoubleCheck.provider((Provider) (this.genreSearchRootFragmentViewModelProvider = GenreSearchRootFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, searchRepositoryProvider, genreRepositoryProvider, DaggerSubcomponent.this.defaultPrefectureProvider, genreSearchRootEventHandlerProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            this.genreSearchChildEventHandlerProvider = DoubleCheck.provider(GenreModule_ProvideGenreSearchChildEventHandlerFactory.create(DaggerSubcomponent.this.ratTrackerProvider));

            this.genreSearchChildViewModelProvider = DoubleCheck.provider((Provider) (this.genreSearchChildFragmentViewModelProvider = GenreSearchChildFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, searchRepositoryProvider, genreRepositoryProvider, DaggerSubcomponent.this.defaultPrefectureProvider, genreSearchChildEventHandlerProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            this.genreEventBannerViewModelProvider = DoubleCheck.provider((Provider) (this.genreEventBannerFragmentViewModelProvider = GenreEventBannerFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider)));

            this.rankingItemMainViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemMainFragmentViewModelProvider = RankingItemMainFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, rankingRepositoryProvider)));

            this.rankingItemActionBarViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemActionBarProvider = RankingItemActionBarViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.memberRepositoryProvider)));

            // This provider is not wrapped in DoubleCheck, so each get() builds a new
            // ItemScreenLauncher. Daily, realtime and weekly each receive their own launcher, not
            // a shared one.
            this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.itemDetailRepositoryProvider);

            // Daily, realtime and weekly take an identical argument list in an identical order. A
            // change to one constructor's parameters should be checked against the other two
            // lines.
            this.rankingItemDailyViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemDailyFragmentViewModelProvider = RankingItemDailyFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider, rankingRepositoryProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.loginServiceProvider, itemScreenLauncherProvider)));

            this.rankingItemRealtimeViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemRealtimeFragmentViewModelProvider = RankingItemRealtimeFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider, rankingRepositoryProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.loginServiceProvider, itemScreenLauncherProvider)));

            this.rankingItemWeeklyViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemWeeklyFragmentViewModelProvider = RankingItemWeeklyFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider, rankingRepositoryProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.loginServiceProvider, itemScreenLauncherProvider)));

            this.rankingItemFilterViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemFilterFragmentViewModelProvider = RankingItemFilterFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, rankingRepositoryProvider, DaggerSubcomponent.this.ratTrackerProvider)));
        }

        /**
         * This public override and the others below keep the GenreComponent method names. Each one
         * forwards to a differently named helper of this class.
         */
        @Override
        public void injectMainFragment(
                GenreMainFragment genreMainFragment) {
            injectGenreMainFragment(genreMainFragment);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
                BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectPopupWindowHolder(injectionHolder);
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException carrying the given message when
         * appComponent returns null, so these getters never return null. The same holds for every
         * forwarding getter below.
         */
        @Override
        public AnalyticsService getAnalyticsService( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * This getter asks appComponent for the DefaultPrefectureProvider instance. The search
         * view models above instead take the outer defaultPrefectureProvider field.
         */
        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Environment getEnvironment( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(
                EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdReceiver(easyIdBroadCastReceiver);
        }

        @Override
        public void injectAppboyBroadcastReceiver(
                AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyReceiver(appboyBroadcastReceiver);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager( ) {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationSettingsFragment(
                NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettings(notificationSettingsFragment);
        }

        /**
         * A new DaggerViewModelFactory is built on every call, but the map holds the same memoized
         * providers. Two factories from one component therefore hand out the same view model
         * instance per class.
         */
        public final DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(viewModelProviderMap());
        }

        // Maps each view model class of the genre and ranking screens to its provider.
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            // The 14 passed to newMapBuilder is the expected entry count: 8 genre view models
            // (top, ranking, ranking root, ranking child, search main, search root, search child,
            // event banner) plus 6 ranking item ones (main, action bar, daily, realtime, weekly,
            // filter). Keep it in step when adding or removing an entry. Each key must be the
            // class the map is looked up by, paired with the ViewModel-typed memoized field, not
            // the typed factory.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(GenreTopFragmentViewModel.class, genreTopViewModelProvider).put(GenreRankingFragmentViewModel.class, genreRankingViewModelProvider).put(GenreRankingRootFragmentViewModel.class, genreRankingRootViewModelProvider).put(GenreRankingChildFragmentViewModel.class, genreRankingChildViewModelProvider).put(GenreSearchMainFragmentViewModel.class, genreSearchMainViewModelProvider).put(GenreSearchRootFragmentViewModel.class, genreSearchRootViewModelProvider).put(GenreSearchChildFragmentViewModel.class, genreSearchChildViewModelProvider).put(GenreEventBannerFragmentViewModel.class, genreEventBannerViewModelProvider).put(RankingItemMainFragmentViewModel.class, rankingItemMainViewModelProvider).put(RankingItemActionBarViewModel.class, rankingItemActionBarViewModelProvider).put(RankingItemDailyFragmentViewModel.class, rankingItemDailyViewModelProvider).put(RankingItemRealtimeFragmentViewModel.class, rankingItemRealtimeViewModelProvider).put(RankingItemWeeklyFragmentViewModel.class, rankingItemWeeklyViewModelProvider).put(RankingItemFilterFragmentViewModel.class, rankingItemFilterViewModelProvider).build();
        }
    }

    /**
     * GenreComponentImpl.initialize() reads these fields through DaggerSubcomponent.this. They are
     * public and not final, so each one it uses must be assigned before initialize() runs.
     */
    public Provider<AccountService> accountServiceProvider;

    public Provider<NotificationManager> notificationManagerProvider;

    public Provider<PitariRepository> pitariRepositoryProvider;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    /**
     * Every genre and ranking view model factory takes applicationProvider as its first argument.
     */
    public Provider<Application> applicationProvider;

    /**
     * ratTrackerProvider feeds the three event handlers, the search repository and most view
     * models. getRatTracker() instead returns appComponent's instance directly.
     */
    public Provider<RatTracker> ratTrackerProvider;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

    /**
     * contextProvider is the only input to the local ranking and search services, and it is also
     * passed to both cache services.
     */
    public Provider<Context> contextProvider;

    public Provider<BffApi> bffApiProvider;

    /**
     * The genre and ranking caches both take loginServiceProvider and cacheProviderProvider, so
     * the two caches share the same login service and cache provider.
     */
    public Provider<LoginService> loginServiceProvider;

    public Provider<CacheProvider> cacheProviderProvider;

    public Provider<MemberRepository> memberRepositoryProvider;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<ConfigManager> configManagerProvider;

    public Provider<ItemDetailRepository> itemDetailRepositoryProvider;

    public Provider<IchibaClient> ichibaClientProvider;

    public Provider<RequestQueue> requestQueueProvider;

    public Provider<WebApi> webApiProvider;

    public Provider<CookieHelper> cookieHelperProvider;

    public Provider<AdjustTracker> adjustTrackerProvider;

    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<AnalyticsService> analyticsServiceProvider;

    public Provider<CartBadgeManager> cartBadgeManagerProvider;

    public Provider<RPointCardService> rPointCardServiceProvider;

    public Provider<VersioningManager> versioningManagerProvider;

    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

    public Provider<Environment> environmentProvider;

    public Provider<LoginManager> loginManagerProvider;

    /**
     * Final, so every forwarding getter in GenreComponentImpl reads from the AppComponent set for
     * this outer instance.
     */
    public final AppComponent appComponent;
}
