package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsRepositoryFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceCacheFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceNetworkFactory;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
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
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponRepositoryFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceCacheFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceNetworkFactory;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.dagger.MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory;
import jp.co.valvilio.ichiba.maintenanceinfo.dagger.MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory;
import jp.co.valvilio.ichiba.maintenanceinfo.dagger.MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory;
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;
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
import jp.co.valvilio.ichiba.top.EventHandler;
import jp.co.valvilio.ichiba.top.TopFragmentViewModel;
import jp.co.valvilio.ichiba.top.TopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.top.dagger.HomeModule_ProvideHomeRepositoryFactory;
import jp.co.valvilio.ichiba.top.dagger.HomeModule_ProvideHomeServiceCacheFactory;
import jp.co.valvilio.ichiba.top.dagger.HomeModule_ProvideHomeServiceNetworkFactory;
import jp.co.valvilio.ichiba.top.dagger.TopComponent;
import jp.co.valvilio.ichiba.top.dagger.TopModule_ProvideEventHandlerFactory;
import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Container for the providers the top screen draws on. The nested TopComponentImpl reaches shared
 * dependencies only through static getters on this class, each given the outer instance.
 * initialize() calls those getters, so they must already work by the time it runs.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These provider fields are public and not final, so any code holding this instance can replace
   * one. Only appComponent is fixed at construction.
   */
  public Provider<AccountService> accountServiceProvider;
  public Provider<NotificationManager> notificationManagerProvider;
  public Provider<PitariRepository> pitariRepositoryProvider;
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
  public Provider<PrefectureProvider> prefectureProviderProvider;
  public Provider<AnalyticsService> analyticsServiceProvider;
  public Provider<CartBadgeManager> cartBadgeManagerProvider;
  public Provider<RPointCardService> rPointCardServiceProvider;
  public Provider<VersioningManager> versioningManagerProvider;
  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
  public Provider<Environment> environmentProvider;
  public Provider<LoginManager> loginManagerProvider;
  /**
   * Final, so the app-level component this container holds cannot change for the container's
   * lifetime.
   */
  public final AppComponent appComponent;

  /**
   * Inner (non-static) class, so each instance is bound to one DaggerSubcomponent. Its DoubleCheck
   * providers belong to that instance, so two TopComponentImpl objects hold separate repositories
   * and view models. Every field below stays null until initialize() has run.
   */
  public final class TopComponentImpl implements TopComponent {
    /**
     * Declared first but assigned late in initialize(). The order of these declarations says
     * nothing about the order in which they are wired.
     */
    public Provider<RankingRepository> rankingRepositoryProvider;
    public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;
    public Provider<ViewModel> bindRankingItemMainFragmentViewModelProvider;
    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;
    public Provider<ViewModel> bindRankingItemActionBarViewModelProvider;
    public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;
    public Provider<ViewModel> bindRankingItemDailyFragmentViewModelProvider;
    public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;
    public Provider<ViewModel> bindRankingItemRealtimeFragmentViewModelProvider;
    public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;
    public Provider<ViewModel> bindRankingItemWeeklyFragmentViewModelProvider;
    public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;
    public Provider<ViewModel> bindRankingItemFilterFragmentViewModelProvider;
    public Provider<AdsServiceNetwork> adsServiceNetworkProvider;
    public Provider<AdsServiceCache> adsServiceCacheProvider;
    public Provider<AdsRepository> adsRepositoryProvider;
    public Provider<TopServiceNetwork> topServiceNetworkProvider;
    public Provider<TopServiceCache> topServiceCacheProvider;
    public Provider<TopRepository> topRepositoryProvider;
    public Provider<MaintenanceInfoServiceNetwork> maintenanceInfoServiceNetworkProvider;
    public Provider<MaintenanceInfoServiceCache> maintenanceInfoServiceCacheProvider;
    public Provider<MaintenanceInfoRepository> maintenanceInfoRepositoryProvider;
    public Provider<EventHandler> eventHandlerProvider;
    public Provider<TopFragmentViewModel> topFragmentViewModelProvider;
    public Provider<ViewModel> bindTopFragmentViewModelProvider;
    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;
    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetworkProvider;
    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCacheProvider;
    public Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;
    public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModelProvider;
    public Provider<ViewModel> bindBrowsingHistoryMainFragmentViewModelProvider;
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
    public Provider<BookmarkRepository> bookmarkRepositoryProvider;
    public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModelProvider;
    public Provider<ViewModel> bindBrowsingHistoryItemFragmentViewModelProvider;
    public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModelProvider;
    public Provider<ViewModel> bindBrowsingHistoryShopFragmentViewModelProvider;
    public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModelProvider;
    public Provider<ViewModel> bindBrowsingHistoryActionBarViewModelProvider;
    public Provider<CouponServiceNetwork> couponServiceNetworkProvider;
    public Provider<CouponServiceCache> couponServiceCacheProvider;
    public Provider<CouponRepository> couponRepositoryProvider;
    public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;
    public Provider<ViewModel> bindCouponFragmentViewModelProvider;
    public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;
    public Provider<RankingServiceLocal> rankingServiceLocalProvider;
    public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;
    public Provider<RankingServiceCache> rankingServiceCacheProvider;

    // Wires the scoped services, repositories and view models of the top screen.
    public final void initialize() {
      // Order matters throughout this method. Each create() call receives the Provider object that
      // a field holds at that moment, so a provider must be assigned before any line that passes
      // it on. Moving a line above its dependency would hand a null provider to the factory.
      // Calling initialize() a second time replaces every provider, and instances already handed
      // out are not shared with those made afterwards.
      this.browsingHistoryMainServiceLocalProvider = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
      this.browsingHistoryServiceNetworkProvider = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      // The chained assignment stores the same Provider in the field and in the local. The
      // repository on the next line and any later reader of the field therefore see one cache
      // instance.
      Provider<BrowsingHistoryServiceCache> browsingHistoryCache = this.browsingHistoryServiceCacheProvider = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      // DoubleCheck memoizes, so the three browsing history fragment view models and
      // TopFragmentViewModel that take this provider all receive the same repository within this
      // component.
      this.browsingHistoryRepositoryProvider = DoubleCheck.provider(BrowsingHistoryModule_ProvideBrowsingHistoryRepositoryFactory.create(this.browsingHistoryMainServiceLocalProvider, this.browsingHistoryServiceNetworkProvider, browsingHistoryCache));
      // The unwrapped view model factory is kept in its own field, and only the bind field is
      // memoized. get() on browsingHistoryMainFragmentViewModelProvider builds a new view model
      // each time, while get() on the bind field always returns one instance. The raw Provider
      // cast is what lets a provider of the subtype be stored as Provider<ViewModel>.
      this.bindBrowsingHistoryMainFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.browsingHistoryMainFragmentViewModelProvider = BrowsingHistoryMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepositoryProvider)));
      // Not wrapped in DoubleCheck, so this launcher is not shared, and each get() may yield a new
      // instance. It must be assigned before the browsing history item, ranking and event handler
      // wiring below, all of which take it.
      this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getItemDetailRepository(DaggerSubcomponent.this));
      this.bookmarkMainServiceLocalProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
      this.bookmarkServiceNetworkProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      // Same chained pattern as the browsing history cache. The bookmark repository must exist
      // before the item and shop view models on the next lines.
      Provider<BookmarkServiceCache> bookmarkCache = this.bookmarkServiceCacheProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      this.bookmarkRepositoryProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(this.bookmarkMainServiceLocalProvider, this.bookmarkServiceNetworkProvider, bookmarkCache));
      // Takes both the browsing history and the bookmark repositories, so both groups above must
      // be wired first.
      this.bindBrowsingHistoryItemFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.browsingHistoryItemFragmentViewModelProvider = BrowsingHistoryItemFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepositoryProvider, this.itemScreenLauncherProvider, DaggerSubcomponent.getDefaultPrefectureProvider(DaggerSubcomponent.this), this.bookmarkRepositoryProvider)));
      this.bindBrowsingHistoryShopFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.browsingHistoryShopFragmentViewModelProvider = BrowsingHistoryShopFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.browsingHistoryRepositoryProvider, DaggerSubcomponent.getDefaultPrefectureProvider(DaggerSubcomponent.this), this.bookmarkRepositoryProvider)));
      this.bindBrowsingHistoryActionBarViewModelProvider = DoubleCheck.provider((Provider) (this.browsingHistoryActionBarViewModelProvider = BrowsingHistoryActionBarViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this))));
      // The other network services here take only BffApi or only IchibaClient and RequestQueue,
      // but coupon takes all three.
      this.couponServiceNetworkProvider = DoubleCheck.provider(CouponModule_ProvideCouponServiceNetworkFactory.create(DaggerSubcomponent.getIchibaClient(DaggerSubcomponent.this), DaggerSubcomponent.getRequestQueue(DaggerSubcomponent.this), DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      Provider<CouponServiceCache> couponCache = this.couponServiceCacheProvider = DoubleCheck.provider(CouponModule_ProvideCouponServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      // The coupon repository has no local service, only network and cache.
      this.couponRepositoryProvider = DoubleCheck.provider(CouponModule_ProvideCouponRepositoryFactory.create(this.couponServiceNetworkProvider, couponCache));
      this.bindCouponFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.couponFragmentViewModelProvider = CouponFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.couponRepositoryProvider)));
      this.rankingMainServiceLocalProvider = DoubleCheck.provider(RankingModule_ProvideRankingMainServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
      this.rankingServiceLocalProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceLocalFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this)));
      this.rankingServiceNetworkProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      Provider<RankingServiceCache> rankingCache = this.rankingServiceCacheProvider = DoubleCheck.provider(RankingModule_ProvidesRankingServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      // Combines two local services, the network service and the cache, so all four must be
      // assigned above. The six ranking view models below and TopFragmentViewModel share this one
      // repository instance.
      this.rankingRepositoryProvider = DoubleCheck.provider(RankingModule_ProvidesRankingRepositoryFactory.create(this.rankingMainServiceLocalProvider, this.rankingServiceLocalProvider, this.rankingServiceNetworkProvider, rankingCache));
      this.bindRankingItemMainFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemMainFragmentViewModelProvider = RankingItemMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), this.rankingRepositoryProvider)));
      // The action bar view model does not use the ranking repository. It depends only on
      // app-level services, so it could sit anywhere after the getters work.
      this.bindRankingItemActionBarViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemActionBarViewModelProvider = RankingItemActionBarViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getMemberRepository(DaggerSubcomponent.this))));
      this.bindRankingItemDailyFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemDailyFragmentViewModelProvider = RankingItemDailyFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.rankingRepositoryProvider, DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), this.itemScreenLauncherProvider)));
      this.bindRankingItemRealtimeFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemRealtimeFragmentViewModelProvider = RankingItemRealtimeFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.rankingRepositoryProvider, DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), this.itemScreenLauncherProvider)));
      this.bindRankingItemWeeklyFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemWeeklyFragmentViewModelProvider = RankingItemWeeklyFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), this.rankingRepositoryProvider, DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), this.itemScreenLauncherProvider)));
      this.bindRankingItemFilterFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.rankingItemFilterFragmentViewModelProvider = RankingItemFilterFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), this.rankingRepositoryProvider, DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this))));
      // The ads network service uses IchibaClient and RequestQueue, not BffApi.
      this.adsServiceNetworkProvider = DoubleCheck.provider(AdsModule_ProvideAdsServiceNetworkFactory.create(DaggerSubcomponent.getIchibaClient(DaggerSubcomponent.this), DaggerSubcomponent.getRequestQueue(DaggerSubcomponent.this)));
      Provider<AdsServiceCache> adsCache = this.adsServiceCacheProvider = DoubleCheck.provider(AdsModule_ProvideAdsServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      this.adsRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideAdsRepositoryFactory.create(this.adsServiceNetworkProvider, adsCache));
      this.topServiceNetworkProvider = DoubleCheck.provider(HomeModule_ProvideHomeServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      Provider<TopServiceCache> topCache = this.topServiceCacheProvider = DoubleCheck.provider(HomeModule_ProvideHomeServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      // Unlike the other repositories, the top repository also receives the login service
      // directly.
      this.topRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeRepositoryFactory.create(this.topServiceNetworkProvider, topCache, DaggerSubcomponent.getLoginService(DaggerSubcomponent.this)));
      this.maintenanceInfoServiceNetworkProvider = DoubleCheck.provider(MaintenanceInfoModule_ProvideMaintenanceInfoServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      Provider<MaintenanceInfoServiceCache> maintenanceInfoCache = this.maintenanceInfoServiceCacheProvider = DoubleCheck.provider(MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory.create(DaggerSubcomponent.getContext2(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      this.maintenanceInfoRepositoryProvider = DoubleCheck.provider(MaintenanceInfoModule_ProvideMaintenanceInfoRepositoryFactory.create(this.maintenanceInfoServiceNetworkProvider, maintenanceInfoCache));
      // The event handler takes the unmemoized launcher provider, so the launcher it obtains need
      // not be the same instance as the ones the ranking and browsing history view models obtain.
      this.eventHandlerProvider = DoubleCheck.provider(TopModule_ProvideEventHandlerFactory.create(DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), DaggerSubcomponent.getNotificationManager(DaggerSubcomponent.this), DaggerSubcomponent.getEncryptedEasyIdManager(DaggerSubcomponent.this), this.itemScreenLauncherProvider));
      // Assigned last because it consumes the repositories of every group above plus the event
      // handler, so it must stay after all of them. The ranking, bookmark and browsing history
      // repositories it receives are the same instances the other view models of this component
      // use.
      this.bindTopFragmentViewModelProvider = DoubleCheck.provider((Provider) (this.topFragmentViewModelProvider = TopFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getNotificationManager(DaggerSubcomponent.this), this.adsRepositoryProvider, this.bookmarkRepositoryProvider, this.browsingHistoryRepositoryProvider, this.topRepositoryProvider, this.maintenanceInfoRepositoryProvider, DaggerSubcomponent.getMemberRepository(DaggerSubcomponent.this), this.rankingRepositoryProvider, DaggerSubcomponent.getPitariRepository(DaggerSubcomponent.this), this.eventHandlerProvider, DaggerSubcomponent.getConfigManager(DaggerSubcomponent.this), DaggerSubcomponent.getCookieHelper(DaggerSubcomponent.this))));
    }
  }
}
