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
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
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
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragmentViewModel;
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedComponent;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedModule_ProvideRoomFeedRepositoryFactory;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedModule_ProvideRoomFeedServiceCacheFactory;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory;
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;
import jp.co.valvilio.ichiba.rproduct.RProductFragment;
import jp.co.valvilio.ichiba.rproduct.RProductFragmentViewModel;
import jp.co.valvilio.ichiba.rproduct.RProductFragment_MembersInjector;
import jp.co.valvilio.ichiba.rproduct.dagger.RProductComponent;
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Component implementation that holds the providers its nested components share. Nested components
 * read these fields through DaggerSubcomponent.this when their own initialize runs. So the fields
 * must be assigned before then, or the factories are handed null providers.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<Context> context;
  public Provider<LoginService> loginService;
  public Provider<CacheProvider> cacheProvider;

  public Provider<Application> application;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<RatTracker> ratTracker;

  public Provider<MemberRepository> memberRepository;
  public Provider<PitariRepository> pitariRepository;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<BffApi> bffApi;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
  public Provider<Environment> environment;
  public Provider<AccountService> accountService;

  public Provider<LoginManager> loginManager;
  public Provider<NotificationManager> notificationManager;
  /**
   * Every getter in the nested components forwards to this app component on each call. Nothing is
   * cached here, so a getter returns whatever the app component returns at that moment.
   */
  public final AppComponent appComponent;

  /**
   * Inner (non-static) so that every method can reach the enclosing appComponent. Each exposed
   * dependency is forwarded from there behind a null check.
   */
  public final class RProductComponentImpl implements RProductComponent {
    public Provider<RProductServiceLocal> rProductServiceLocal;
    public Provider<RProductRepository> rProductRepository;
    public Provider<RProductFragmentViewModel> rProductFragmentViewModel;

    /**
     * Sets the notification settings manager on the fragment and returns the same instance. If the
     * app component yields null, the check throws before the fragment is touched.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment11(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public BffApi getBffApi() {
      // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
      // app component returns null. A non-@Nullable getter therefore never passes null on to its
      // caller. Every other getter here follows the same pattern.
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask12(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The interface entry point returns void. It delegates to the numbered helper, which returns
     * the instance for callers that chain.
     */
    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTask12(notificationSettingsRefreshTask);
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask9(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity mockActivity) {
      injectMockActivity16(mockActivity);
    }

    /**
     * Only the RatTracker is injected. The same activity object is returned.
     */
    public final PlayerActivity injectPlayerActivity15(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiver13(pushLoginBroadcastReceiver);
    }

    /**
     * Holder types are injected and handed back, so the caller reads the injected fields from the
     * returned object.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragment14(holder);
    }

    @Override
    public void injectRProductFragment(RProductFragment fragment) {
      injectRProductFragmentInstance(fragment);
    }

    /**
     * Two lookups in order: the settings manager first, then the notification manager. If the
     * second lookup throws, the receiver is left with the settings manager set but no notification
     * manager.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver13(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the view-model factory is injected into the fragment. The same fragment instance is
     * returned.
     */
    public final RProductFragment injectRProductFragmentInstance(RProductFragment instance) {
      RProductFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Injects only the RatTracker. It returns the instance so this can be used inside expressions.
     */
    public final Tracker injectTracker(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity15(playerActivity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiver10(cookieLoginBroadcastReceiver);
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask15(notificationRefreshTask);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment17(notificationFragment);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getWebApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
      injectNotificationClickTask15(notificationClickTask);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectApp(App app) {
      injectApp18(app);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTask21(cartBadgeRefreshTask);
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getItemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragment5(holder);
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
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityHolder(holder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTask20(configRefreshTask);
    }

    /**
     * Private, so only the enclosing component can create this.
     */
    private RProductComponentImpl() {
      initialize();
    }
  }

  /**
   * Scopes the room feed and bookmark services and repositories to this component object. Each
   * DoubleCheck-wrapped provider builds its value once and then returns it on every later get(),
   * so two instances of this class never share those objects.
   */
  public final class RoomFeedComponentImpl implements RoomFeedComponent {
    public Provider<RoomFeedServiceNetwork> roomFeedServiceNetwork;
    public Provider<RoomFeedServiceCache> roomFeedServiceCache;
    public Provider<RoomFeedRepository> roomFeedRepository;
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;
    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;
    public Provider<BookmarkServiceCache> bookmarkServiceCache;
    public Provider<BookmarkRepository> bookmarkRepository;
    public Provider<ItemScreenLauncher> itemScreenLauncher;
    public Provider<RoomFeedFragmentViewModel> roomFeedFragmentViewModel;
    public Provider<ViewModel> viewModel;

    /**
     * Forwarded on each call, with the same null check as the other getters.
     */
    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindow6(holder);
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

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      injectEasyIdBroadCastReceiver11(easyIdBroadCastReceiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyBroadcastReceiver13(appboyBroadcastReceiver);
    }

    /**
     * Returns a new factory object on every call. All of them share the same viewModel provider,
     * so they all yield one RoomFeedFragmentViewModel per component.
     */
    public final DaggerViewModelFactory createViewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getFeatureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Immutable map with exactly one key. Lookups go by Class equality, so only
     * RoomFeedFragmentViewModel.class itself resolves. Subclasses and other view models find no
     * entry. The map cannot be changed through the factory.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return Collections.singletonMap(RoomFeedFragmentViewModel.class, viewModel);
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragment11(notificationSettingsFragment);
    }

    /**
     * Order matters throughout. Each create call reads the provider fields at the moment it runs,
     * so a provider must be assigned before any line that passes it on. Swapping two dependent
     * lines would hand a null provider to the later factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Depends only on the enclosing bffApi provider. Wrapping it in DoubleCheck gives one
      // network service per component.
      this.roomFeedServiceNetwork = DoubleCheck.provider(RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      // The cache service is built from the enclosing context, loginService and cacheProvider.
      // Those outer fields must already be set when initialize runs.
      this.roomFeedServiceCache = DoubleCheck.provider(RoomFeedModule_ProvideRoomFeedServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      // Must come after the two lines above, since it reads roomFeedServiceNetwork and
      // roomFeedServiceCache now.
      this.roomFeedRepository = DoubleCheck.provider(RoomFeedModule_ProvideRoomFeedRepositoryFactory.create(roomFeedServiceNetwork, roomFeedServiceCache));
      // The bookmark providers follow the same scheme: one local, one network and one cache
      // service, each memoized per component.
      this.bookmarkMainServiceLocal = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
      this.bookmarkServiceNetwork = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      this.bookmarkServiceCache = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      // Reads the three bookmark service fields assigned just above, so it has to stay after them.
      this.bookmarkRepository = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(bookmarkMainServiceLocal, bookmarkServiceNetwork, bookmarkServiceCache));
      // Not wrapped in DoubleCheck, so every get() builds a new ItemScreenLauncher.
      this.itemScreenLauncher =
          ItemScreenLauncher_Factory.create(
              DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.itemDetailRepositoryProvider);
      // Also unscoped. A get() on this provider alone constructs a new view model, along with a
      // fresh ItemScreenLauncher. Its repository and prefecture arguments are the memoized
      // providers, so those are shared.
      this.roomFeedFragmentViewModel =
          RoomFeedFragmentViewModel_Factory.create(
              DaggerSubcomponent.this.application,
              DaggerSubcomponent.this.ichibaInAppLoginManager,
              DaggerSubcomponent.this.ratTracker,
              roomFeedRepository,
              DaggerSubcomponent.this.defaultPrefectureProvider,
              bookmarkRepository,
              itemScreenLauncher);
      // DoubleCheck turns the unscoped factory into one view model per component, and the map
      // hands out only this wrapped provider. The raw cast changes only the static type from
      // Provider<RoomFeedFragmentViewModel> to Provider<ViewModel>, which is why unchecked
      // warnings are suppressed on this method.
      this.viewModel = DoubleCheck.provider((Provider) roomFeedFragmentViewModel);
    }

    /**
     * Forwarded from the app component on every call. A null result throws instead of being
     * returned.
     */
    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
