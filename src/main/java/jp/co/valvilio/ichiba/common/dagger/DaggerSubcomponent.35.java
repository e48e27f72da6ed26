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
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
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
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.dagger.RankingComponent;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragment;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragment;
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragmentViewModel;
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragment_MembersInjector;
import jp.co.valvilio.ichiba.recommendbanner.dagger.RecommendBannerComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Exposes app-wide objects to the recommend-banner and ranking screens. The two inner component
 * classes never build these objects themselves. Every accessor and injector reads them through
 * appComponent at the moment it is called.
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

  public Provider<PrefectureProvider> prefectureProvider;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<Environment> environment;

  public Provider<LoginManager> loginManager;

  /**
   * This is the single source for every accessor in both inner classes. It is final, so all views
   * of it share one parent for the life of this object.
   */
  public final AppComponent appComponent;

  /**
   * This is a non-static inner class, so each instance is tied to one enclosing DaggerSubcomponent
   * and reads that instance's appComponent. The constructor is private, so only the enclosing
   * class can create one.
   */
  public final class RecommendBannerComponentImpl implements RecommendBannerComponent {
    /**
     * This typed provider sits beside the ViewModel-typed provider below. Factories that key on
     * ViewModel read the ViewModel-typed one.
     */
    public Provider<RecommendBannerFragmentViewModel> recommendBannerViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    @Override
    public BffApi bffApi() {
      // checkNotNull throws a NullPointerException with this message when appComponent returns
      // null. A caller of this accessor therefore never receives null, and a missing binding fails
      // here rather than at first use. The same rule applies to every accessor of this form below.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.bffApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The manager is fetched from appComponent on each call, not cached here. Whether two tasks
     * share one manager depends on what appComponent returns. The same task is returned so the
     * call can be chained.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask task) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTaskMembers(task);
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public AccountService accountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.accountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity activity) {
      // If ratTracker() returns null, the exception is thrown before the field is set. The
      // activity is then left without a tracker.
      PlayerActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder holder) {
      return injectSpinnerFragmentHolderMembers(holder);
    }

    /**
     * The notification settings manager is injected before the notification manager. If the second
     * lookup returns null, the exception leaves the receiver with only the first field set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public ConfigManager configManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final RecommendBannerFragment injectRecommendBannerFragmentMembers(RecommendBannerFragment fragment) {
      RecommendBannerFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker is fetched fresh from appComponent on every injection. A Tracker injected twice
     * can therefore end up holding different instances if appComponent does not return the same
     * one.
     */
    public final Tracker injectTrackerMembers(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker adjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.adjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService rPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.rPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectRecommendBannerFragment(RecommendBannerFragment fragment) {
      injectRecommendBannerFragmentMembers(fragment);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
      injectPlayerActivityMembers(activity);
    }

    @Override
    public CartBadgeManager cartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider mockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockProvider(), "Cannot return null from a non-@Nullable component method");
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
    public PushNotificationManager pushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.pushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi webApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.webApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public EncryptedEasyIdManager encryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.encryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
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
    public Resources resources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository itemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.itemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager appboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.appboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder holder) {
      return injectTrackingFragmentHolderMembers(holder);
    }

    @Override
    public CacheProvider cacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService mockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.mockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService loginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.loginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder injectActivityHolder(BaseActivity.InjectionHolder holder) {
      return injectActivityHolderMembers(holder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTaskMembers(task);
    }

    /**
     * The constructor runs initialize() so the provider fields above are set before any injection
     * method reads them.
     */
    private RecommendBannerComponentImpl() {
      initialize();
    }
  }

  /**
   * Each ranking view model has two provider fields: a typed one and a ViewModel-typed one. Only
   * the ViewModel-typed fields are placed in viewModelMap(). A new ranking view model needs both
   * fields plus a matching map entry.
   */
  public final class RankingComponentImpl implements RankingComponent {
    public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

    public Provider<RankingServiceLocal> rankingServiceLocalProvider;

    public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

    public Provider<RankingServiceCache> rankingServiceCacheProvider;

    /**
     * The ranking service providers above are the local, network and cache ones. The repository
     * sits on top of them.
     */
    public Provider<RankingRepository> rankingRepositoryProvider;

    public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;

    /**
     * This ViewModel-typed provider is the value stored under
     * RankingItemMainFragmentViewModel.class in viewModelMap().
     */
    public Provider<ViewModel> mainFragmentViewModelProvider;

    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;

    public Provider<ViewModel> actionBarViewModelProvider;

    /**
     * The launcher provider is held next to the daily, realtime and weekly view model providers.
     */
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;

    public Provider<ViewModel> dailyFragmentViewModelProvider;

    public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;

    public Provider<ViewModel> realtimeFragmentViewModelProvider;

    public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;

    public Provider<ViewModel> weeklyFragmentViewModelProvider;

    public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;

    public Provider<ViewModel> filterFragmentViewModelProvider;

    /**
     * As with every accessor here, the value is never null. A null from appComponent throws
     * instead of returning.
     */
    @Override
    public DefaultPrefectureProvider defaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.defaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectPopupWindowHolderMembers(holder);
    }

    @Override
    public Environment environment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.environment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService analyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.analyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiverMembers(receiver);
    }

    @Override
    public void injectRankingItemFilterFragment(RankingItemFilterFragment fragment) {
      injectRankingItemFilterFragmentMembers(fragment);
    }

    @Override
    public CookieHelper cookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.cookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper webViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.webViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker ratTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.ratTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider prefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.prefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager advertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.advertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiverMembers(receiver);
    }

    /**
     * Every call builds a new factory over a new map. Nothing is cached, so holding on to the
     * factory is the caller's choice.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    @Override
    public FeatureFlag featureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.featureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    // Maps each ranking view model class to the provider that creates it.
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // The 6 passed to newMapBuilder matches the six put calls that follow. Keep the two in step
      // when a view model is added or removed. Each key is the exact view model class, mapped to
      // the ViewModel-typed provider declared above for it.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(RankingItemMainFragmentViewModel.class, mainFragmentViewModelProvider).put(RankingItemActionBarViewModel.class, actionBarViewModelProvider)
          .put(RankingItemDailyFragmentViewModel.class, dailyFragmentViewModelProvider).put(RankingItemRealtimeFragmentViewModel.class, realtimeFragmentViewModelProvider)
          .put(RankingItemWeeklyFragmentViewModel.class, weeklyFragmentViewModelProvider).put(RankingItemFilterFragmentViewModel.class, filterFragmentViewModelProvider).build();
    }

    /**
     * Fragment injection is routed through the Members variant, as with the other void injectors
     * in this file.
     */
    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragmentMembers(fragment);
    }
  }
}
