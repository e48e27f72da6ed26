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
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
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
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkComponent;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryComponent;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment;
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
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

// Dagger component wiring; the nested component implementations delegate their
// provisions to the app component.
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * Every getter and injector in both nested components reads through this field at call time, so
   * it must be set before either component is used.
   */
  public final AppComponent appComponent;

  /**
   * These providers sit on the outer class, and neither nested component reads them. Each getter
   * below goes back to appComponent on every call instead.
   */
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

  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> environmentProvider;

  public Provider<LoginManager> loginManagerProvider;

  public Provider<AccountService> accountServiceProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  /**
   * Inner, not static: each instance is tied to one DaggerSubcomponent and reaches its
   * appComponent through DaggerSubcomponent.this. The three browsing-history providers are per
   * instance, not shared between instances.
   */
  public final class BrowsingHistoryComponentImpl implements BrowsingHistoryComponent {
    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;

    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetworkProvider;

    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCacheProvider;

    /**
     * Each getter asks appComponent again on every call and keeps nothing here. Whether two calls
     * return the same object depends on how appComponent scopes that binding. A null from
     * appComponent becomes a NullPointerException with the message below, so callers never receive
     * null.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getContext(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getAdjustTracker(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getItemDetailRepository(),
        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same pass-through rule as getContext(): a fresh lookup per call and a NullPointerException
     * if appComponent yields null.
     */
    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getImageLoader(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getWebApi(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getBffApi(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getLoginService(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getVersioningManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getIchibaClient(),
        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * MockProvider and MockService go through the same non-null check, so appComponent must supply
     * them in every build that uses this component.
     */
    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getMockProvider(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getCacheProvider(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getMockService(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getAccountService(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getRPointCardService(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getAppboyManager(),
        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fills the two fields in this order, ConfigManager then IchibaInAppLoginManager. If the
     * second lookup throws on null, the holder is left with only ConfigManager set. Returns the
     * same holder it was given.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector
          .injectConfigManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getConfigManager(),
                  "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector
          .injectIchibaInAppLoginManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the RatTracker field and returns the same Tracker, so chained calls see the
     * injected object.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector
          .injectRatTracker(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRatTracker(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same single RatTracker field as the Tracker and popup-window holders. Each call makes its
     * own lookup, so the holders share one tracker only if appComponent scopes it.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector
          .injectRatTracker(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRatTracker(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector
          .injectRatTracker(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRatTracker(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The inject(NotificationRefreshTask) override reaches this method. Only the
     * NotificationManager field is set.
     */
    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(
        NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector
          .injectNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final MockActivity injectMockActivityMembers(MockActivity instance) {
      MockActivity_MembersInjector
          .injectMockProvider(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getMockProvider(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * NotificationSettingsFragment, NotificationSettingsRefreshTask, PushLoginBroadcastReceiver
     * and NotificationSettingsUpdateTask all take the settings manager from
     * appComponent.getNotificationSettingsManager(). A null there fails all four at injection
     * time.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector
          .injectNotificationSettingsManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector
          .injectNotificationSettingsManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The EncryptedEasyIdManager is set before the RatTracker. A null from the first lookup throws
     * before the tracker is set.
     */
    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
      NotificationActivity_MembersInjector
          .injectEncryptedEasyIdManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                  "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector
          .injectRatTracker(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRatTracker(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the settings manager first and then the NotificationManager. Both lookups must be
     * non-null or the receiver is left partly injected.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector
          .injectNotificationSettingsManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                  "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector
          .injectNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Nothing in this component's interface methods calls this one. It stays callable on the
     * instance.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector
          .injectNotificationSettingsManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The click, dismiss and post tasks all take PushNotificationManager from the same getter.
     * Each task gets whatever appComponent returns at that moment.
     */
    public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector
          .injectPushNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
      PlayerActivity_MembersInjector
          .injectRatTracker(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRatTracker(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask instance
    ) {
      NotificationDismissTask_MembersInjector
          .injectPushNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Also takes the wrapper factory, which has no getter on this component; it comes straight
     * from appComponent.
     */
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      NotificationFragment_MembersInjector
          .injectNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector
          .injectWrapperFactory(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The RequestQueue is set after PushNotificationManager. If getRequestQueue() yields null, the
     * task keeps the manager field but throws before the queue is set.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector
          .injectPushNotificationManager(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                  "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector
          .injectRequestQueue(
              instance,
              Preconditions.checkNotNull(
                  DaggerSubcomponent.this.appComponent.getRequestQueue(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Returns nothing, so the receiver passed in is updated in place. Callers must keep their own
     * reference.
     */
    @Override
    public void inject(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginReceiver(cookieLoginBroadcastReceiver);
    }

    /**
     * Unlike the void overloads, the holder forms return the instance, which lets a caller inject
     * and assign in one expression.
     */
    @Override
    public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder instance) {
      return injectTrackingHolder(instance);
    }

    /**
     * The void overloads drop the returned instance. The injection still happens on the object
     * passed in.
     */
    @Override
    public void inject(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTaskMembers(notificationRefreshTask);
    }

    @Override
    public void inject(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTask3(configRefreshTask);
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder instance) {
      return injectBaseActivityHolder(instance);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder instance) {
      return injectAbstractSpinnerFragmentHolder(instance);
    }

    @Override
    public void inject(MockActivity mockActivity) {
      injectMockActivityMembers(mockActivity);
    }

    @Override
    public void inject(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
    }

    @Override
    public void inject(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
    }

    @Override
    public void inject(NotificationClickTask notificationClickTask) {
      injectNotificationClickTaskMembers(notificationClickTask);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivityMembers(playerActivity);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragmentMembers(notificationFragment);
    }

    /**
     * The App overload goes through the same component as the screens and tasks. Injecting App
     * here ties it to the browsing-history component's lifetime of lookups, though every value
     * still comes from appComponent.
     */
    @Override
    public void inject(App app) {
      injectApp3(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTask4(cartBadgeRefreshTask);
    }

    /**
     * Declared under a separate name, injectMainFragment, and not as another inject overload.
     * Callers must use this name for BrowsingHistoryMainFragment.
     */
    @Override
    public void injectMainFragment(BrowsingHistoryMainFragment fragment) {
      injectMainFragment2(fragment);
    }

    /**
     * Private, so only code inside DaggerSubcomponent can build one, and always through an
     * enclosing instance. initialize() runs inside the constructor, before any reference to the
     * new component escapes.
     */
    private BrowsingHistoryComponentImpl() {

      initialize();
    }
  }

  /**
   * Also an inner class bound to one DaggerSubcomponent. It exposes only three getters and the
   * popup-window injector. The view-model and repository providers below are per component
   * instance.
   */
  public final class BookmarkComponentImpl implements BookmarkComponent {
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<BookmarkMainFragmentViewModel> bookmarkMainFragmentViewModelProvider;

    /**
     * Each view model has two providers: one typed as the concrete class and one typed as
     * ViewModel. Code that asks for the plain ViewModel type reads the second field of the pair.
     */
    public Provider<ViewModel> bookmarkMainViewModelProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<EventServiceNetwork> eventServiceNetworkProvider;

    public Provider<EventServiceCache> eventServiceCacheProvider;

    public Provider<EventRepository> eventRepositoryProvider;

    public Provider<EventSettingsManager> eventSettingsManagerProvider;

    public Provider<BookmarkItemFragmentViewModel> bookmarkItemFragmentViewModelProvider;

    public Provider<ViewModel> bookmarkItemViewModelProvider;

    public Provider<BookmarkShopFragmentViewModel> bookmarkShopFragmentViewModelProvider;

    public Provider<ViewModel> bookmarkShopViewModelProvider;

    public Provider<BookmarkListItemSelectFragmentViewModel> bookmarkListItemSelectFragmentViewModelProvider;

    public Provider<ViewModel> bookmarkListItemSelectViewModelProvider;

    public Provider<BookmarkListItemMoveFragmentViewModel> bookmarkListItemMoveFragmentViewModelProvider;

    public Provider<ViewModel> bookmarkListItemMoveViewModelProvider;

    public Provider<BookmarkMemoItemFragmentViewModel> bookmarkMemoItemFragmentViewModelProvider;

    public Provider<ViewModel> bookmarkMemoItemViewModelProvider;

    /**
     * Same rule as the browsing-history getters: a fresh appComponent lookup each call, and a
     * NullPointerException instead of a null result.
     */
    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getEnvironment(),
        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(
        DaggerSubcomponent.this.appComponent.getAnalyticsService(),
        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the holder passed in, after it has been injected.
     */
    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder instance) {
      return injectTrackingPopupHolder(instance);
    }
  }
}
