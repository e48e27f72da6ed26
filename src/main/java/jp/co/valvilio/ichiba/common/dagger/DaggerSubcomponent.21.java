package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.fingerprint.FingerPrintHelper_Factory;
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl_Factory;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences_Factory;
import jp.co.valvilio.android.notification.NotificationActivity;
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
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.webview.dagger.FingerPrintModule_ProvideFingerPrintManagerFactory;
import jp.co.valvilio.ichiba.webview.dagger.LinkInterceptorModule_ProvideLinkInterceptExecutorFactory;
import jp.co.valvilio.ichiba.webview.dagger.LinkInterceptorModule_ProvideLinkInterceptHelperFactory;
import jp.co.valvilio.ichiba.webview.dagger.LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory;
import jp.co.valvilio.ichiba.webview.dagger.WebViewComponent;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutorImpl;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutorImpl_Factory;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl_Factory;
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel;
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel_Factory;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelperImpl;
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelperImpl_Factory;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Providers here are read by WebViewComponentImpl.initialize at the moment it runs. Any that are
 * still unset then stay null inside the factories built from them.
 */
public final class DaggerSubcomponent implements Subcomponent {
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

  public Provider<VersioningManager> versioningManagerProvider;

  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> environmentProvider;

  public Provider<LoginManager> loginManagerProvider;

  /**
   * Every getter and member injection below asks this component on each call; nothing fetched
   * through it is cached here.
   */
  public final AppComponent appComponent;

  /**
   * Non-static inner class: it reads the enclosing component's providers and appComponent. Its own
   * providers are null until initialize() runs. Memoized ones are shared per instance of this
   * class, not across instances.
   */
  public final class WebViewComponentImpl implements WebViewComponent {
    public Provider<ViewModel> viewModelProvider2;

    public Provider<PurchaseHistoryInfoDialogViewModel> purchaseHistoryInfoDialogViewModelProvider;

    public Provider<ViewModel> viewModelProvider3;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<PurchaseHistoryServiceCache> providePurchaseHistoryServiceCacheProvider;

    public Provider<FingerPrintPreferences> fingerPrintPreferencesProvider;

    public Provider<FingerPrintManagerImpl> fingerPrintManagerImplProvider;

    public Provider<FingerPrintManager> provideFingerPrintManagerProvider;

    public Provider<LinkInterceptMatcherImpl> linkInterceptMatcherImplProvider;

    public Provider<LinkInterceptMatcher> provideLinkInterceptorMatcherProvider;

    public Provider<LinkInterceptExecutorImpl> linkInterceptExecutorImplProvider;

    public Provider<LinkInterceptExecutor> provideLinkInterceptExecutorProvider;

    public Provider<LinkInterceptHelperImpl> linkInterceptHelperImplProvider;

    public Provider<LinkInterceptHelper> provideLinkInterceptHelperProvider;

    public Provider<WebViewViewModel> webViewViewModelProvider;

    public Provider<ViewModel> webViewViewModelProvider2;

    public Provider<PurchaseHistoryServiceNetwork> providePurchaseHistoryServiceNetworkProvider;

    public Provider<PurchaseHistoryRepository> providePurchaseHistoryRepositoryProvider;

    public Provider<BookmarkMainServiceLocal> provideBookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> provideBookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> provideBookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> provideBookmarkRepositoryProvider;

    public Provider<EventServiceNetwork> provideEventServiceNetworkProvider;

    public Provider<EventServiceCache> provideEventServiceCacheProvider;

    public Provider<EventRepository> provideEventRepositoryProvider;

    public Provider<EventSettingsManager> provideEventSettingManagerProvider;

    public Provider<PurchaseHistoryFragmentViewModel> purchaseHistoryFragmentViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    public Provider<PurchaseHistorySearchFragmentViewModel> purchaseHistorySearchFragmentViewModelProvider;

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      // checkNotNull throws NullPointerException with this message when the app component returns
      // null. The app component is consulted on every call.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    // Builds the provider graph of this component; later providers depend on earlier ones.
    public final void initialize() {
      // Order matters throughout initialize: each factory keeps the provider it is given, so a
      // provider must be assigned before a later line passes it on, or that factory holds null.
      // This launcher provider is not memoized, so each get() may yield a new ItemScreenLauncher.
      this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.itemDetailRepositoryProvider);

