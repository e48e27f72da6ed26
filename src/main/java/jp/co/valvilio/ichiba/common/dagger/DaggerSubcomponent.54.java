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
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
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
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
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
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragmentViewModel;
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.jseventbanner.dagger.JSEventBannerComponent;
import jp.co.valvilio.ichiba.main.MainActivity;
import jp.co.valvilio.ichiba.main.MainActivityViewModel;
import jp.co.valvilio.ichiba.main.dagger.MainComponent;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Dagger component implementation whose provider fields hold the bindings the nested components
 * read. The fields must be assigned before a nested component runs its initialize(), because the
 * values are read at that moment, not later.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<AccountService> accountService;

  public Provider<NotificationManager> notificationManager;

  public Provider<PitariRepository> pitariRepository;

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

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<Environment> environment;

  public Provider<LoginManager> loginManager;

  /**
   * Parent component. Every getter and injector below goes back to it on each call; nothing is
   * stored here between calls.
   */
  public final AppComponent appComponent;

  /**
   * Subcomponent for the main screen. Its getters forward to the parent, and each inject(X)
   * forwards to the matching injectX, which sets fields through the MembersInjector classes.
   */
  public final class MainComponentImpl implements MainComponent {
    public Provider<DeepLinkHelper> deepLinkHelper;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<MainActivityViewModel> mainActivityViewModel;

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask instance) {
      // Preconditions.checkNotNull throws NullPointerException with this message when the parent
      // returns null. The failure surfaces here at injection time instead of later inside the
      // task.
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      // The same instance passed in is returned, with its fields now set.
      return instance;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver broadcastReceiver) {
      // Delegates so the field setting lives in one method that can also return the instance.
      injectPushLoginBroadcastReceiver(broadcastReceiver);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      // Returns whatever the holder-injection method returns for this holder.
      return injectAbstractSpinnerFragmentHolder(injectionHolder);
    }

    /**
     * PlayerActivity receives only the RatTracker from this component.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public ConfigManager getConfigManager() {
      // Calls the parent on every invocation, so callers see whatever the parent returns at that
      // time.
      return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    public final Tracker injectTracker(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver broadcastReceiver) {
      injectCookieLoginBroadcastReceiver(broadcastReceiver);
    }

    @Override
    public void inject(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask(notificationRefreshTask);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask notificationClickTask) {
      injectNotificationClickTask(notificationClickTask);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTask(cartBadgeRefreshTask);
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder injectionHolder) {
      return injectBaseTrackingFragmentHolder(injectionHolder);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(
        BaseActivity.InjectionHolder injectionHolder) {
      return injectBaseActivityHolder(injectionHolder);
    }

    @Override
    public void inject(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTask(configRefreshTask);
    }

    /**
     * Private, so only code inside DaggerSubcomponent can create this. initialize() runs before
     * the new instance is handed out.
     */
    private MainComponentImpl() {
      initialize();
    }
  }

  /**
   * Subcomponent for the event banner. Apart from forwarding getters and injectors, it owns the
   * only view model binding in this file.
   */
  public final class JSEventBannerComponentImpl implements JSEventBannerComponent {
    public Provider<JSEventBannerFragmentViewModel> jsEventBannerFragmentViewModel;

    public Provider<ViewModel> jsEventBannerViewModelProvider;

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
      return injectBaseTrackingPopupWindowHolder(injectionHolder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(EasyIdBroadCastReceiver broadCastReceiver) {
      injectEasyIdBroadCastReceiver(broadCastReceiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(AppboyBroadcastReceiver broadcastReceiver) {
      injectAppboyBroadcastReceiver(broadcastReceiver);
    }

    /**
     * A new factory is built on each call, but every factory gets a map holding the same
     * jsEventBannerViewModelProvider field, so they share that one provider.
     */
    public final DaggerViewModelFactory createViewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collections.singletonMap is immutable and holds exactly one entry, keyed by
     * JSEventBannerFragmentViewModel.class. A factory asked for any other ViewModel class finds
     * nothing here, so adding a view model means building a larger map.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(JSEventBannerFragmentViewModel.class, jsEventBannerViewModelProvider);
    }

    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragment(notificationSettingsFragment);
    }

    // The view model is built from the parent component's providers and cached per component.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize() {
      // This must run before the next line, which wraps it. It reads the outer application and
      // ratTracker fields now, so a null field here is passed to the factory as null.
      this.jsEventBannerFragmentViewModel = JSEventBannerFragmentViewModel_Factory.create(application, ratTracker);
      // The raw cast lets the view-model-specific provider be stored as Provider<ViewModel>, the
      // value type the map below needs; this cast is why the unchecked and rawtypes warnings are
      // suppressed.
      this.jsEventBannerViewModelProvider = DoubleCheck.b((Provider) jsEventBannerFragmentViewModel);
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets fourteen fields on App, each fetched from the parent once per call, in this order. A
     * null from any getter throws at that step and leaves every later field unset.
     */
    public final App injectApp(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(
        AppboyBroadcastReceiver instance) {
      // Three fields are set in this order. A null at any lookup throws and leaves the later
      // fields unset.
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(Tracker tracker) {
      injectTracker(tracker);
    }

    /**
     * Fields declared through BaseTrackingActivity are set first, then those of
     * BaseActivityWithCartBadge. RatTracker is fetched from the parent twice, once for each
     * injector.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(
        BaseActivityWithCartBadge instance) {
      // Both the superclass and subclass injectors receive a RatTracker fetched by separate calls
      // to the parent.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the cart badge manager is injected into the refresh task.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the config manager is injected into the refresh task.
     */
    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver instance) {
      // The value comes from getWebViewCookieHelper, not getCookieHelper, even though both are
      // available from the parent.
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectBaseActivityWithCartBadge(baseActivityWithCartBadge);
    }
  }
}
