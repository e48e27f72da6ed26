/*
 * Wires app-wide dependencies into Android activities, fragments, receivers and background tasks
 * by delegating to one AppComponent supplied through the Builder. The getters and inject methods
 * go back to that component on every call and pass each result through Preconditions.checkNotNull,
 * so a null from the component becomes a NullPointerException at lookup time rather than later at
 * first use. The constructor wraps eight AppComponent accessors as Provider adapters, and the
 * nested component classes combine these with module factories to build the affiliate service, the
 * search history repository and the fingerprint manager. The eventComponent,
 * appConfigActivityComponent and appLinksActivityComponent methods each return a fresh nested
 * component, so anything memoized with DoubleCheck lasts only as long as that nested instance.
 * Instances can be created only through builder().setAppComponent(...).build(), because the
 * constructor is private.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.valvilio.tech.mobile.analytics.AnalyticsManager;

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
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.applinks.AppLinksActivity;
import jp.co.valvilio.android.applinks.affiliate.AffiliateService;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.di.module.AffiliateModule;
import jp.co.valvilio.android.common.di.module.AffiliateModule_ProvideAffiliateServiceFactory;
import jp.co.valvilio.android.common.di.module.FingerPrintModule_ProvideFingerPrintManagerFactory;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.fingerprint.FingerPrintHelper_Factory;
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl_Factory;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences_Factory;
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
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshService;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshService_MembersInjector;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshTask;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventRepositoryFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceCacheFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceNetworkFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventSettingManagerFactory;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchHistoryServiceDatabaseFactory;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;
import jp.co.valvilio.ichiba.settings.AppSettingsActivity;
import jp.co.valvilio.ichiba.settings.AppSettingsActivity_MembersInjector;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements AppComponentSubcomponentCreator as a thin layer over an AppComponent. Apart from its
 * Provider adapters and the nested components it creates, it holds no objects of its own, so every
 * dependency it hands out comes from that AppComponent.
 */
