package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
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
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragment;
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.tagselect.dagger.TagSelectComponent;
import jp.co.valvilio.ichiba.top.EventHandler;
import jp.co.valvilio.ichiba.top.TopFragment;
import jp.co.valvilio.ichiba.top.TopFragmentViewModel;
import jp.co.valvilio.ichiba.top.dagger.TopComponent;
import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.ichiba.top.services.TopServiceCache;
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide AppComponent and the providers shared by the two inner component
 * implementations. Both inner classes are non-static, so every instance of them reads this
 * object's appComponent and provider fields.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These provider fields have no initializer and are not final, so each stays null until
   * something assigns it. Code that reads one must run after that assignment.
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
   * Final, and read by every pass-through method in both inner classes. Any inner component
   * created from this object always delegates to the same AppComponent.
   */
  public final AppComponent appComponent;

  /**
   * Subcomponent for tag selection. Most methods here forward to appComponent with a null check,
   * and the rest inject members into an instance passed in.
   */
  public final class TagSelectComponentImpl implements TagSelectComponent {
    public Provider<SearchServiceLocal> searchServiceLocalProvider;

    public Provider<SearchServiceNetwork> searchServiceNetworkProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * Sets the notification settings manager on the given task and returns that same task, so the
     * call can be used inline.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask instance) {
      // Every delegated call is wrapped in Preconditions.checkNotNull. If appComponent returns
      // null, a NullPointerException with this message is thrown here, when the member is
      // injected, not later when the injected member is first used.
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.notificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AccountService accountService() {
      // Nothing is cached at this level. Each call asks appComponent again, so whether callers
      // share one AccountService depends on how appComponent binds it.
      return Preconditions.checkNotNull(appComponent.accountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity injectInstance) {
      // The void overloads call the matching inject helper and ignore the instance it returns,
      // because the caller already holds it.
      injectMockActivity(injectInstance);
    }

    /**
     * Sets the RAT tracker on the given activity and returns the same activity. A null tracker
     * from appComponent throws before the activity is touched.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.ratTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver injectInstance) {
      injectPushLoginBroadcastReceiver(injectInstance);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(
        AbstractSpinnerFragment.InjectionHolder injectInstance) {
      // Unlike the void overloads, this one returns the helper's result, so callers can use the
      // returned holder directly.
      return injectInjectionHolder3(injectInstance);
    }

    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver instance) {
      // The two members are set one after the other. If the first check throws, the receiver is
      // left with neither member set. If only the second throws, the receiver is left with only
      // the settings manager.
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.notificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ConfigManager configManager() {
      return Preconditions.checkNotNull(appComponent.configManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final TagSelectFragment injectTagSelectFragment(TagSelectFragment instance) {
      // The fragment receives a newly built factory each time it is injected. Injecting the same
      // fragment twice replaces its factory with a different object.
      TagSelectFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same pattern as the player activity: only the RAT tracker member is set, and the instance
     * passed in is returned.
     */
    public final Tracker injectTracker(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.ratTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AdjustTracker adjustTracker() {
      return Preconditions.checkNotNull(appComponent.adjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService rPointCardService() {
      return Preconditions.checkNotNull(appComponent.rPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity injectInstance) {
      injectPlayerActivity(injectInstance);
    }

    @Override
    public CartBadgeManager cartBadgeManager() {
      return Preconditions.checkNotNull(appComponent.cartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider mockProvider() {
      return Preconditions.checkNotNull(appComponent.mockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver injectInstance) {
      injectCookieLoginBroadcastReceiver(injectInstance);
    }

    @Override
    public void inject(NotificationRefreshTask injectInstance) {
      injectNotificationRefreshTask(injectInstance);
    }

    @Override
    public void inject(NotificationFragment injectInstance) {
      injectNotificationFragment(injectInstance);
    }

    @Override
    public PushNotificationManager pushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.pushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi webApi() {
      return Preconditions.checkNotNull(appComponent.webApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask injectInstance) {
      injectNotificationClickTask(injectInstance);
    }

    @Override
    public EncryptedEasyIdManager encryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.encryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App injectInstance) {
      injectApp(injectInstance);
    }

    @Override
    public void inject(CartBadgeRefreshTask injectInstance) {
      injectCartBadgeRefreshTask(injectInstance);
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNull(appComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository itemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.itemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager appboyManager() {
      return Preconditions.checkNotNull(appComponent.appboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(
        BaseTrackingFragment.InjectionHolder injectInstance) {
      // Returns the helper's result, as the other InjectionHolder overloads do.
      return injectInjectionHolder2(injectInstance);
    }

    @Override
    public CacheProvider cacheProvider() {
      return Preconditions.checkNotNull(appComponent.cacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService mockService() {
      return Preconditions.checkNotNull(appComponent.mockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService loginService() {
      return Preconditions.checkNotNull(appComponent.loginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder injectInstance) {
      // Returns the helper's result, as the other InjectionHolder overloads do.
      return injectInjectionHolder(injectInstance);
    }

    @Override
    public void inject(ConfigRefreshTask injectInstance) {
      injectConfigRefreshTask(injectInstance);
    }

    /**
     * The constructor is private, so instances can only be created from within DaggerSubcomponent.
     * initialize() runs inside the constructor, so it finishes before any method of the new
     * instance can be called.
     */
    private TagSelectComponentImpl() {
      initialize();
    }
  }

  /**
   * Subcomponent for the top, ranking, browsing-history and coupon screens. Each ViewModel has two
   * provider fields: one typed to the concrete class, and one typed as Provider<ViewModel>. Only
   * the ViewModel-typed ones are placed in the factory map, so a new screen model needs both
   * fields plus a map entry.
   */
  public final class TopComponentImpl implements TopComponent {
    public Provider<RankingRepository> rankingRepositoryProvider;

    public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;

    /**
     * This is the same ViewModel as rankingItemMainFragmentViewModelProvider, typed as ViewModel
     * so it fits the factory map's value type.
     */
    public Provider<ViewModel> rankingItemMainFragmentViewModelAsViewModelProvider;

    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;

    public Provider<ViewModel> rankingItemActionBarViewModelAsViewModelProvider;

    public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemDailyFragmentViewModelAsViewModelProvider;

    public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemRealtimeFragmentViewModelAsViewModelProvider;

    public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemWeeklyFragmentViewModelAsViewModelProvider;

    public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemFilterFragmentViewModelAsViewModelProvider;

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

    public Provider<ViewModel> topFragmentViewModelAsViewModelProvider;

    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;

    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetworkProvider;

    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCacheProvider;

    public Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

    public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryMainFragmentViewModelAsViewModelProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryItemFragmentViewModelAsViewModelProvider;

    public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryShopFragmentViewModelAsViewModelProvider;

    public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModelProvider;

    public Provider<ViewModel> browsingHistoryActionBarViewModelAsViewModelProvider;

    public Provider<CouponServiceNetwork> couponServiceNetworkProvider;

    public Provider<CouponServiceCache> couponServiceCacheProvider;

    public Provider<CouponRepository> couponRepositoryProvider;

    public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;

    public Provider<ViewModel> couponFragmentViewModelAsViewModelProvider;

    public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

    public Provider<RankingServiceLocal> rankingServiceLocalProvider;

    public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

    public Provider<RankingServiceCache> rankingServiceCacheProvider;

    /**
     * The top component's getters follow the same rule as the tag-select ones. Each call forwards
     * to appComponent and throws if it returns null.
     */
    @Override
    public DefaultPrefectureProvider defaultPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.defaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(
        BaseTrackingPopupWindow.InjectionHolder injectInstance) {
      // The popup-window holder is handled the same way as the other InjectionHolder overloads:
      // the helper's result is returned to the caller.
      return injectInjectionHolder4(injectInstance);
    }

    @Override
    public Environment environment() {
      return Preconditions.checkNotNull(appComponent.environment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService analyticsService() {
      return Preconditions.checkNotNull(appComponent.analyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(EasyIdBroadCastReceiver injectInstance) {
      injectEasyIdBroadCastReceiver(injectInstance);
    }

    @Override
    public CookieHelper cookieHelper() {
      return Preconditions.checkNotNull(appComponent.cookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper webViewCookieHelper() {
      return Preconditions.checkNotNull(appComponent.webViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker ratTracker() {
      return Preconditions.checkNotNull(appComponent.ratTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider prefectureProvider() {
      return Preconditions.checkNotNull(appComponent.prefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager advertisingInfoManager() {
      return Preconditions.checkNotNull(appComponent.advertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(AppboyBroadcastReceiver injectInstance) {
      injectAppboyBroadcastReceiver(injectInstance);
    }

    /**
     * A new DaggerViewModelFactory and a freshly built map are made on every call. The providers
     * inside are the same field references each time, so any sharing of ViewModel instances
     * depends on those providers and not on the factory.
     */
    public final DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public FeatureFlag featureFlag() {
      return Preconditions.checkNotNull(appComponent.featureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(TopFragment injectInstance) {
      injectTopFragment(injectInstance);
    }

    /**
     * The 12 passed to newMapBuilder is the expected entry count and matches the twelve put calls
     * below. Adding or removing a ViewModel means changing both the put list and this count. Each
     * key is a concrete ViewModel class and each value is that class's provider widened to
     * Provider<ViewModel>. A class with no entry here has nothing in the map to create it.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The provider fields are read at the moment this runs, not captured earlier. So the map
      // holds whatever those fields contain at call time, and they must already be assigned.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(12)
          .put(BrowsingHistoryMainFragmentViewModel.class, browsingHistoryMainFragmentViewModelAsViewModelProvider)
          .put(BrowsingHistoryItemFragmentViewModel.class, browsingHistoryItemFragmentViewModelAsViewModelProvider)
          .put(BrowsingHistoryShopFragmentViewModel.class, browsingHistoryShopFragmentViewModelAsViewModelProvider)
          .put(BrowsingHistoryActionBarViewModel.class, browsingHistoryActionBarViewModelAsViewModelProvider)
          .put(CouponFragmentViewModel.class, couponFragmentViewModelAsViewModelProvider)
          .put(RankingItemMainFragmentViewModel.class, rankingItemMainFragmentViewModelAsViewModelProvider)
          .put(RankingItemActionBarViewModel.class, rankingItemActionBarViewModelAsViewModelProvider)
          .put(RankingItemDailyFragmentViewModel.class, rankingItemDailyFragmentViewModelAsViewModelProvider)
          .put(RankingItemRealtimeFragmentViewModel.class, rankingItemRealtimeFragmentViewModelAsViewModelProvider)
          .put(RankingItemWeeklyFragmentViewModel.class, rankingItemWeeklyFragmentViewModelAsViewModelProvider)
          .put(RankingItemFilterFragmentViewModel.class, rankingItemFilterFragmentViewModelAsViewModelProvider)
          .put(TopFragmentViewModel.class, topFragmentViewModelAsViewModelProvider).build();
    }

    /**
     * Delegates to the settings-fragment helper and, like the other void overloads, does not hand
     * the instance back.
     */
    @Override
    public void inject(NotificationSettingsFragment injectInstance) {
      injectNotificationSettingsFragment(injectInstance);
    }
  }
}