      // Memoized. The same purchase history cache instance reaches both the WebView view model and
      // the purchase history repository built further down.
      this.providePurchaseHistoryServiceCacheProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProvider));

      this.fingerPrintPreferencesProvider = FingerPrintPreferences_Factory.create(DaggerSubcomponent.this.contextProvider);

      // Depends on fingerPrintPreferencesProvider from the line above, which is not memoized, so
      // each new manager also gets fresh preferences.
      this.fingerPrintManagerImplProvider = FingerPrintManagerImpl_Factory.create(DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.loginManagerProvider, DaggerSubcomponent.this.accountServiceProvider, fingerPrintPreferencesProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.ichibaClientProvider, FingerPrintHelper_Factory.create());

      // Not wrapped in DoubleCheck, so each get() may produce a separate FingerPrintManagerImpl.
      this.provideFingerPrintManagerProvider = FingerPrintModule_ProvideFingerPrintManagerFactory.create(fingerPrintManagerImplProvider);

      this.linkInterceptMatcherImplProvider = LinkInterceptMatcherImpl_Factory.create(DaggerSubcomponent.this.configManagerProvider);

      // The matcher is memoized, and the executor below is built on this wrapped provider, so
      // every executor sees one matcher for the life of this component.
      this.provideLinkInterceptorMatcherProvider = DoubleCheck.provider(LinkInterceptorModule_ProvideLinkInterceptorMatcherFactory.create(linkInterceptMatcherImplProvider));

      this.linkInterceptExecutorImplProvider = LinkInterceptExecutorImpl_Factory.create(DaggerSubcomponent.this.applicationProvider, provideLinkInterceptorMatcherProvider);

      this.provideLinkInterceptExecutorProvider = DoubleCheck.provider(LinkInterceptorModule_ProvideLinkInterceptExecutorFactory.create(linkInterceptExecutorImplProvider));

      // The executor provider is the memoized one, so helpers built here share one executor.
      this.linkInterceptHelperImplProvider = LinkInterceptHelperImpl_Factory.create(WebViewComponentImpl.this.provideLinkInterceptExecutorProvider);

      this.provideLinkInterceptHelperProvider = DoubleCheck.provider(LinkInterceptorModule_ProvideLinkInterceptHelperFactory.create(linkInterceptHelperImplProvider));

      // Receives a mix of memoized providers (cache, link intercept helper) and per-call ones
      // (launcher, fingerprint manager), so only some of its collaborators are shared with other
      // view models.
      this.webViewViewModelProvider = WebViewViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.webViewCookieHelperProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.advertisingInfoManagerProvider, DaggerSubcomponent.this.environmentProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, DaggerSubcomponent.this.ratTrackerProvider, WebViewComponentImpl.this.itemScreenLauncherProvider, WebViewComponentImpl.this.providePurchaseHistoryServiceCacheProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cartBadgeManagerProvider, WebViewComponentImpl.this.provideFingerPrintManagerProvider, DaggerSubcomponent.this.accountServiceProvider, WebViewComponentImpl.this.provideLinkInterceptHelperProvider, DaggerSubcomponent.this.memberRepositoryProvider, DaggerSubcomponent.this.analyticsServiceProvider);

      // DoubleCheck memoizes the WebView view model, so every get() on this component returns the
      // first instance built. The raw cast only lets the typed provider be stored in a
      // Provider<ViewModel> field.
      this.webViewViewModelProvider2 = DoubleCheck.provider((Provider) webViewViewModelProvider);

      this.providePurchaseHistoryServiceNetworkProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));

      // Built from the two memoized services above, so it shares its cache instance with the
      // WebView view model.
      this.providePurchaseHistoryRepositoryProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory.create(WebViewComponentImpl.this.providePurchaseHistoryServiceNetworkProvider, WebViewComponentImpl.this.providePurchaseHistoryServiceCacheProvider));

      this.provideBookmarkMainServiceLocalProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.contextProvider));

      this.provideBookmarkServiceNetworkProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApiProvider));

      this.provideBookmarkServiceCacheProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProvider));

      // Memoized, and built on the three memoized bookmark services, so one repository and one set
      // of services serve the whole component.
      this.provideBookmarkRepositoryProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(WebViewComponentImpl.this.provideBookmarkMainServiceLocalProvider, WebViewComponentImpl.this.provideBookmarkServiceNetworkProvider, WebViewComponentImpl.this.provideBookmarkServiceCacheProvider));

      // None of the event providers is memoized. Each EventSettingsManager therefore gets its own
      // repository, network service and cache.
      this.provideEventServiceNetworkProvider = EventModule_ProvideEventServiceNetworkFactory.create(DaggerSubcomponent.this.ichibaClientProvider, DaggerSubcomponent.this.requestQueueProvider);

      this.provideEventServiceCacheProvider = EventModule_ProvideEventServiceCacheFactory.create(DaggerSubcomponent.this.contextProvider, DaggerSubcomponent.this.loginServiceProvider, DaggerSubcomponent.this.cacheProvider);

      this.provideEventRepositoryProvider = EventModule_ProvideEventRepositoryFactory.create(WebViewComponentImpl.this.provideEventServiceNetworkProvider, WebViewComponentImpl.this.provideEventServiceCacheProvider);

      this.provideEventSettingManagerProvider = EventModule_ProvideEventSettingManagerFactory.create(DaggerSubcomponent.this.contextProvider, WebViewComponentImpl.this.provideEventRepositoryProvider);

      // Shares the memoized purchase history and bookmark repositories with other consumers, but
      // gets its own launcher and event settings manager.
      this.purchaseHistoryFragmentViewModelProvider = PurchaseHistoryFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ichibaInAppLoginManagerProvider, DaggerSubcomponent.this.ratTrackerProvider, WebViewComponentImpl.this.providePurchaseHistoryRepositoryProvider, DaggerSubcomponent.this.configManagerProvider, DaggerSubcomponent.this.defaultPrefectureProvider, WebViewComponentImpl.this.provideBookmarkRepositoryProvider, WebViewComponentImpl.this.itemScreenLauncherProvider, DaggerSubcomponent.this.itemDetailRepositoryProvider, WebViewComponentImpl.this.provideEventSettingManagerProvider);

      // Memoized as a ViewModel; the first instance built is returned on every later get().
      this.viewModelProvider = DoubleCheck.provider((Provider) purchaseHistoryFragmentViewModelProvider);

      this.purchaseHistorySearchFragmentViewModelProvider = PurchaseHistorySearchFragmentViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider, WebViewComponentImpl.this.providePurchaseHistoryRepositoryProvider, DaggerSubcomponent.this.configManagerProvider);

      // viewModelProvider2 holds the search view model. The numbered names do not follow the field
      // declaration order.
      this.viewModelProvider2 = DoubleCheck.provider((Provider) purchaseHistorySearchFragmentViewModelProvider);

      this.purchaseHistoryInfoDialogViewModelProvider = PurchaseHistoryInfoDialogViewModel_Factory.create(DaggerSubcomponent.this.applicationProvider, DaggerSubcomponent.this.ratTrackerProvider);

      // viewModelProvider3 holds the info dialog view model.
      this.viewModelProvider3 = DoubleCheck.provider((Provider) purchaseHistoryInfoDialogViewModelProvider);
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fields are set in this order. If any getter returns null, the NullPointerException leaves
     * the fields after it unset on the instance. The same instance is returned for chaining.
     */
    public final App injectApp(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      // Uses the same app component getter as getNotificationSettingsManager above, so both go
      // through one source.
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(Tracker tracker) {
      injectTracker(tracker);
    }

    /**
     * Same pattern as injectApp: a null from any getter stops injection part way. The receiver
     * passed in is returned.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyHelper(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyHelper(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The BaseTrackingActivity injector runs first, then the cart badge injector. getRatTracker is
     * called once for each injector that sets a tracker.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return badge;
    }

    /**
     * Goes through the app component and the same null check as the other getters.
     */
    @Override
    public NotificationManager.WrapperFactory getNotificationManagerWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManagerWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