public final class DaggerAppComponentSubcomponentCreator implements AppComponentSubcomponentCreator {
  /**
   * Forwards straight to the wrapped component. Unlike the getters further down, the methods that
   * return subcomponents do not pass the result through checkNotNull, so whatever AppComponent
   * returns reaches the caller unchanged, including null.
   */
  @Override
  public SearchHistoryComponent searchSuggestionComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.searchSuggestionComponent();
  }

  /**
   * Plain pass-through like searchSuggestionComponent: the refine-screen component comes from
   * AppComponent, and no class nested here is involved.
   */
  @Override
  public SearchRefineActivityComponent searchRefineActivityComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.searchRefineActivityComponent();
  }

  /**
   * Returns whatever FragmentComponent the AppComponent produces. No field of this class is read
   * or changed, so any scoping of the result is decided by AppComponent.
   */
  @Override
  public FragmentComponent fragmentComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.fragmentComponent();
  }

  /**
   * The fully qualified return type names the SearchResultActivityComponent in this package. The
   * call is a bare delegation with no null check and no caching.
   */
  @Override
  public jp.co.valvilio.android.common.di.component.subcomponent.SearchResultActivityComponent searchResultActivityComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.searchResultActivityComponent();
  }

  /**
   * Delegates to AppComponent. Whether repeated calls yield the same recommend-item component
   * depends entirely on that component's implementation.
   */
  @Override
  public jp.co.valvilio.android.common.di.component.subcomponent.RecommendItemComponent recommendItemComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.recommendItemComponent();
  }

  /**
   * Passes through the BookmarkComponent from AppComponent without wrapping or storing it.
   */
  @Override
  public jp.co.valvilio.android.common.di.component.subcomponent.BookmarkComponent myShopBookmarkComponent() {
    return DaggerAppComponentSubcomponentCreator.this.component.myShopBookmarkComponent();
  }

  /**
   * Hands SmartCouponFragment injection entirely to AppComponent, so the fragment receives exactly
   * the fields that component's inject overload sets.
   */
  @Override
  public void inject(jp.co.valvilio.android.search.smartcoupon.SmartCouponFragment smartCouponFragment) {
    DaggerAppComponentSubcomponentCreator.this.component.inject(smartCouponFragment);
  }

  /**
   * The compiler picks this overload from the static parameter type. The SearchSuggestionActivity
   * is forwarded unchanged to AppComponent's matching inject method.
   */
  @Override
  public void inject(jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity searchSuggestionActivity) {
    DaggerAppComponentSubcomponentCreator.this.component.inject(searchSuggestionActivity);
  }

    /**
     * The single source of every dependency. It is set once in the constructor and then read by
     * the getters, by the member helpers, and, through the outer-instance reference, by every
     * nested component class.
     */
    public final AppComponent component;

    /**
     * Adapter that calls AppComponent.getContext() on each get(). In
     * AppConfigActivityComponentImpl it is the input for both the search history database factory
     * and the fingerprint preferences factory.
     */
    public Provider<Context> contextProvider;

    /**
     * Input to the fingerprint manager factory. Like the other adapter fields, it stays null until
     * initialize runs, and the constructor runs initialize before any nested component can be
     * created.
     */
    public Provider<LoginService> loginServiceProvider;

    /**
     * Holds the sdtd LoginManager from getLoginManager(). This is a different type from the
     * IchibaInAppLoginManager that the BaseFragment and BaseActivity holders receive in their
     * loginManager slot.
     */
    public Provider<LoginManager> loginManagerProvider;

    /**
     * In the shown code, this adapter is read in one place only: as an argument to
     * FingerPrintManagerImpl_Factory.
     */
    public Provider<AccountService> accountServiceProvider;

    /**
     * Consumed by the fingerprint manager factory. The getters and member helpers skip this
     * adapter and call component.getConfigManager() directly.
     */
    public Provider<ConfigManager> configManagerProvider;

    /**
     * One adapter instance is shared by two nested components: the affiliate service factory in
     * AppLinksActivityComponentImpl and the fingerprint manager factory in
     * AppConfigActivityComponentImpl.
     */
    public Provider<IchibaClient> ichibaClientProvider;

    /**
     * Passed as the first provider argument to the affiliate service factory. The getters reach
     * the same component method without going through it.
     */
    public Provider<CookieHelper> cookieHelperProvider;

    /**
     * Third provider argument to the affiliate service factory. EventComponentImpl does not use
     * it; it calls component.getRequestQueue() directly when it builds the network service.
     */
    public Provider<RequestQueue> requestQueueProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * AppComponent. The field is assigned before initialize, although initialize reads only its
     * parameter.
     */
    private DaggerAppComponentSubcomponentCreator(AppComponent componentParam)  {
      this.component = componentParam;
      initialize(componentParam);
    }

    /**
     * Each call returns a new, empty Builder; builders share nothing.
     */
    public static Builder builder()  {
      return new Builder();
    }

    /**
     * Wraps eight AppComponent accessors as Provider objects. The adapters cache nothing, so each
     * get() goes back to the component; where memoization is needed, the nested components add it
     * with DoubleCheck. These fields must be filled before any nested component exists, because
     * the nested initialize methods read them and would otherwise capture null references.
     */
    public final void initialize(final AppComponent componentParam) {
      this.contextProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getContext(componentParam);
      this.loginServiceProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getLoginService(componentParam);
      this.loginManagerProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager(componentParam);
      this.accountServiceProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getAccountService(componentParam);
      this.configManagerProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager(componentParam);
      this.ichibaClientProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient(componentParam);
      this.cookieHelperProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper(componentParam);
      this.requestQueueProvider = new jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue(componentParam);
    }

    /**
     * Sets fourteen fields on App in a fixed order, fetching each value from the component just
     * before it is set. If any lookup returns null, checkNotNull throws after the earlier fields
     * have already been written, so App is left partly injected. Returns the same instance it was
     * given, so callers may chain the call or ignore the result.
     */
    public final App injectAppMembers(App instance) {
      // The order of these calls affects only which fields are already set when a later lookup
      // fails. No field depends on another being set first.
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(component.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(component.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(component.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(component.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(component.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(component.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      // FeatureFlag and AnalyticsService are set last. A null from any earlier getter therefore
      // leaves both unset.
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(component.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(component.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The Appboy receiver gets three collaborators: the Appboy manager, the AdjustTracker and the
     * RatTracker, looked up from the component in that order each time this runs.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(component.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two injector classes write into one activity. BaseTrackingActivity_MembersInjector first
     * sets the RatTracker field declared on the tracking base class;
     * BaseActivityWithCartBadge_MembersInjector then sets the cart badge manager and its own
     * RatTracker field. As a result, getRatTracker() is called twice, once for each field.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
        BaseActivityWithCartBadge instance) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The receiver's settingsManager slot is filled from getNotificationSettingsManager() and its
     * notificationManager slot from getNotificationManager(). Each value is checked for null
     * before it is set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * CartBadgeRefreshTask receives a single field, the cart badge manager, from the same lookup
     * that the cart badge activity uses.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * setCookieHelper receives the WebViewCookieHelper, not the CookieHelper returned by
     * getCookieHelper(). These are two separate component methods with different types.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
        CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(component.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * injectEasyIdManager is given the EncryptedEasyIdManager from the component, checked for
     * null.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * MockActivity needs only the MockProvider. The MockService is not set on it here.
     */
    public final MockActivity injectMockActivityMembers(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * NotificationActivity receives an EncryptedEasyIdManager and then a RatTracker. If the first
     * lookup throws, the tracker is never set.
     */
    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The click, dismiss and post tasks all take a PushNotificationManager; the click task takes
     * nothing else.
     */
    public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same wiring as the click task: one PushNotificationManager and nothing more.
     */
    public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Besides the notification manager, the fragment receives a
     * NotificationManager.WrapperFactory, a type nested inside NotificationManager that comes from
     * getWrapperFactory().
     */
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(component.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Among the notification tasks here, the post task is the only one that also receives a
     * RequestQueue. The queue is fetched from the component directly, not through
     * requestQueueProvider.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The refresh task takes the NotificationManager, whereas the click, dismiss and post tasks
     * take the PushNotificationManager.
     */
    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The settings fragment, the settings refresh task and the settings update task each receive a
     * NotificationSettingsManager; they differ only in the name of the injector method used.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * One field, the NotificationSettingsManager, is checked for null and then set.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The update task's slot is named settingsManager, but it is filled from the same
     * getNotificationSettingsManager() lookup as the refresh task.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * ConfigRefreshTask gets the ConfigManager from the component directly, not through
     * configManagerProvider.
     */
    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * PlayerActivity is injected with the RatTracker alone.
     */
    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Tracker, like PlayerActivity, has only its RatTracker set.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fills the holder object that BaseFragment uses for injection, not the fragment itself, and
     * returns the holder so the caller can read its fields. Five values are set in order: config
     * manager, resources, context, login service and login manager.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method"));
      // Context and Resources come from two separate component methods; this code does not derive
      // one from the other.
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // The loginManager slot is filled from getIchibaInAppLoginManager(), not getLoginManager(),
      // so this holder receives the in-app manager rather than the sdtd LoginManager.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The activity holder gets a subset of the fragment holder's values: the ConfigManager and the
     * in-app login manager, with no resources, context or login service.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The tracking-fragment holder receives only a RatTracker and is returned to the caller.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The injector method is named injectMRatTracker, but its value comes from the same
     * getRatTracker() lookup as the other tracking holders.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectMRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Popup-window holders follow the same single-field pattern as the tracking-fragment holder.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each getter in this class asks the component again on every call and keeps nothing. A null
     * result becomes a NullPointerException carrying the message shown, raised here rather than at
     * the caller's later use of the value.
     */
    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(component.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The AnalyticsService returned here comes from the same component method whose result
     * injectAppMembers sets on App.
     */
    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(component.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Exposes the AppboyManager that the Appboy receiver helper also fetches from the component.
     */
    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(component.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The void injectors wrap the Members helpers and discard the returned instance, since the
     * object passed in is the one being modified.
     */
    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver broadcastReceiver) {
      injectAppboyBroadcastReceiverMembers(broadcastReceiver);
    }

    /**
     * Delegates to injectBaseActivityWithCartBadgeMembers, which sets the RatTracker on both the
     * tracking base-class field and the cart badge class field.
     */
    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivity) {
      injectBaseActivityWithCartBadgeMembers(baseActivity);
    }

    /**
     * Forwards to the helper that sets the settings manager and the notification manager, in that
     * order.
     */
    @Override
    public void injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
    }

    /**
     * Delegates to the helper that sets the cart badge manager.
     */
    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
    }

    /**
     * Exposes the same component lookup used by the cart badge activity and refresh task helpers.
     */
    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to the helper, so the receiver ends up holding the WebViewCookieHelper.
     */
    @Override
    public void injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiverMembers(cookieLoginBroadcastReceiver);
    }

    /**
     * Plain pass-through for the PitariRepository, with the same null check as every other getter.
     */
    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(component.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The RPointCardService comes from the component and is also one of the fourteen fields set on
     * App.
     */
    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(component.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the helper that sets the EncryptedEasyIdManager on the receiver.
     */
    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      injectEasyIdBroadCastReceiverMembers(easyIdBroadCastReceiver);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * IchibaClient is reachable both through this getter and through ichibaClientProvider for the
     * nested factories; both paths end in component.getIchibaClient().
     */
    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(component.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The AdjustTracker lookup is shared by the App helper and the Appboy receiver helper.
     */
    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * This RatTracker lookup feeds App, the cart badge activity, the Appboy receiver,
     * NotificationActivity, PlayerActivity, Tracker, the three tracking holders and
     * AppSettingsActivity, each through its own call to the component.
     */
    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Pass-through for the RatTrackerFlowController, checked for null like the other getters.
     */
    @Override
    public RatTrackerFlowController getRatTrackerFlowController() {
      return Preconditions.checkNotNull(component.getRatTrackerFlowController(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * AnalyticsManager is imported from the analytics library package. It is a different type from
     * AnalyticsService and comes from its own component method.
     */
    @Override
    public AnalyticsManager getAnalyticsManager() {
      return Preconditions.checkNotNull(component.getAnalyticsManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The contextProvider adapter calls this same component method; this getter simply adds
     * nothing on top of it.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the ConfigManager that the App, ConfigRefreshTask and both base-holder helpers also
     * fetch, each through its own call.
     */
    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Resources are exposed directly and are also one of the five values set on the BaseFragment
     * holder.
     */
    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the sdtd LoginManager. The base holders receive the IchibaInAppLoginManager instead,
     * so changing one lookup does not affect the other.
     */
    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(component.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(component.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Entry point for App injection: runs the fourteen-field helper and drops its return value.
     */
    @Override
    public void injectApp(App app) {
      injectAppMembers(app);
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(component.getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(component.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(component.getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The RequestQueue is reached in several ways: this getter, requestQueueProvider, and direct
     * calls in the App helper, the notification post helper and EventComponentImpl. Each way ends
     * in component.getRequestQueue().
     */
    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The IchibaInAppLoginManager fills the loginManager slot of both the BaseFragment and
     * BaseActivity holders.
     */
    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * WrapperFactory is a type nested in NotificationManager; NotificationFragment is injected
     * with it.
     */
    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(component.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(component.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivityMembers(activity);
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      // NotificationManager feeds NotificationFragment, the refresh task and the push-login
      // receiver.
      return Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * PushNotificationManager feeds the click, dismiss and post tasks.
     */
    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivityMembers(notificationActivity);
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask task) {
      injectNotificationDismissTaskMembers(task);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragmentMembers(notificationFragment);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask task) {
      injectNotificationPostTaskMembers(task);
    }

    /**
     * Passes the Volley ImageLoader through from the component with the usual null check.
     */
    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask task) {
      injectNotificationRefreshTaskMembers(task);
    }

    /**
     * Two cookie helpers are exposed: CookieHelper here and WebViewCookieHelper below. App
     * receives the former, and CookieLoginBroadcastReceiver receives the latter.
     */
    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(component.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(component.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(component.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
    }

    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(component.getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * CacheProvider is also needed by EventComponentImpl when it builds the event cache service.
     */
    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(component.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTaskMembers(configRefreshTask);
    }

    /**
     * Returns the holder rather than void, so the caller gets back the same object with its
     * RatTracker set.
     */
    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder trackingFragment) {
      return injectBaseTrackingFragmentHolder(trackingFragment);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivityMembers(playerActivity);
    }

    @Override
    public void injectTracker(Tracker tracker) {
      injectTrackerMembers(tracker);
    }

    /**
     * Application comes from a component method separate from getContext(); nothing here assumes
     * the two return the same object.
     */
    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(component.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(component.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the BaseFragment holder after its five fields have been set, so the fragment can
     * copy them out.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(
        BaseFragment.InjectionHolder baseFragment) {
      return injectBaseFragmentHolder(baseFragment);
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(
        BaseActivity.InjectionHolder baseActivity) {
      // Returns the activity holder with only its config manager and in-app login manager set.
      return injectBaseActivityHolder(baseActivity);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder spinnerFragment) {
      return injectAbstractSpinnerFragmentHolder(spinnerFragment);
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowHolder(holder);
    }

    /**
     * The mock service and mock provider are passed through like production services, and App
     * receives both.
     */
    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(component.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(component.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * DefaultPrefectureProvider and PrefectureProvider come from two separate component methods;
     * this class does not derive one from the other.
     */
    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(component.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Creates a new EventComponentImpl on every call. That component caches nothing, so each
     * injection it performs runs the whole settings-manager creation chain.
     */
    @Override
    public EventComponent eventComponent() {
      return new EventComponentImpl();
    }

    /**
     * Each call builds a new AppConfigActivityComponentImpl with its own DoubleCheck providers.
     * Activities injected through two separate calls therefore get their repository and
     * fingerprint manager from two separate memoized providers.
     */
    @Override
    public AppConfigActivityComponent appConfigActivityComponent() {
      return new AppConfigActivityComponentImpl();
    }

    /**
     * Returns a fresh AppLinksActivityComponentImpl on every call. Its affiliate service is
     * memoized per instance, not across calls.
     */
    @Override
    public AppLinksActivityComponent appLinksActivityComponent() {
      return new AppLinksActivityComponentImpl();
    }

    /**
     * Component for the app-links screen. It is an inner class so that it can read the outer
     * provider fields and the outer component.
     */
    public final class AppLinksActivityComponentImpl implements AppLinksActivityComponent {
      /**
       * Memoized AffiliateService. The underlying factory runs at most once per
       * AppLinksActivityComponentImpl, on the first get().
       */
      public Provider<AffiliateService> affiliateServiceProvider;

      /**
       * Each component instance creates and owns its own module object, which is passed to the
       * affiliate service factory.
       */
      public final AffiliateModule affiliateModule = new AffiliateModule();

      /**
       * Private; instances come from appLinksActivityComponent(). Because initialize runs here,
       * affiliateServiceProvider is non-null once the constructor returns.
       */
      private AppLinksActivityComponentImpl()  {
        initialize();
      }

      /**
       * Combines the module with three outer adapters: cookie helper, IchibaClient and request
       * queue. DoubleCheck.provider defers the factory call to the first get(), then returns that
       * one instance, using double-checked locking so concurrent first calls still get one object.
       * The outer adapters are already set, because the outer constructor filled them before this
       * component could be created.
       */
      @SuppressWarnings("unchecked")
      public final void initialize() {
        this.affiliateServiceProvider = DoubleCheck.provider(AffiliateModule_ProvideAffiliateServiceFactory.create(affiliateModule, DaggerAppComponentSubcomponentCreator.this.cookieHelperProvider, DaggerAppComponentSubcomponentCreator.this.ichibaClientProvider, DaggerAppComponentSubcomponentCreator.this.requestQueueProvider));
      }

      @SuppressWarnings("unchecked")
      public final AppLinksActivity injectAppLinksActivity(AppLinksActivity instance) {
        // AppLinksActivity injects through Hilt and has no members of its own to set here.
        return instance;
      }

      /**
       * Builds a new ItemScreenLauncher on every call from the component's ConfigManager and
       * ItemDetailRepository. Nothing is cached, and a null from either lookup throws before the
       * constructor runs.
       */
      public final ItemScreenLauncher createItemScreenLauncher() {
       return new ItemScreenLauncher(Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Interface entry point that delegates to the helper; the helper returns the activity
       * without setting any fields.
       */
      @Override
      public void inject(AppLinksActivity appLinksActivity) {
        injectAppLinksActivity(appLinksActivity);
      }
    }

    /**
     * Provides the same getters and injectors as the outer class. Because it is an inner class,
     * component resolves to the outer field, while calls such as injectAppMembers resolve to the
     * copies declared in this class: Java looks up a method name in the innermost class that
     * declares it.
     */
    public final class RakutenHomeActivityComponentImpl implements RakutenHomeActivityComponent {
      /**
       * As in the outer class, these subcomponent accessors reach AppComponent through the
       * qualified outer this and return its results without a null check.
       */
      @Override
      public SearchHistoryComponent searchSuggestionComponent() {
        return DaggerAppComponentSubcomponentCreator.this.component.searchSuggestionComponent();
      }

      @Override
      public SearchRefineActivityComponent searchRefineActivityComponent() {
        return DaggerAppComponentSubcomponentCreator.this.component.searchRefineActivityComponent();
      }

      @Override
      public FragmentComponent fragmentComponent() {
        // Returns AppComponent's FragmentComponent without touching any field of this class.
        return DaggerAppComponentSubcomponentCreator.this.component.fragmentComponent();
      }

      @Override
      public jp.co.valvilio.android.common.di.component.subcomponent.SearchResultActivityComponent searchResultActivityComponent() {
        return DaggerAppComponentSubcomponentCreator.this.component.searchResultActivityComponent();
      }

      @Override
      public jp.co.valvilio.android.common.di.component.subcomponent.RecommendItemComponent recommendItemComponent() {
        return DaggerAppComponentSubcomponentCreator.this.component.recommendItemComponent();
      }

      @Override
      public jp.co.valvilio.android.common.di.component.subcomponent.BookmarkComponent myShopBookmarkComponent() {
        return DaggerAppComponentSubcomponentCreator.this.component.myShopBookmarkComponent();
      }

      /**
       * Hands SmartCouponFragment injection to AppComponent, like the matching outer overload.
       */
      @Override
      public void inject(jp.co.valvilio.android.search.smartcoupon.SmartCouponFragment smartCouponFragment) {
        DaggerAppComponentSubcomponentCreator.this.component.inject(smartCouponFragment);
      }

      @Override
      public void inject(jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity searchSuggestionActivity) {
        DaggerAppComponentSubcomponentCreator.this.component.inject(searchSuggestionActivity);
      }


      /**
       * Getters in this class use the outer component field and the same checkNotNull message as
       * the outer getters, so they behave identically on null.
       */
      @Override
      public DefaultPrefectureProvider getDefaultPrefectureProvider() {
        return Preconditions.checkNotNull(component.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Calls this class's own injectBaseTrackingPopupWindowHolder, declared further down, which
       * hides the outer helper of the same name.
       */
      @Override
      public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
          BaseTrackingPopupWindow.InjectionHolder holder) {
        return injectBaseTrackingPopupWindowHolder(holder);
      }

      @Override
      public Environment getEnvironment() {
        return Preconditions.checkNotNull(component.getEnvironment(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AnalyticsService getAnalyticsService() {
        return Preconditions.checkNotNull(component.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Resolves to the inner injectEasyIdBroadCastReceiverMembers, not the outer one.
       */
      @Override
      public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
        injectEasyIdBroadCastReceiverMembers(easyIdBroadCastReceiver);
      }

      @Override
      public CookieHelper getCookieHelper() {
        return Preconditions.checkNotNull(component.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public WebViewCookieHelper getWebViewCookieHelper() {
        return Preconditions.checkNotNull(component.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Looks up the RatTracker afresh from the outer component on each call.
       */
      @Override
      public RatTracker getRatTracker() {
        return Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public RatTrackerFlowController getRatTrackerFlowController() {
        return Preconditions.checkNotNull(component.getRatTrackerFlowController(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AnalyticsManager getAnalyticsManager() {
        return Preconditions.checkNotNull(component.getAnalyticsManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public PrefectureProvider getPrefectureProvider() {
        return Preconditions.checkNotNull(component.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AdvertisingInfoManager getAdvertisingInfoManager() {
        return Preconditions.checkNotNull(component.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver broadcastReceiver) {
        injectAppboyBroadcastReceiverMembers(broadcastReceiver);
      }

      /**
       * Repeats the outer fourteen-field sequence. Any change to the fields App receives must be
       * made in both copies, or App will be injected differently depending on which class performs
       * the injection.
       */
      public final App injectAppMembers(App instance) {
        App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(component.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(component.getMockService(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(component.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(component.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(component.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(component.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(component.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
        App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(component.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public FeatureFlag getFeatureFlag() {
        return Preconditions.checkNotNull(component.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Inner copy of the Appboy receiver helper: manager, AdjustTracker, then RatTracker, each
       * checked for null.
       */
      public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(
          AppboyBroadcastReceiver instance) {
        AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(component.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
        AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
        AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
        injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
      }

      /**
       * Sets the RatTracker on both the tracking base-class field and the cart badge class field,
       * as the outer helper does.
       */
      public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
          BaseActivityWithCartBadge instance) {
        BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public NotificationSettingsManager getNotificationSettingsManager() {
        return Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public NotificationManager getNotificationManager() {
        return Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Sets the cart badge manager on the refresh task, as the outer copy does.
       */
      public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
        CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectNotificationActivity(NotificationActivity notificationActivity) {
        injectNotificationActivityMembers(notificationActivity);
      }

      @Override
      public LoginManager getLoginManager() {
        return Preconditions.checkNotNull(component.getLoginManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Gives ConfigRefreshTask the ConfigManager straight from the component.
       */
      public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
        ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectTracker(Tracker tracker) {
        injectTrackerMembers(tracker);
      }

      /**
       * As in the outer helper, the receiver is given the WebViewCookieHelper, not the
       * CookieHelper.
       */
      public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
          CookieLoginBroadcastReceiver instance) {
        CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(component.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public PitariRepository getPitariRepository() {
        return Preconditions.checkNotNull(component.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Sets the EncryptedEasyIdManager on the receiver and returns it.
       */
      public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver instance) {
        EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public NotificationManager.WrapperFactory getWrapperFactory() {
        return Preconditions.checkNotNull(component.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Single-field tracking-holder injection, matching the outer copy.
       */
      public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
          BaseTrackingFragment.InjectionHolder instance) {
        BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public IchibaInAppLoginManager getIchibaInAppLoginManager() {
        return Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Same five-field holder injection as the outer copy, including the in-app login manager in
       * the loginManager slot.
       */
      public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
          BaseFragment.InjectionHolder instance) {
        BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivity) {
        injectBaseActivityWithCartBadgeMembers(baseActivity);
      }

      @Override
      public BaseFragment.InjectionHolder injectBaseFragment(
          BaseFragment.InjectionHolder baseFragment) {
        return injectBaseFragmentHolder(baseFragment);
      }

      /**
       * The activity holder gets two values, config manager and in-app login manager, in the same
       * order as the outer copy.
       */
      public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder instance) {
        BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(component.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public MemberRepository getMemberRepository() {
        return Preconditions.checkNotNull(component.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectNotificationPostTask(NotificationPostTask task) {
        injectNotificationPostTaskMembers(task);
      }

      /**
       * injectMRatTracker is given the RatTracker from the component, as in the outer helper.
       */
      public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
          AbstractSpinnerFragment.InjectionHolder instance) {
        AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectMRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Inner popup-window holder helper; the override at the top of this class calls this method.
       */
      public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
          BaseTrackingPopupWindow.InjectionHolder instance) {
        BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * MockActivity receives only the MockProvider.
       */
      public final MockActivity injectMockActivityMembers(MockActivity instance) {
        MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectNotificationSettingsUpdateTask(
          NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
        injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
      }

      @Override
      public RequestQueue getRequestQueue() {
        return Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Sets the EncryptedEasyIdManager and then the RatTracker; a null from the first lookup
       * means the tracker is never set.
       */
      public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
        NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public DeviceInformation getDeviceInformation() {
        return Preconditions.checkNotNull(component.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * The click task receives the PushNotificationManager and nothing else.
       */
      public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
        NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectNotificationDismissTask(NotificationDismissTask task) {
        injectNotificationDismissTaskMembers(task);
      }

      /**
       * The dismiss task is wired the same way as the click task.
       */
      public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
        NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public IchibaClient getIchibaClient() {
        return Preconditions.checkNotNull(component.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * NotificationFragment gets the notification manager and then the WrapperFactory.
       */
      public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(component.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public ImageLoader getImageLoader() {
        return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * The post task receives the PushNotificationManager plus a RequestQueue fetched directly
       * from the component.
       */
      public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
        NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * The refresh task takes the NotificationManager, not the push manager.
       */
      public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask instance) {
        NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Sets the NotificationSettingsManager on the settings fragment.
       */
      public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
          NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Sets the NotificationSettingsManager on the settings refresh task.
       */
      public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
          NotificationSettingsRefreshTask instance) {
        NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public VersioningManager getVersioningManager() {
        return Preconditions.checkNotNull(component.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * The update task's settingsManager slot is filled from getNotificationSettingsManager().
       */
      public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
          NotificationSettingsUpdateTask instance) {
        NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * PlayerActivity receives only its RatTracker.
       */
      public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
        PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public BffApi getBffApi() {
        return Preconditions.checkNotNull(component.getBffApi(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Fills the settingsManager and notificationManager slots of the push-login receiver, in
       * that order.
       */
      public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
          PushLoginBroadcastReceiver instance) {
        PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(component.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(component.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void injectNotificationSettingsRefreshTask(
          NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
        injectNotificationSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
      }

      /**
       * Tracker receives only its RatTracker.
       */
      public final Tracker injectTrackerMembers(Tracker instance) {
        Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public AccountService getAccountService() {
        return Preconditions.checkNotNull(component.getAccountService(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectMockActivity(MockActivity activity) {
        injectMockActivityMembers(activity);
      }

      @Override
      public void injectPushLoginBroadcastReceiver(
          PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
        injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
      }

      @Override
      public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
          AbstractSpinnerFragment.InjectionHolder spinnerFragment) {
        return injectAbstractSpinnerFragmentHolder(spinnerFragment);
      }

      @Override
      public ConfigManager getConfigManager() {
        return Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Context getContext() {
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AdjustTracker getAdjustTracker() {
        return Preconditions.checkNotNull(component.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public RPointCardService getRPointCardService() {
        return Preconditions.checkNotNull(component.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectPlayerActivity(PlayerActivity playerActivity) {
        injectPlayerActivityMembers(playerActivity);
      }

      @Override
      public CartBadgeManager getCartBadgeManager() {
        return Preconditions.checkNotNull(component.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public MockProvider getMockProvider() {
        return Preconditions.checkNotNull(component.getMockProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectCookieLoginBroadcastReceiver(
          CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
        injectCookieLoginBroadcastReceiverMembers(cookieLoginBroadcastReceiver);
      }

      @Override
      public void injectNotificationRefreshTask(NotificationRefreshTask task) {
        injectNotificationRefreshTaskMembers(task);
      }

      @Override
      public void injectNotificationFragment(NotificationFragment notificationFragment) {
        injectNotificationFragmentMembers(notificationFragment);
      }

      @Override
      public PushNotificationManager getPushNotificationManager() {
        return Preconditions.checkNotNull(component.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public WebApi getWebApi() {
        return Preconditions.checkNotNull(component.getWebApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public void injectNotificationClickTask(NotificationClickTask task) {
        injectNotificationClickTaskMembers(task);
      }

      @Override
      public EncryptedEasyIdManager getEncryptedEasyIdManager() {
        return Preconditions.checkNotNull(component.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Runs this class's injectAppMembers, not the outer one; the two set the same fields in the
       * same order.
       */
      @Override
      public void injectApp(App app) {
        injectAppMembers(app);
      }

      @Override
      public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
        injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
      }

      @Override
      public Resources getResources() {
        return Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public ItemDetailRepository getItemDetailRepository() {
        return Preconditions.checkNotNull(component.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AppboyManager getAppboyManager() {
        return Preconditions.checkNotNull(component.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Application getApplication() {
        return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Returns the tracking-fragment holder after the inner helper has set its RatTracker.
       */
      @Override
      public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
          BaseTrackingFragment.InjectionHolder trackingFragment) {
        return injectBaseTrackingFragmentHolder(trackingFragment);
      }

      @Override
      public CacheProvider getCacheProvider() {
        return Preconditions.checkNotNull(component.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public MockService getMockService() {
        return Preconditions.checkNotNull(component.getMockService(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public LoginService getLoginService() {
        return Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method");
      }

      /**
       * Delegates to the inner activity-holder helper and returns the holder.
       */
      @Override
      public BaseActivity.InjectionHolder injectBaseActivity(
          BaseActivity.InjectionHolder baseActivity) {
        return injectBaseActivityHolder(baseActivity);
      }

      @Override
      public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
        injectConfigRefreshTaskMembers(configRefreshTask);
      }
    }

    /**
     * Builds the event settings stack on demand without any cached providers. Each injection
     * creates an EventServiceNetwork and an EventServiceCache, combines them into an
     * EventRepository, and passes that to the module's settings-manager method.
     */
    public final class EventComponentImpl implements EventComponent {
      /**
       * Empty, because every dependency is created per call and there is no provider to set up.
       */
      private EventComponentImpl()  {
      }

      /**
       * Sets an EventSettingsManager on the task; each call runs the full creation chain again.
       */
      public final EventSettingsRefreshTask injectEventSettingsRefreshTask(
          EventSettingsRefreshTask instance) {
        EventSettingsRefreshTask_MembersInjector.injectEventSettingsManager(instance, createEventSettingsManager());
        return instance;
      }

      /**
       * Fetches the context first and then builds the repository, because Java evaluates arguments
       * left to right. If getContext() returns null, the NullPointerException is thrown before any
       * repository is built.
       */
      public final EventSettingsManager createEventSettingsManager() {
       return EventModule_ProvideEventSettingManagerFactory.provideEventSettingManager(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"), createEventRepository());
      }

      /**
       * The network service is created before the cache service, and both are handed to the
       * module's repository method.
       */
      public final EventRepository createEventRepository() {
       return EventModule_ProvideEventRepositoryFactory.provideEventRepository(createEventServiceNetwork(), createEventServiceCache());
      }

      /**
       * Needs IchibaClient and RequestQueue from the component, each checked for null before the
       * module method runs.
       */
      public final EventServiceNetwork createEventServiceNetwork() {
       return EventModule_ProvideEventServiceNetworkFactory.provideEventServiceNetwork(Preconditions.checkNotNull(component.getIchibaClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The cache service takes context, login service and cache provider. A null from any of them
       * aborts the whole chain with a NullPointerException, and no settings manager is produced.
       */
      public final EventServiceCache createEventServiceCache() {
       return EventModule_ProvideEventServiceCacheFactory.provideEventServiceCache(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getCacheProvider(), "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The task overload goes through injectEventSettingsRefreshTask.
       */
      @Override
      public void inject(EventSettingsRefreshTask eventSettingsRefreshTask) {
        injectEventSettingsRefreshTask(eventSettingsRefreshTask);
      }

      /**
       * The service overload injects inline rather than through a helper, but uses the same
       * createEventSettingsManager chain, so it also gets a newly built manager.
       */
      @Override
      public void inject(EventSettingsRefreshService eventSettingsRefreshService) {
        EventSettingsRefreshService_MembersInjector.injectEventSettingsManager(eventSettingsRefreshService, createEventSettingsManager());
      }
    }

    /**
     * Component for the app settings screen. Its providers are created once in initialize, and
     * those wrapped in DoubleCheck keep one instance for the life of this component object.
     */
    public final class AppConfigActivityComponentImpl implements AppConfigActivityComponent {
      /**
       * Memoized database service, built from the outer contextProvider on the first get().
       */
      public Provider<SearchHistoryServiceDatabase> searchHistoryServiceDatabaseProvider;

      /**
       * Memoized repository. Its first get() also triggers creation of the database service it
       * depends on.
       */
      public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

      /**
       * Not wrapped in DoubleCheck, so whether preferences objects are reused depends on the
       * factory itself.
       */
      public Provider<FingerPrintPreferences> fingerPrintPreferencesProvider;

      /**
       * Unwrapped implementation factory; within this class it is read only by
       * fingerPrintManagerProvider below.
       */
      public Provider<FingerPrintManagerImpl> fingerPrintManagerImplProvider;

      /**
       * Memoized FingerPrintManager, built by the fingerprint module factory from the
       * implementation provider.
       */
      public Provider<FingerPrintManager> fingerPrintManagerProvider;

      /**
       * Private; created by appConfigActivityComponent(), once per call to it.
       */
      private AppConfigActivityComponentImpl()  {
        initialize();
      }

      /**
       * Assignment order matters: the repository factory receives the database provider field, and
       * the implementation factory receives the preferences provider field. Each must be assigned
       * before the line that reads it, or the factory would be handed null.
       */
      @SuppressWarnings("unchecked")
      public final void initialize() {
        this.searchHistoryServiceDatabaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryServiceDatabaseFactory.create(DaggerAppComponentSubcomponentCreator.this.contextProvider));
        this.searchHistoryRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryRepositoryFactory.create(searchHistoryServiceDatabaseProvider));
        this.fingerPrintPreferencesProvider = FingerPrintPreferences_Factory.create(DaggerAppComponentSubcomponentCreator.this.contextProvider);
        // Seven providers are passed by position, matching the factory's parameter list: login
        // service, login manager, account service, preferences, config manager, IchibaClient, and
        // a FingerPrintHelper factory that takes no inputs.
        this.fingerPrintManagerImplProvider = FingerPrintManagerImpl_Factory.create(DaggerAppComponentSubcomponentCreator.this.loginServiceProvider, DaggerAppComponentSubcomponentCreator.this.loginManagerProvider, DaggerAppComponentSubcomponentCreator.this.accountServiceProvider, fingerPrintPreferencesProvider, DaggerAppComponentSubcomponentCreator.this.configManagerProvider, DaggerAppComponentSubcomponentCreator.this.ichibaClientProvider, FingerPrintHelper_Factory.create());
        this.fingerPrintManagerProvider = DoubleCheck.provider(FingerPrintModule_ProvideFingerPrintManagerFactory.create(fingerPrintManagerImplProvider));
      }

      /**
       * Injects four fields: RatTracker into the tracking base class first, then the search
       * history repository, environment and fingerprint manager. The two values backed by
       * DoubleCheck are created on the first injection and reused by later injections through the
       * same component.
       */
      @SuppressWarnings("unchecked")
      public final AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
        BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(component.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
        AppSettingsActivity_MembersInjector.injectSearchHistoryRepository(instance, searchHistoryRepositoryProvider.get());
        AppSettingsActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(component.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
        AppSettingsActivity_MembersInjector.injectFingerPrintManager(instance, fingerPrintManagerProvider.get());
        return instance;
      }

      /**
       * Interface entry point; discards the activity returned by the helper.
       */
      @Override
      public void inject(AppSettingsActivity appSettingsActivity) {
        injectAppSettingsActivity(appSettingsActivity);
      }
    }

    /**
     * Collects the one required AppComponent before build(). It is static, so it needs no creator
     * instance.
     */
    public static final class Builder {
      /**
       * Stays null until setAppComponent is called; build() checks it.
       */
      public AppComponent appComponent;

      private Builder() {
      }

      /**
       * Rejects null immediately with a NullPointerException; calling again replaces the earlier
       * component. Returns this for chaining.
       */
      public Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      /**
       * checkBuilderRequirement throws an IllegalStateException naming AppComponent if
       * setAppComponent was never called. Each build() creates a separate creator with its own
       * adapters, even when called twice on the same builder.
       */
      public AppComponentSubcomponentCreator build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerAppComponentSubcomponentCreator(appComponent);
      }
    }

    /**
     * Adapts AppComponent.getAccountService() to Provider. get() calls through every time and
     * caches nothing, so whether the same instance comes back is decided by the component.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getAccountService implements Provider<AccountService> {
      /**
       * Held for the adapter's lifetime and read on each get().
       */
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getAccountService(AppComponent component) {
        this.component = component;
      }

      /**
       * A null from the component throws a NullPointerException here instead of being passed on to
       * a factory.
       */
      @Override
      public AccountService get() {
        return Preconditions.checkNotNull(component.getAccountService(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * ConfigManager adapter, used by the fingerprint implementation factory.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager implements Provider<ConfigManager> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager(AppComponent component) {
        this.component = component;
      }

      @Override
      public ConfigManager get() {
        // Re-queries the component on each call, with the shared null-check message.
        return Preconditions.checkNotNull(component.getConfigManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Context adapter; it backs contextProvider, which AppConfigActivityComponentImpl passes to
     * both the search history database factory and the fingerprint preferences factory.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getContext implements Provider<Context> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getContext(AppComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        // Under DoubleCheck this get() runs once per memoized provider; the unwrapped preferences
        // factory can call it repeatedly.
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Adapter for the common CookieHelper, passed to the affiliate service factory.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper implements Provider<CookieHelper> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper(AppComponent component) {
        this.component = component;
      }

      @Override
      public CookieHelper get() {
        return Preconditions.checkNotNull(component.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * IchibaClient adapter. One instance exists per creator and is shared by the two nested
     * components that need it.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient implements Provider<IchibaClient> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient(AppComponent component) {
        this.component = component;
      }

      @Override
      public IchibaClient get() {
        return Preconditions.checkNotNull(component.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Adapts getLoginManager(), the sdtd LoginManager, for the fingerprint implementation factory.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager implements Provider<LoginManager> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager(AppComponent component) {
        this.component = component;
      }

      @Override
      public LoginManager get() {
        return Preconditions.checkNotNull(component.getLoginManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * LoginService adapter, also passed to the fingerprint implementation factory.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getLoginService implements Provider<LoginService> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getLoginService(AppComponent component) {
        this.component = component;
      }

      @Override
      public LoginService get() {
        return Preconditions.checkNotNull(component.getLoginService(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * RequestQueue adapter for the affiliate service factory. EventComponentImpl does not use it
     * and calls the component directly.
     */
    public static class jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue implements Provider<RequestQueue> {
      public final AppComponent component;

      public jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue(AppComponent component) {
        this.component = component;
      }

      @Override
      public RequestQueue get() {
        // Each get() calls component.getRequestQueue() again, so the caching behaviour is that of
        // the AppComponent.
        return Preconditions.checkNotNull(component.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
      }
    }
}
