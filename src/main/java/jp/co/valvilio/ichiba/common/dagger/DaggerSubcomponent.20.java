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
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.notification.permission.RequestDialogUtility;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.top.TopFragment;
import jp.co.valvilio.ichiba.top.TopFragment_MembersInjector;
import jp.co.valvilio.ichiba.top.dagger.TopComponent;
import jp.co.valvilio.ichiba.webview.dagger.WebViewComponent;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutorImpl;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl;
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelperImpl;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Component that hands out app-wide objects through two inner components. Nearly every accessor
 * passes straight through to appComponent and checks the result for null, so a missing binding
 * fails where it is requested rather than later where it is used.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<AccountService> providesAccountServiceProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<PitariRepository> pitariRepositoryProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<RatTracker> provideRatTrackerProvider;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public Provider<Context> contextProvider;

  public Provider<BffApi> bffApiProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> provideCacheProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<ConfigManager> provideConfigManagerProvider;

  public Provider<ItemDetailRepository> itemDetailRepositoryProvider;

  public Provider<IchibaClient> provideIchibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<WebApi> webApiProvider;

  public Provider<CookieHelper> provideCookieHelperProvider;

  public Provider<AdjustTracker> adjustTrackerProvider;

  public Provider<PrefectureProvider> providePrefectureProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<RPointCardService> rPointCardServiceProvider;

  public Provider<VersioningManager> versioningManagerProvider;

  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> provideEnvironmentProvider;

  public Provider<LoginManager> providesLoginManagerProvider;

  /**
   * The single source for every shared object below. It is final and set once, and the inner
   * components read it through DaggerSubcomponent.this on every call, so nothing is cached at this
   * level.
   */
  public final AppComponent appComponent;

  /**
   * Non-static inner class: each instance is tied to the DaggerSubcomponent that created it and
   * sees that instance's appComponent.
   */
  public final class TopComponentImpl implements TopComponent {
    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;

    public Provider<ViewModel> viewModelBindingProvider;

    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;

    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetworkProvider;

    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCacheProvider;

    public Provider<RankingMainServiceLocal> rankingMainServiceLocalProvider;

    public Provider<RankingServiceLocal> rankingServiceLocalProvider;

    public Provider<RankingServiceNetwork> rankingServiceNetworkProvider;

    public Provider<RankingServiceCache> rankingServiceCacheProvider;

    /**
     * The push notification manager is assigned before the request queue is looked up. If
     * getRequestQueue() returns null, the NullPointerException is thrown after the first field is
     * already set, leaving the task with only that one field. Returns the same task it was given.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask task) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the notification manager. A null from appComponent throws before the task is
     * touched.
     */
    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask task) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * The notification settings manager is fetched fresh from appComponent on each injection.
     * Injecting the same fragment twice overwrites the field with whatever appComponent returns
     * the second time.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment fragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same single-field injection as the settings fragment, applied to the refresh task.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask task) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * Interface entry point. It discards the instance returned by the members method, which is the
     * same object that was passed in.
     */
    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTaskMembers(task);
    }

    /**
     * Injects the notification settings manager into the update task. A null from appComponent
     * throws before anything is assigned.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    /**
     * Only the RatTracker is injected. Any other dependencies of the activity are not set here.
     */
    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    /**
     * Returns the holder it was given, now injected, so callers can chain on the result.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentHolderMembers(holder);
    }

    /**
     * The two fields are set in order: settings manager first, then notification manager. A null
     * from getNotificationManager() throws after the settings manager is already assigned.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * viewModelFactory() builds a new factory, with a newly built map, on every call. Each
     * injected fragment therefore gets its own factory instance.
     */
    public final TopFragment injectTopFragmentMembers(TopFragment fragment) {
      TopFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same RatTracker lookup as PlayerActivity. Whether both receive the same tracker object
     * depends on appComponent, not on this code.
     */
    public final Tracker injectTrackerMembers(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
      injectPlayerActivityMembers(activity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method");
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
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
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
    public Resources getResources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentHolderMembers(holder);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityHolderMembers(holder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTaskMembers(task);
    }

    /**
     * Private, so only code inside DaggerSubcomponent can create this component. initialize() runs
     * inside the constructor, before the new instance is handed back.
     */
    private TopComponentImpl() {
      initialize();
    }
  }

  /**
   * Non-static inner component for the web view and purchase history screens. It shares
   * appComponent with TopComponentImpl and holds its own set of providers.
   */
  public final class WebViewComponentImpl implements WebViewComponent {
    public Provider<ViewModel> purchaseHistorySearchViewModel;

    public Provider<PurchaseHistoryInfoDialogViewModel> purchaseHistoryInfoDialogViewModelProvider;

    public Provider<ViewModel> purchaseHistoryInfoDialogViewModel;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider;

    public Provider<FingerPrintPreferences> fingerPrintPreferencesProvider;

    public Provider<FingerPrintManagerImpl> fingerPrintManagerImplProvider;

    public Provider<FingerPrintManager> fingerPrintManagerProvider;

    public Provider<LinkInterceptMatcherImpl> linkInterceptMatcherImplProvider;

    public Provider<LinkInterceptMatcher> linkInterceptMatcherProvider;

    public Provider<LinkInterceptExecutorImpl> linkInterceptExecutorImplProvider;

    public Provider<LinkInterceptExecutor> linkInterceptExecutorProvider;

    public Provider<LinkInterceptHelperImpl> linkInterceptHelperImplProvider;

    public Provider<LinkInterceptHelper> linkInterceptHelperProvider;

    public Provider<WebViewViewModel> webViewViewModelProvider;

    public Provider<ViewModel> webViewModel;

    public Provider<PurchaseHistoryServiceNetwork> purchaseHistoryServiceNetworkProvider;

    public Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<EventServiceNetwork> eventServiceNetworkProvider;

    public Provider<EventServiceCache> eventServiceCacheProvider;

    public Provider<EventRepository> eventRepositoryProvider;

    public Provider<EventSettingsManager> eventSettingsManagerProvider;

    public Provider<PurchaseHistoryFragmentViewModel> purchaseHistoryFragmentViewModelProvider;

    public Provider<ViewModel> purchaseHistoryFragmentViewModel;

    public Provider<PurchaseHistorySearchFragmentViewModel> purchaseHistorySearchFragmentViewModelProvider;

    /**
     * Pass-through getter. A null from appComponent throws with the standard message instead of
     * being returned.
     */
    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowHolderMembers(holder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiverMembers(receiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiverMembers(receiver);
    }

    /**
     * Not cached. Each call creates a new DaggerViewModelFactory over a newly built provider map.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Maps a ViewModel class to the provider used to create it. The expected size of 4 matches the
     * four entries. Adding a fifth still works, but the size hint should be raised to match. Two
     * ViewModel classes are keyed to fields whose names differ from the class names:
     * PurchaseHistorySearchFragmentViewModel uses purchaseHistorySearchViewModel, and
     * WebViewViewModel uses webViewModel. Renaming either field means updating the key line here
     * as well. A class that is not a key in this map has no provider in it.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
          .put(WebViewViewModel.class, webViewModel)
          .put(PurchaseHistoryFragmentViewModel.class, purchaseHistoryFragmentViewModel)
          .put(PurchaseHistorySearchFragmentViewModel.class, purchaseHistorySearchViewModel)
          .put(PurchaseHistoryInfoDialogViewModel.class, purchaseHistoryInfoDialogViewModel)
          .build();
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragmentMembers(fragment);
    }

    /**
     * Builds a new RequestDialogUtility on every call, with no caching. Each instance gets the
     * notification settings manager current at the time of the call, and a null from appComponent
     * throws before construction.
     */
    public final RequestDialogUtility requestDialogUtility() {
      return new RequestDialogUtility(
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }
}
