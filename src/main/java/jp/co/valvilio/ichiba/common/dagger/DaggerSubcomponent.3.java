package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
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
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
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
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragmentViewModel;
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.item.recommenditem.dagger.ItemScreenRecommendItemComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment_MembersInjector;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectViewModel;
import jp.co.valvilio.ichiba.prefecture.dagger.PrefectureSelectComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide component and the providers that the nested component implementations read
 * through the access methods. Each nested class is an inner (non-static) class, so every instance
 * is tied to one DaggerSubcomponent and resolves its dependencies from that instance's
 * appComponent.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public final AppComponent appComponent;

  /**
   * These provider fields are public and mutable. They are passed into factories when a nested
   * component runs init(), so they must be set before that runs.
   */
  public Provider<LoginService> loginService;
  public Provider<Context> context;
  public Provider<WebViewCookieHelper> webViewCookieHelper;
  public Provider<NotificationManager> notificationManager;
  public Provider<AdvertisingInfoManager> advertisingInfoManager;
  public Provider<ConfigManager> configManager;
  public Provider<PitariRepository> pitariRepository;
  public Provider<BffApi> bffApi;
  public Provider<ItemDetailRepository> itemDetailRepository;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
  public Provider<CacheProvider> cacheProvider;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
  public Provider<RatTracker> ratTracker;
  public Provider<Application> application;
  public Provider<MemberRepository> memberRepository;
  public Provider<IchibaClient> ichibaClient;
  public Provider<RequestQueue> requestQueue;
  public Provider<Environment> environment;
  public Provider<LoginManager> loginManager;
  public Provider<AccountService> accountService;

  /**
   * Most getters forward to appComponent unchanged and are fetched again on every call; nothing is
   * cached here. Whether repeated calls give the same object is decided by appComponent.
   */
  public final class PrefectureSelectComponentImpl implements PrefectureSelectComponent {
    /**
     * Both fields stay null until init() has run. The constructor calls init() before any method
     * can read them.
     */
    public Provider<PrefectureSelectViewModel> prefectureSelectViewModelProvider;
    public Provider<ViewModel> viewModelProvider;

    /**
     * Returns the same task it was given, so a caller can chain on it. The void override below
     * discards that result.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask task) {
      // checkNotNull fails at injection time with the quoted message, so a null manager never
      // reaches the task's field and fails later at first use.
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(
          task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * Delegates so the members method is the single place that decides what gets injected.
     */
    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTaskMembers(task);
    }

    /**
     * Same contract as the refresh task: the manager is checked for null, injected, and the given
     * task is returned unchanged.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(
          task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * Throws NullPointerException if appComponent returns null; it never returns null.
     */
    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    /**
     * Only the RAT tracker is injected here. The activity's other fields are untouched.
     */
    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(
          activity,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    /**
     * The holder is filled in place and returned, so the caller can use the result or keep its own
     * reference to the same object.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentMembers(holder);
    }

    /**
     * Hands over a factory rather than a view model, so the fragment decides when the view model
     * is created.
     */
    public final PrefectureSelectFragment injectPrefectureSelectFragmentMembers(
        PrefectureSelectFragment fragment) {
      // viewModelFactory() builds a new factory on each call, so each injected fragment gets its
      // own factory object.
      PrefectureSelectFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings manager is injected before the notification manager. If the first getter yields
     * null, the exception leaves both fields unset.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(
          receiver,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      // If this lookup yields null, the settings manager injected above stays set while this field
      // stays unset.
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(
          receiver,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker passed in is mutated and returned. No new Tracker is created.
     */
    public final Tracker injectTrackerMembers(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(
          tracker,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
      injectPlayerActivityMembers(activity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getMockProvider(),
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
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getWebApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getEncryptedEasyIdManager(),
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
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getResources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getItemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getAppboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentMembers(holder);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getCacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getMockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getLoginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityMembers(holder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTaskMembers(task);
    }

    /**
     * Private, so only the enclosing DaggerSubcomponent can create instances.
     */
    private PrefectureSelectComponentImpl() {
      // Must run before any provider field is used. Moving it later would let early calls see null
      // providers.
      init();
    }
  }

  /**
   * Holds the bookmark and recommend-item view model graph. Its provider fields stay null until
   * init() has run, and every getter forwards to appComponent.
   */
  public final class ItemScreenRecommendItemComponentImpl
      implements ItemScreenRecommendItemComponent {
    /**
     * Unscoped: each get() asks the factory for a new launcher.
     */
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
    /**
     * Memoised by DoubleCheck. All users of this component share one repository, and the three
     * services behind it are built at most once each.
     */
    public Provider<BookmarkRepository> bookmarkRepositoryProvider;
    /**
     * Unscoped on its own; it is only reached through viewModelProvider, which caches it.
     */
    public Provider<ItemScreenRecommendItemFragmentViewModel>
        itemScreenRecommendItemFragmentViewModelProvider;
    /**
     * Typed as Provider<ViewModel> so it can be placed in the view model map, whose values must
     * share one type.
     */
    public Provider<ViewModel> viewModelProvider;

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getDefaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowMembers(holder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getEnvironment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getAnalyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiverMembers(receiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRatTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getAdvertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiverMembers(receiver);
    }

    /**
     * A new factory on each call, but every factory wraps the same cached provider, so they all
     * hand out the same view model instance.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Holds exactly one entry. Looking up any other ViewModel class finds no provider in this map.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // singletonMap is immutable, so adding a second view model means building a different map,
      // not putting into this one.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          ItemScreenRecommendItemFragmentViewModel.class, viewModelProvider);
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragmentMembers(fragment);
    }

    // Builds the scoped providers for the bookmark services and the recommend item view model.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void init() {
      // Receives the outer providers themselves, not their current values, so the launcher reads
      // configuration and item data only when it is built.
      itemScreenLauncherProvider =
          ItemScreenLauncher_Factory.create(
              DaggerSubcomponent.accessConfigManager(DaggerSubcomponent.this),
              DaggerSubcomponent.accessItemDetailRepository(DaggerSubcomponent.this));
      // DoubleCheck makes get() build the service once and return that same object afterwards,
      // safely across threads. For example, two get() calls return one instance.
      bookmarkMainServiceLocalProvider =
          DoubleCheck.provider(
              BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(
                  DaggerSubcomponent.accessContext(DaggerSubcomponent.this)));
      bookmarkServiceNetworkProvider =
          DoubleCheck.provider(
              BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(
                  DaggerSubcomponent.accessBffApi(DaggerSubcomponent.this)));
      bookmarkServiceCacheProvider =
          DoubleCheck.provider(
              BookmarkModule_ProvideBookmarkServiceCacheFactory.create(
                  DaggerSubcomponent.accessContext(DaggerSubcomponent.this),
                  DaggerSubcomponent.accessCacheProvider(DaggerSubcomponent.this),
                  DaggerSubcomponent.accessEnvironment(DaggerSubcomponent.this)));
      // Must come after the three bookmark providers are assigned. Those fields are passed by
      // value here, so reordering would hand null providers to the factory.
      bookmarkRepositoryProvider =
          DoubleCheck.provider(
              BookmarkModule_ProvideBookmarkRepositoryFactory.create(
                  bookmarkMainServiceLocalProvider,
                  bookmarkServiceNetworkProvider,
                  bookmarkServiceCacheProvider));
      // Must follow itemScreenLauncherProvider and bookmarkRepositoryProvider for the same reason.
      // It is also the last field assigned before it gets wrapped below.
      itemScreenRecommendItemFragmentViewModelProvider =
          ItemScreenRecommendItemFragmentViewModel_Factory.create(
              DaggerSubcomponent.accessApplication(DaggerSubcomponent.this),
              DaggerSubcomponent.accessPitariRepository(DaggerSubcomponent.this),
              DaggerSubcomponent.accessRatTracker(DaggerSubcomponent.this),
              itemScreenLauncherProvider,
              DaggerSubcomponent.accessDefaultPrefectureProvider(DaggerSubcomponent.this),
              bookmarkRepositoryProvider);
      // The raw cast is needed because Provider<ItemScreenRecommendItemFragmentViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics, which is why unchecked warnings are
      // suppressed. Wrapping in DoubleCheck means the view model is created once per component
      // instance and reused by every factory.
      viewModelProvider =
          DoubleCheck.provider((Provider) itemScreenRecommendItemFragmentViewModelProvider);
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
              .getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Injection runs field by field in this order. If any getter returns null, the exception stops
     * there: the fields before it are already set and the ones after it are never set.
     */
    public final App injectAppMembers(App app) {
      // The request queue is the first field set, so it is in place before any later getter can
      // throw.
      App_MembersInjector.injectRequestQueue(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getVersioningManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getMockService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getEnvironment(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getAdvertisingInfoManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getRPointCardService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(
          app,
          Preconditions.checkNotNull(
              DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this)
                  .getAnalyticsService(),
              "Cannot return null from a non-@Nullable component method"));
      // Returns the same App it was given. injectApp discards this result.
      return app;
    }

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
      injectNotificationActivityMembers(activity);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.accessAppComponent(DaggerSubcomponent.this).getLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
