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
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationActivity;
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
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger.ItemCategoryDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsComponent;
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory;
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory;
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

// Dagger subcomponent whose component implementations delegate provisions to the application component.
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These provider fields are public and not final, so they can be reassigned after construction.
   * Code that copies a provider keeps the old one if a field is later replaced.
   */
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

  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public Provider<Environment> environmentProvider;

  public Provider<LoginManager> loginManagerProvider;

  /**
   * Every getter and member injection in both inner components reads through this final reference.
   * The inner components hold no instances of their own apart from the shipping-details providers.
   */
  public final AppComponent appComponent;

  public final class ItemCategoryDetailComponentImpl implements ItemCategoryDetailComponent {
    /**
     * Typed to the concrete view model. The field below holds the same binding widened to
     * ViewModel so it can be used as a map value.
     */
    public Provider<ItemCategoryDetailViewModel> itemCategoryDetailViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    @Override
    public VersioningManager getVersioningManager() {
      // checkNotNull throws NullPointerException with this message when the app component returns
      // null. A missing binding therefore fails here, at provision, instead of surfacing later as
      // a null field.
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Both members are set before the task is returned. A null from the first getter throws before
     * the second member is touched.
     */
    public final NotificationPostTask injectNotificationPostTask(NotificationPostTask task) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectNotificationPostDependency(task, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationPostDependency(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * The only injected member is the notification manager, so a null from the app component is
     * the only failure this method can raise.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask task) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(task, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The fragment receives only the notification settings manager. The same manager getter feeds
     * the settings refresh task, the update task, the push login receiver and App, so each
     * injection sees whatever instance the app component returns for it.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(fragment, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * The public inject overloads only forward to the typed inject methods. Member injection logic
     * lives in those methods, and this method adds no checks of its own.
     */
    @Override
    public void inject(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTask(task);
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity activity) {
      injectMockActivity(activity);
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver(receiver);
    }

    /**
     * The holder variants return the same object they were given, so a caller can inject and use
     * the holder in one expression. The void inject overloads give no such return.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentInjectionHolder(holder);
    }

    /**
     * PlayerActivity receives only the rat tracker here, taken from the same app-component getter
     * used for Tracker and App.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The receiver gets two managers, and the settings manager is injected first. A null
     * notification manager leaves the receiver holding only the settings manager.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the rat tracker is set here. Any other members of Tracker are left as they were.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(ItemCategoryDetailFragment fragment) {
      injectItemCategoryDetailFragment(fragment);
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method");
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
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask task) {
      injectNotificationClickTask(task);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTask(task);
    }

    /**
     * Resources is fetched through the app component on each call. A null result throws here
     * rather than being passed on to the caller.
     */
    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentInjectionHolder(holder);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityInjectionHolder(holder);
    }

    @Override
    public void inject(ConfigRefreshTask task) {
      injectConfigRefreshTask(task);
    }

    /**
     * Only the enclosing class can call this private constructor. It runs initialize() first so
     * the provider fields are set before any other method of this instance is used.
     */
    private ItemCategoryDetailComponentImpl() {
      initialize();
    }
  }

  public final class ShippingDetailsComponentImpl implements ShippingDetailsComponent {
    /**
     * These four fields are null until initialize() runs. After that they form a chain: network
     * service, then repository, then view model factory, then the memoized ViewModel provider.
     */
    public Provider<ShippingDetailsServiceNetwork> shippingDetailsServiceNetworkProvider;

    public Provider<ShippingDetailsRepository> shippingDetailsRepositoryProvider;

    public Provider<ShippingDetailsFragmentViewModel> shippingDetailsFragmentViewModelProvider;

    /**
     * This is the value stored in the view-model map. Replacing it after the map is built has no
     * effect on maps already returned, because each map captures the provider reference held at
     * the time of the call.
     */
    public Provider<ViewModel> viewModelProvider;

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowInjectionHolder(holder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiver(receiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the app component on every call. Nothing is cached in this component, so
     * repeated calls follow the app component's own scoping for PrefectureProvider.
     */
    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiver(receiver);
    }

    /**
     * A new factory is made on every call, but all of them read the same memoized provider.
     * Factories taken from one component instance therefore hand out the same view model.
     */
    public final DaggerViewModelFactory getShippingDetailsFragmentViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns an immutable one-entry map, so ShippingDetailsFragmentViewModel is the only key.
     * Supporting another view model means adding a provider in initialize and building a larger
     * map here.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The key is the concrete class. A lookup by a supertype or subtype does not match this
      // entry.
      return Collections.singletonMap(ShippingDetailsFragmentViewModel.class, this.viewModelProvider);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    /**
     * This must run before getMapOfClassOfAndProviderOfViewModel or
     * getShippingDetailsFragmentViewModelFactory is used. Until then the provider fields are null,
     * and the map would hold a null value.
     */
    public final void initialize() {
      // Order matters: each provider here is built from the one before it, so moving a line up
      // would pass a null field into a factory. DoubleCheck memoizes, so the network service and
      // repository are each created once per instance of this component.
      this.shippingDetailsServiceNetworkProvider = DoubleCheck.provider(ShippingDetailsModule_ProvideShippingDetailsServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      this.shippingDetailsRepositoryProvider = DoubleCheck.provider(ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory.create(this.shippingDetailsServiceNetworkProvider));
      // This factory is not memoized by itself, so each get() would build a new view model. The
      // dependencies it receives come from the outer component's providers, and the repository
      // comes from the memoized provider above.
      this.shippingDetailsFragmentViewModelProvider = ShippingDetailsFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManager(DaggerSubcomponent.this), DaggerSubcomponent.getMemberRepository(DaggerSubcomponent.this), DaggerSubcomponent.getPrefectureProvider(DaggerSubcomponent.this), this.shippingDetailsRepositoryProvider, DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this));
      // Wrapping in DoubleCheck makes every lookup through this provider return one shared view
      // model per component instance. The raw cast widens the provider to Provider<ViewModel> so
      // it can be stored as a map value keyed by class.
      this.viewModelProvider = DoubleCheck.provider((Provider) this.shippingDetailsFragmentViewModelProvider);
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Members are set one at a time in this order. If any app-component getter returns null,
     * checkNotNull throws at that step, and the fields injected before it stay set on the App
     * while the later ones are never set.
     */
    public final App injectApp(App app) {
      // Each injected value is fetched from the app component on every injection. Whether two
      // injections share an instance depends on the app component's scoping, not on this class.
      App_MembersInjector.injectNotificationPostDependency(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationPostDependency(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return app;
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
