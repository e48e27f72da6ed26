package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponComponent;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponRepositoryFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceCacheFactory;
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule_ProvideCouponServiceNetworkFactory;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment;
import jp.co.valvilio.ichiba.genre.dagger.GenreComponent;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment;
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment;
import jp.co.valvilio.ichiba.genre.search.root.GenreSearchRootFragmentViewModel;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the application component and the providers shared by the nested components. The nested
 * components read these through DaggerSubcomponent.this rather than keeping copies.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<AccountService> accountServiceProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<PitariRepository> pitariRepositoryProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<RatTracker> ratTrackerProvider;

  public Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

  public Provider<Context> contextProvider;

  public Provider<BffApi> bffApiProvider;

  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> environmentProvider;

  public Provider<LoginManager> loginManagerProvider;

  public final AppComponent appComponent;

  /**
   * Non-static inner class, so every GenreComponentImpl belongs to the DaggerSubcomponent that
   * created it. It resolves all dependencies through DaggerSubcomponent.this and keeps that
   * instance reachable while it is alive.
   */
  public final class GenreComponentImpl implements GenreComponent {
    public Provider<ViewModel> rankingViewModelProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<ViewModel> eventBannerViewModelProvider;

    public Provider<GenreServiceNetwork> genreServiceNetworkProvider;

    public Provider<GenreServiceCache> genreServiceCacheProvider;

    public Provider<GenreRepository> genreRepositoryProvider;

    public Provider<GenreRankingFragmentViewModel> genreRankingFragmentViewModelProvider;

    public Provider<jp.co.valvilio.ichiba.genre.search.root.EventHandler> searchRootEventHandlerProvider;

    public Provider<GenreSearchRootFragmentViewModel> genreSearchRootFragmentViewModelProvider;

    public Provider<ViewModel> searchRootViewModelProvider;

    public Provider<jp.co.valvilio.ichiba.genre.search.child.EventHandler> searchChildEventHandlerProvider;

    /**
     * Sets the push notification manager on the given task and returns that same task, so a caller
     * can inject and use it in one expression.
     */
    public final NotificationClickTask injectNotificationClickTask(NotificationClickTask task) {
      // The value is fetched from the application component on every call. checkNotNull turns a
      // null into a NullPointerException with this message right here, instead of leaving the task
      // with a null field that fails later.
      NotificationClickTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void inject(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTask(task);
    }

    public final NotificationDismissTask injectNotificationDismissTask(NotificationDismissTask task) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * Nothing is cached in this class: every accessor asks appComponent again. Whether callers
     * share one instance is therefore decided by the application component, not here. A null
     * result throws NullPointerException.
     */
    @Override
    public AccountService accountService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).accountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity activity) {
      injectMockActivity(activity);
    }

    /**
     * The two values are fetched and null-checked one after the other. If
     * notificationWrapperFactory() returns null, the exception is thrown after notificationManager
     * has already been set on the fragment.
     */
    public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
      NotificationFragment_MembersInjector.injectNotificationManager(fragment,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationWrapperFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public void inject(GenreTopFragment fragment) {
      injectGenreTopFragment(fragment);
    }

    @Override
    public void inject(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver(receiver);
    }

    /**
     * The holder overloads pass the helper's return value back, so the caller gets the injected
     * holder directly. The void inject overloads drop that return value.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder holder) {
      return injectSpinnerFragmentHolder(holder);
    }

    public final NotificationPostTask injectNotificationPostTask(NotificationPostTask task) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).pushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      // Same partial state as the fragment above: if requestQueue() returns null, the push
      // notification manager is already set on the task when the NullPointerException is thrown.
      NotificationPostTask_MembersInjector.injectRequestQueue(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).requestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public ConfigManager configManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).configManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The refresh task only needs the notification manager; a null from the application component
     * throws before anything is set.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask task) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment fragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public AdjustTracker adjustTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).adjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask task) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public RPointCardService rPointCardService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).rPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * The player activity receives only the rat tracker, taken from the application component and
     * null-checked.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public CartBadgeManager cartBadgeManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).cartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(GenreEventBannerFragment fragment) {
      injectGenreEventBannerFragment(fragment);
    }

    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      // If notificationManager() returns null here, the receiver already holds the notification
      // settings manager when the exception is thrown.
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public void inject(GenreSearchSubFragment fragment) {
      injectGenreSearchSubFragment(fragment);
    }

    @Override
    public MockProvider mockProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).mockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker receives its rat tracker the same way, and the same tracker object is returned.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker,
          Preconditions.checkNotNull(
              DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).ratTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver receiver) {
      injectCookieLoginBroadcastReceiver(receiver);
    }

    @Override
    public void inject(NotificationRefreshTask task) {
      injectNotificationRefreshTask(task);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public PushNotificationManager pushNotificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).pushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi webApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).webApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask task) {
      injectNotificationClickTask(task);
    }

    @Override
    public EncryptedEasyIdManager encryptedEasyIdManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).encryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTask(task);
    }

    @Override
    public void inject(GenreRootFragment fragment) {
      injectGenreRootFragment(fragment);
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).resources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository itemDetailRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).itemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager appboyManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).appboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentHolder(holder);
    }

    @Override
    public CacheProvider cacheProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).cacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService mockService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).mockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService loginService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).loginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityHolder(holder);
    }

    @Override
    public void inject(ConfigRefreshTask task) {
      injectConfigRefreshTask(task);
    }

    /**
     * Private, so only code inside DaggerSubcomponent can create one. initialize() runs inside the
     * constructor, before the instance is handed out.
     */
    private GenreComponentImpl() {
      initialize();
    }
  }

  /**
   * Also an inner class tied to one DaggerSubcomponent. Its coupon provider fields are set only by
   * initialize() and stay null until that has run.
   */
  public final class CouponComponentImpl implements CouponComponent {
    public Provider<CouponServiceNetwork> couponServiceNetworkProvider;

    public Provider<CouponServiceCache> couponServiceCacheProvider;

    public Provider<CouponRepository> couponRepositoryProvider;

    public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;

    public Provider<ViewModel> couponViewModelProvider;

    @Override
    public DefaultPrefectureProvider defaultPrefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).defaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowHolder(holder);
    }

    @Override
    public Environment environment() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).environment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService analyticsService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).analyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiver(receiver);
    }

    @Override
    public CookieHelper cookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).cookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper webViewCookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).webViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fetched again on every call like the other accessors; any sharing of the tracker comes from
     * the application component.
     */
    @Override
    public RatTracker ratTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).ratTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider prefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).prefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager advertisingInfoManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).advertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiver(receiver);
    }

    /**
     * A new factory is made on every call, but each one wraps a map holding the same cached coupon
     * view-model provider. Two factories therefore still hand out the same view model.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    @Override
    public FeatureFlag featureFlag() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).featureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Holds exactly one entry, keyed by CouponFragmentViewModel.class. Collections.singletonMap
     * returns an immutable map, so put or remove on it throws UnsupportedOperationException.
     * Adding another view model means building a different map here. A lookup for any other class
     * returns null.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return Collections.singletonMap(CouponFragmentViewModel.class, couponViewModelProvider);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    /**
     * Assignment order follows the dependencies. Each create call below takes provider objects,
     * not values, and the fields start as null. If the repository line moved above the two service
     * lines, it would be handed null providers.
     */
    public final void initialize() {
      // DoubleCheck.provider caches the first value in a thread-safe way. The network service is
      // created at most once per CouponComponentImpl, on the first get(), not at this line.
      this.couponServiceNetworkProvider =
          DoubleCheck.provider(
              CouponModule_ProvideCouponServiceNetworkFactory.create(
                  DaggerSubcomponent.environmentProviderOf(DaggerSubcomponent.this),
                  DaggerSubcomponent.coroutineContextProviderOf(DaggerSubcomponent.this),
                  DaggerSubcomponent.requestQueueProviderOf(DaggerSubcomponent.this)));
      // Cached the same way as the network service. Application, login manager and cache provider
      // come from the enclosing component's providers.
      this.couponServiceCacheProvider =
          DoubleCheck.provider(
              CouponModule_ProvideCouponServiceCacheFactory.create(
                  DaggerSubcomponent.applicationProviderOf(DaggerSubcomponent.this),
                  DaggerSubcomponent.loginManagerProviderOf(DaggerSubcomponent.this),
                  DaggerSubcomponent.cacheProviderOf(DaggerSubcomponent.this)));
      // Built from the two service providers assigned just above. All three are wrapped in
      // DoubleCheck, so one CouponComponentImpl yields one network service, one cache service and
      // one repository, however many view models ask for them.
      this.couponRepositoryProvider =
          DoubleCheck.provider(
              CouponModule_ProvideCouponRepositoryFactory.create(
                  couponServiceNetworkProvider, couponServiceCacheProvider));
      // Left unwrapped on purpose here: each get() builds a fresh CouponFragmentViewModel from the
      // current context, the view-model dependency and the shared repository.
      this.couponFragmentViewModelProvider =
          CouponFragmentViewModel_Factory.create(
              DaggerSubcomponent.contextProviderOf(DaggerSubcomponent.this),
              DaggerSubcomponent.viewModelDependencyProviderOf(DaggerSubcomponent.this),
              couponRepositoryProvider);
      // The raw Provider cast widens Provider<CouponFragmentViewModel> to Provider<ViewModel> so
      // it fits the map's value type; every value it yields is still a CouponFragmentViewModel.
      // DoubleCheck caches the first result, so everything reached through the map gets one
      // view-model instance for the life of this component. couponFragmentViewModelProvider itself
      // still builds a new one on each get().
      this.couponViewModelProvider =
          DoubleCheck.provider((Provider) couponFragmentViewModelProvider);
    }

    @Override
    public NotificationSettingsManager notificationSettingsManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager notificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
