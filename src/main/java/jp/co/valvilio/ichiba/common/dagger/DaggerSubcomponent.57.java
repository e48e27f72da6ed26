package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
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
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.dagger.GenreComponent;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.child.GenreRankingChildFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragmentViewModel;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.search.child.GenreSearchChildFragmentViewModel;
import jp.co.valvilio.ichiba.genre.search.main.GenreSearchMainFragmentViewModel;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragmentViewModel;
import jp.co.valvilio.ichiba.home.dagger.HomeComponent;
import jp.co.valvilio.ichiba.home.repository.HomeRepository;
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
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
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the providers for app-wide dependencies and the nested Home and Genre component
 * implementations. Both nested classes are inner classes, so each instance is tied to one
 * DaggerSubcomponent and reads that instance's appComponent.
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

  public Provider<AnalyticsService> analyticsService;

  public Provider<CartBadgeManager> cartBadgeManager;

  public Provider<RPointCardService> rPointCardService;

  public Provider<VersioningManager> versioningManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<Environment> environment;

  public Provider<LoginManager> loginManager;

  // Supplies the app-wide dependencies handed out by the nested components.
  public final AppComponent appComponent;

  /**
   * Every getter and injector here reads straight from the enclosing appComponent on each call and
   * keeps no copy. Whether callers share one instance therefore depends only on how appComponent
   * binds that type.
   */
  public final class HomeComponentImpl implements HomeComponent {
    public Provider<HomeServiceLocal> homeServiceLocal;

    public Provider<HomeRepository> homeRepository;

    public Provider<AppUpdateConfigService> appUpdateConfigService;

    /**
     * The constructor is private, so only the enclosing DaggerSubcomponent can create this
     * component. initialize() runs inside the constructor, so its setup is finished before the new
     * instance can be handed out.
     */
    private HomeComponentImpl() {

      initialize();

    }

    /**
     * checkNotNull throws a NullPointerException with the given message when appComponent returns
     * null. This means a null never reaches a caller through this component. The same check wraps
     * every value forwarded in this class.
     */
    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the same holder it was given, now filled in, so the caller can assign or chain the
     * result.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder holder) {
      return injectSpinnerFragmentHolder(holder);
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
      return injectActivityHolder(holder);
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectTrackingFragmentHolder(holder);
    }

    /**
     * The DaggerSubcomponent.this qualifier is required. An unqualified call to a method with this
     * name and signature would resolve to this inner method and recurse until the stack overflows.
     * The same applies to the three delegating methods below.
     */
    @Override
    public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
      DaggerSubcomponent.this.injectCookieLoginBroadcastReceiver(receiver);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      DaggerSubcomponent.this.injectConfigRefreshTask(task);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
      DaggerSubcomponent.this.injectCartBadgeRefreshTask(task);
    }

    @Override
    public void injectApp(App app) {
      DaggerSubcomponent.this.injectApp(app);
    }

    /**
     * The notification tasks, fragment, receiver and player go to helpers with a "Members" suffix.
     * That suffix avoids the name clash, so no outer qualifier is needed.
     */
    @Override
    public void injectNotificationClickTask(NotificationClickTask notificationTask) {
      injectNotificationClickTaskMembers(notificationTask);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationTask) {
      injectNotificationDismissTaskMembers(notificationTask);
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask notificationTask) {
      injectNotificationRefreshTaskMembers(notificationTask);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationTask) {
      injectNotificationSettingsRefreshTaskMembers(notificationTask);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      injectNotificationFragmentMembers(fragment);
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
      injectPlayerActivityMembers(activity);
    }

    /**
     * Fetches the RatTracker from appComponent on every injection rather than caching it. If
     * appComponent returns null, the check throws before the holder is touched.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the spinner holder: one RatTracker field, checked for null and then set on
     * the passed-in holder.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final MockActivity injectMockActivityMembers(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fields are set in order, EasyId manager first and then RatTracker. If getRatTracker returns
     * null, the exception comes after the first field is already set, leaving the activity partly
     * injected. Keep the order in mind when adding fields.
     */
    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationClickTask injectNotificationClickTaskMembers(
        NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the notification manager and then the wrapper factory. A null wrapper factory throws
     * only after the manager field has been set.
     */
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two fields: the push notification manager and then the Volley RequestQueue. A null queue
     * fails after the manager has been set on the task.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(
        NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives the same notification settings manager as the settings fragment and refresh task,
     * but through an injector method named injectSettingsManager.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the settings manager before the notification manager. A null from
     * getNotificationManager leaves the receiver with only the settings manager set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same single-field RatTracker injection as the holders above. Returns the passed-in Tracker.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Most view models here have two providers: one typed as the concrete view model and one typed
   * as ViewModel, with the suffix "BindingProvider". When adding a view model, add both fields so
   * the pair stays together.
   */
  public final class GenreComponentImpl implements GenreComponent {
    public Provider<GenreSearchChildFragmentViewModel> genreSearchChildFragmentViewModelProvider;

    public Provider<ViewModel> genreSearchChildFragmentViewModelBindingProvider;

    public Provider<GenreEventBannerFragmentViewModel> genreEventBannerFragmentViewModelProvider;

    public Provider<ViewModel> genreEventBannerFragmentViewModelBindingProvider;

    public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemMainFragmentViewModelBindingProvider;

    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;

    public Provider<ViewModel> rankingItemActionBarViewModelBindingProvider;

    /**
     * The item screen launcher is listed among the ranking item view model providers. It is not a
     * ViewModel and has no binding counterpart.
     */
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemDailyFragmentViewModelBindingProvider;

    public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemRealtimeFragmentViewModelBindingProvider;

    public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemWeeklyFragmentViewModelBindingProvider;

    public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemFilterFragmentViewModelBindingProvider;

    /**
     * The genre network and cache services sit next to the GenreRepository provider. The ranking
     * and search groups below follow the same arrangement of service providers and repository
     * provider.
     */
    public Provider<GenreServiceNetwork> genreServiceNetworkProvider;

    public Provider<GenreServiceCache> genreServiceCacheProvider;

    public Provider<GenreRepository> genreRepositoryProvider;

    public Provider<GenreTopFragmentViewModel> genreTopFragmentViewModelProvider;

    public Provider<ViewModel> genreTopFragmentViewModelBindingProvider;

    public Provider<GenreRankingFragmentViewModel> genreRankingFragmentViewModelProvider;

    public Provider<ViewModel> genreRankingFragmentViewModelBindingProvider;

    public Provider<GenreRankingRootFragmentViewModel> genreRankingRootFragmentViewModelProvider;

    public Provider<ViewModel> genreRankingRootFragmentViewModelBindingProvider;

    public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

    public Provider<RankingServiceLocal> rankingServiceLocalProvider;

    public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

    public Provider<RankingServiceCache> rankingServiceCacheProvider;

    public Provider<RankingRepository> rankingRepositoryProvider;

    /**
     * Named with its full package. No import for this EventHandler exists in this file, so the
     * short name would not compile.
     */
    public Provider<jp.co.valvilio.ichiba.genre.ranking.child.EventHandler> eventHandlerProvider;

    public Provider<GenreRankingChildFragmentViewModel> genreRankingChildFragmentViewModelProvider;

    public Provider<ViewModel> genreRankingChildFragmentViewModelBindingProvider;

    public Provider<GenreSearchMainFragmentViewModel> genreSearchMainFragmentViewModelProvider;

    public Provider<ViewModel> genreSearchMainFragmentViewModelBindingProvider;

    public Provider<SearchServiceLocal> searchServiceLocalProvider;

    public Provider<SearchServiceNetwork> searchServiceNetworkProvider;

    public Provider<SearchRepository> searchRepositoryProvider;
  }
}
