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

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationPostTask;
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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkComponent;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragment;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragment_MembersInjector;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragment;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragment_MembersInjector;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragment;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragmentViewModel;
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventRepositoryFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceCacheFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceNetworkFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventSettingManagerFactory;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Public provider fields are read from BookmarkComponentImpl.initialize() through
 * DaggerSubcomponent.this. They must hold their final providers before that runs, because the
 * factories capture the references they see at that moment.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<PitariRepository> pitariRepositoryProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<RatTracker> ratTrackerProvider;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public Provider<Context> contextProvider;

  public Provider<BffApi> bffApiProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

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

  /**
   * This is the source for every non-bookmark dependency handed out by the inner component, both
   * through getters and through the inject methods.
   */
  public final AppComponent appComponent;

  /**
   * This is the bookmark-scoped component. Getters delegate straight to appComponent, and bookmark
   * providers are created locally in initialize(). Nothing here is cached except through the
   * DoubleCheck providers, so every getter call reaches appComponent again.
   */
  public final class BookmarkComponentImpl implements BookmarkComponent {
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<BookmarkMainFragmentViewModel> bookmarkMainFragmentViewModelProvider;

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

    @Override
    public void inject(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiver(receiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      // checkNotNull throws NullPointerException with this message when appComponent returns null.
      // A null therefore surfaces here at the call, not later at first use. The other getters that
      // wrap appComponent follow the same rule.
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
    public void inject(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiver(receiver);
    }

    /**
     * This returns a new factory on every call, each backed by a fresh map over the same
     * DoubleCheck providers. Fragments injected from one BookmarkComponentImpl therefore share
     * view model instances, and fragments from a different instance do not.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getFeatureFlag(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Call this only after initialize(); before that, every ViewModel provider field here is still
     * null. The expected size of 6 matches the six put calls and should change with them. Keys are
     * the concrete view model classes, and a fragment asks for its view model by that class. A new
     * map is built per call, but its values are the same memoized providers. Any holder of a map
     * from this component therefore gets the same view model instance per class.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(BookmarkMainFragmentViewModel.class, bookmarkMainViewModelProvider)
          .put(BookmarkItemFragmentViewModel.class, bookmarkItemViewModelProvider)
          .put(BookmarkShopFragmentViewModel.class, bookmarkShopViewModelProvider)
          .put(BookmarkListItemSelectFragmentViewModel.class, bookmarkListItemSelectViewModelProvider)
          .put(BookmarkListItemMoveFragmentViewModel.class, bookmarkListItemMoveViewModelProvider)
          .put(BookmarkMemoItemFragmentViewModel.class, bookmarkMemoItemViewModelProvider)
          .build();
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    // Builds the bookmark and event providers and the view model providers that use them.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize() {
      // Order matters throughout this method. Each factory keeps the Provider reference it is
      // handed at create time, so a provider must be assigned before any later line passes it on.
      // A provider assigned afterwards would leave a null captured inside that factory.
      bookmarkMainServiceLocalProvider = DoubleCheck.provider(
          BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));
      bookmarkServiceNetworkProvider = DoubleCheck.provider(
          BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));
      bookmarkServiceCacheProvider = DoubleCheck.provider(
          BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider,
              DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProvider));
      // The three service providers above are memoized with DoubleCheck, so the repository built
      // here always gets the same local, network and cache service instances for this component.
      bookmarkRepositoryProvider = DoubleCheck.provider(
          BookmarkModule_ProvideBookmarkRepositoryFactory.create(bookmarkMainServiceLocalProvider,
              bookmarkServiceNetworkProvider, bookmarkServiceCacheProvider));
      // Every view model factory below takes this memoized repository, so all six view models
      // share one BookmarkRepository per component instance.
      bookmarkMainFragmentViewModelProvider = BookmarkMainFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider,
          DaggerSubcomponent.this.ratTrackerProvider, bookmarkRepositoryProvider);
      // The raw Provider cast widens Provider<BookmarkMainFragmentViewModel> to
      // Provider<ViewModel> so it can be a value in viewModelProviderMap(); this is why the method
      // suppresses unchecked and rawtypes warnings. DoubleCheck then makes get() return one
      // instance for the life of this component.
      bookmarkMainViewModelProvider = DoubleCheck.provider((Provider) bookmarkMainFragmentViewModelProvider);
      // The launcher and the whole event chain below are not wrapped in DoubleCheck, so each get()
      // builds a fresh instance. They must still be assigned before
      // bookmarkItemFragmentViewModelProvider, which is the only consumer of
      // eventSettingsManagerProvider and itemScreenLauncherProvider here.
      itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManagerProvider,
          DaggerSubcomponent.this.itemDetailRepositoryProvider);
      // The event chain runs network and cache first, then the repository from those two, then the
      // settings manager from the repository.
      eventServiceNetworkProvider = EventModule_ProvideEventServiceNetworkFactory.create(
          DaggerSubcomponent.this.ichibaClientProvider, DaggerSubcomponent.this.requestQueueProvider);
      eventServiceCacheProvider = EventModule_ProvideEventServiceCacheFactory.create(
          DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider,
          DaggerSubcomponent.this.cacheProvider);
      eventRepositoryProvider = EventModule_ProvideEventRepositoryFactory.create(eventServiceNetworkProvider,
          eventServiceCacheProvider);
      eventSettingsManagerProvider = EventModule_ProvideEventSettingManagerFactory.create(
          DaggerSubcomponent.this.contextProvider, eventRepositoryProvider);
      // This has ten arguments, and their order must match the factory's create signature. Several
      // share a type family (Provider of app-level singletons), so a swap may still compile only
      // where the types happen to match.
      bookmarkItemFragmentViewModelProvider = BookmarkItemFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider,
          bookmarkRepositoryProvider, DaggerSubcomponent.this.memberRepositoryProvider,
          DaggerSubcomponent.this.defaultPrefectureProvider, DaggerSubcomponent.this.configManagerProvider,
          DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, itemScreenLauncherProvider,
          DaggerSubcomponent.this.itemDetailRepositoryProvider, eventSettingsManagerProvider);
      bookmarkItemViewModelProvider = DoubleCheck.provider((Provider) bookmarkItemFragmentViewModelProvider);
      bookmarkShopFragmentViewModelProvider = BookmarkShopFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider,
          bookmarkRepositoryProvider, DaggerSubcomponent.this.defaultPrefectureProvider,
          DaggerSubcomponent.this.memberRepositoryProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider,
          DaggerSubcomponent.this.configManagerProvider);
      bookmarkShopViewModelProvider = DoubleCheck.provider((Provider) bookmarkShopFragmentViewModelProvider);
      bookmarkListItemSelectFragmentViewModelProvider = BookmarkListItemSelectFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider,
          bookmarkRepositoryProvider);
      bookmarkListItemSelectViewModelProvider =
          DoubleCheck.provider((Provider) bookmarkListItemSelectFragmentViewModelProvider);
      bookmarkListItemMoveFragmentViewModelProvider = BookmarkListItemMoveFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider,
          bookmarkRepositoryProvider);
      bookmarkListItemMoveViewModelProvider =
          DoubleCheck.provider((Provider) bookmarkListItemMoveFragmentViewModelProvider);
      bookmarkMemoItemFragmentViewModelProvider = BookmarkMemoItemFragmentViewModel_Factory.create(
          DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider,
          bookmarkRepositoryProvider);
      bookmarkMemoItemViewModelProvider = DoubleCheck.provider((Provider) bookmarkMemoItemFragmentViewModelProvider);
    }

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

    /**
     * Fields are set one after another. If a getter returns null partway, checkNotNull throws
     * after the earlier fields are already set, and app is left partly injected. Each getter is
     * called again on every injection, so repeat calls reuse whatever scoping appComponent
     * applies. Nothing here adds any.
     */
    public final App injectApp(App app) {
      App_MembersInjector.injectRequestQueue(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
              "Cannot return null from a non-@Nullable component method"));
      // The same instance that was passed in is returned, so callers may chain on it.
      return app;
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The receiver gets its manager and both trackers straight from appComponent. A null from any
     * of them throws before the remaining fields are set.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public void inject(Tracker tracker) {
      injectTracker(tracker);
    }

    /**
     * The RatTracker is injected twice: first through the BaseTrackingActivity injector for the
     * superclass field, then through the subclass injector. Both values come from separate
     * getRatTracker() calls, so they are the same object only if appComponent returns one
     * instance.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      // This sits between the two tracker injections. A null cart badge manager throws after the
      // superclass tracker is set and before the subclass one is.
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return badge;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each fragment injection builds its own DaggerViewModelFactory. Because the map values are
     * memoized providers, the view model resolved through any of these factories is the same
     * object per class.
     */
    public final BookmarkItemFragment injectBookmarkItemFragment(BookmarkItemFragment fragment) {
      BookmarkItemFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(BookmarkListItemMoveFragment fragment) {
      injectBookmarkListItemMoveFragment(fragment);
    }

    /**
     * The move and select fragments share the memoized repository with the main and item view
     * models. A change made through one is visible to the others through the same repository
     * instance.
     */
    public final BookmarkListItemMoveFragment injectBookmarkListItemMoveFragment(
        BookmarkListItemMoveFragment fragment) {
      BookmarkListItemMoveFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final BookmarkListItemSelectFragment injectBookmarkListItemSelectFragment(
        BookmarkListItemSelectFragment fragment) {
      BookmarkListItemSelectFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(BaseActivityWithCartBadge badge) {
      injectBaseActivityWithCartBadge(badge);
    }

    /**
     * Unlike the void inject methods, this returns the holder, so the caller can use the injected
     * object inline.
     */
    @Override
    public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder holder) {
      return injectBaseFragmentHolder(holder);
    }

    public final BookmarkMainFragment injectBookmarkMainFragment(BookmarkMainFragment fragment) {
      BookmarkMainFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMemberRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationPostTask task) {
      injectNotificationPostTask(task);
    }

    public final BookmarkMemoItemFragment injectBookmarkMemoItemFragment(BookmarkMemoItemFragment fragment) {
      BookmarkMemoItemFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }
  }
}
