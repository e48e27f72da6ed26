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
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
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
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryComponent;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget;
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget_MembersInjector;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Builds object graphs from the providers held in its fields and from appComponent. Provider
 * fields are public and non-final, so each must be assigned before
 * PurchaseHistoryComponentImpl.initialize() reads it.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<NotificationManager> notificationManager;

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

  /**
   * Every getX() and injectX() below forwards to this component. A null from any of its getters
   * becomes a NullPointerException through Preconditions.checkNotNull instead of a null being
   * handed out.
   */
  public final AppComponent appComponent;

  /**
   * An inner, non-static class, so it reads the enclosing instance's provider fields through
   * DaggerSubcomponent.this. The DoubleCheck-wrapped providers live in this instance, so their
   * cached objects are shared only by callers of the same PurchaseHistoryComponentImpl.
   */
  public final class PurchaseHistoryComponentImpl implements PurchaseHistoryComponent {
    public Provider<PurchaseHistoryServiceNetwork> providePurchaseHistoryServiceNetworkProvider;

    public Provider<PurchaseHistoryServiceCache> providePurchaseHistoryServiceCacheProvider;

    public Provider<PurchaseHistoryRepository> providePurchaseHistoryRepositoryProvider;

    public Provider<BookmarkMainServiceLocal> provideBookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> provideBookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> provideBookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> provideBookmarkRepositoryProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<EventServiceNetwork> provideEventServiceNetworkProvider;

    public Provider<EventServiceCache> provideEventServiceCacheProvider;

    public Provider<EventRepository> provideEventRepositoryProvider;

    public Provider<EventSettingsManager> provideEventSettingManagerProvider;

    public Provider<PurchaseHistoryFragmentViewModel> purchaseHistoryFragmentViewModelProvider;

    public Provider<ViewModel> purchaseHistoryFragmentViewModelProvider2;

    public Provider<PurchaseHistorySearchFragmentViewModel> purchaseHistorySearchFragmentViewModelProvider;

    public Provider<ViewModel> purchaseHistorySearchFragmentViewModelProvider2;

    public Provider<PurchaseHistoryInfoDialogViewModel> purchaseHistoryInfoDialogViewModelProvider;

    public Provider<ViewModel> purchaseHistoryInfoDialogViewModelProvider2;

    /**
     * Must run before any other method of this class that reads these fields; otherwise
     * injectDeliveryStatusWidgetMembers sees a null provider. The assignments are in dependency
     * order. Each create(...) call reads field values at the moment it runs, so moving a line
     * above the providers it passes would hand it null. For example, the repository at the third
     * step needs the network and cache providers from the first two.
     */
    public final void initialize() {
      // DoubleCheck.provider makes this provider create its value once and then return that same
      // object from every get(), even across threads. Every purchase-history user in this
      // component therefore shares one network service.
      this.providePurchaseHistoryServiceNetworkProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      this.providePurchaseHistoryServiceCacheProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      // This is the repository that injectDeliveryStatusWidgetMembers and the purchase-history
      // view models all receive. Because it is wrapped, they observe a single shared instance.
      this.providePurchaseHistoryRepositoryProvider = DoubleCheck.provider(PurchaseHistoryModule_ProvidePurchaseHistoryRepositoryFactory.create(providePurchaseHistoryServiceNetworkProvider, providePurchaseHistoryServiceCacheProvider));
      this.provideBookmarkMainServiceLocalProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
      this.provideBookmarkServiceNetworkProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      // Takes the same context, loginService and cacheProvider as the purchase-history cache
      // above. Both cache providers are backed by one CacheProvider.
      this.provideBookmarkServiceCacheProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      this.provideBookmarkRepositoryProvider = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(provideBookmarkMainServiceLocalProvider, provideBookmarkServiceNetworkProvider, provideBookmarkServiceCacheProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // ItemScreenLauncher.
      this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);
      // None of the event providers here is wrapped in DoubleCheck. Each view model built through
      // them gets fresh event service, repository and settings manager objects rather than shared
      // ones.
      this.provideEventServiceNetworkProvider = EventModule_ProvideEventServiceNetworkFactory.create(DaggerSubcomponent.this.ichibaClient, DaggerSubcomponent.this.webApi);
      this.provideEventServiceCacheProvider = EventModule_ProvideEventServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider);
      this.provideEventRepositoryProvider = EventModule_ProvideEventRepositoryFactory.create(provideEventServiceNetworkProvider, provideEventServiceCacheProvider);
      this.provideEventSettingManagerProvider = EventModule_ProvideEventSettingManagerFactory.create(DaggerSubcomponent.this.context, provideEventRepositoryProvider);
      // Unwrapped factory; a get() on this field alone would build a new view model each time. The
      // wrapped Provider<ViewModel> on the next line is the one that caches.
      this.purchaseHistoryFragmentViewModelProvider = PurchaseHistoryFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.memberRepository, DaggerSubcomponent.this.ratTracker, providePurchaseHistoryRepositoryProvider, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.adjustTracker, provideBookmarkRepositoryProvider, itemScreenLauncherProvider, DaggerSubcomponent.this.itemDetailRepository, provideEventSettingManagerProvider);
      // The raw Provider cast re-types the provider as Provider<ViewModel>. Java generics are
      // invariant, so Provider<PurchaseHistoryFragmentViewModel> cannot be assigned directly. The
      // cast is sound because the view model is a ViewModel. Once wrapped, this provider returns
      // the same view model for the life of this component instance.
      this.purchaseHistoryFragmentViewModelProvider2 = DoubleCheck.provider((Provider) purchaseHistoryFragmentViewModelProvider);
      this.purchaseHistorySearchFragmentViewModelProvider = PurchaseHistorySearchFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, providePurchaseHistoryRepositoryProvider, DaggerSubcomponent.this.configManager);
      // Same pattern: one cached search view model per component instance. It shares the
      // purchase-history repository with the fragment view model.
      this.purchaseHistorySearchFragmentViewModelProvider2 = DoubleCheck.provider((Provider) purchaseHistorySearchFragmentViewModelProvider);
      this.purchaseHistoryInfoDialogViewModelProvider = PurchaseHistoryInfoDialogViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker);
      // Same pattern for the info dialog view model, which depends only on the application and the
      // tracker.
      this.purchaseHistoryInfoDialogViewModelProvider2 = DoubleCheck.provider((Provider) purchaseHistoryInfoDialogViewModelProvider);
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      // The exception message names the broken contract: this method may not return null, so a
      // null from appComponent fails here rather than at the caller.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Injects fields in the order written and stops at the first getter that returns null. In that
     * case the NullPointerException leaves the earlier fields of instance already set and the
     * later ones untouched. It returns the same instance it was given.
     */
    public final App injectAppMembers(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      // The same NotificationSettingsManager getter also backs getNotificationSettingsManager()
      // above.
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationActivity(NotificationActivity arg0) {
      injectNotificationActivityMembers(arg0);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Three fields, each fetched from appComponent at call time and null-checked. A failure on one
     * leaves the earlier ones injected.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(Tracker arg0) {
      injectTrackerMembers(arg0);
    }

    /**
     * The tracker is injected twice: once through the BaseTrackingActivity injector and once
     * through this class's own injector. appComponent.getRatTracker() is called separately for
     * each, and the base-class field is set first.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge instance) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the cart badge manager is injected. Nothing from this component's own initialize() is
     * used, so this works before initialize() has run.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(BaseActivityWithCartBadge arg0) {
      injectBaseActivityWithCartBadgeMembers(arg0);
    }

    /**
     * Returns the same holder it receives, so a caller can inject and use it in one expression.
     */
    @Override
    public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder arg0) {
      return injectBaseFragmentHolderMembers(arg0);
    }

    /**
     * Unlike the other injectors, this reads a provider set in initialize(); calling it earlier
     * throws a NullPointerException. The repository it injects is the same cached one the
     * purchase-history view models use.
     */
    public final DeliveryStatusWidget injectDeliveryStatusWidgetMembers(DeliveryStatusWidget instance) {
      DeliveryStatusWidget_MembersInjector.injectPurchaseHistoryRepository(instance, providePurchaseHistoryRepositoryProvider.get());
      return instance;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask arg0) {
      injectNotificationPostTaskMembers(arg0);
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the tracker; the holder is returned to allow chaining.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolderMembers(BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(PurchaseHistoryFragment arg0) {
      injectPurchaseHistoryFragmentMembers(arg0);
    }

    /**
     * Fills five fields from appComponent in order. A null from any getter throws and leaves the
     * remaining fields unset. Context and resources come from appComponent, not from the
     * fragment's host.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolderMembers(BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask arg0) {
      injectNotificationSettingsUpdateTaskMembers(arg0);
    }

    @Override
    public RequestQueue getRequestQueue() {
      // Returns appComponent's queue, the same one injectAppMembers gives to App. Requests queued
      // through either share it.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
