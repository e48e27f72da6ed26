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
import jp.co.valvilio.ichiba.deeplink.dagger.DeepLinkModule_ProvideDeepLinkHelperFactory;
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.main.MainActivityViewModel;
import jp.co.valvilio.ichiba.main.MainActivityViewModel_Factory;
import jp.co.valvilio.ichiba.main.dagger.MainComponent;
import jp.co.valvilio.ichiba.member.dagger.MemberComponent;
import jp.co.valvilio.ichiba.member.information.MemberInformationFragment;
import jp.co.valvilio.ichiba.member.information.MemberInformationFragmentViewModel;
import jp.co.valvilio.ichiba.member.information.MemberInformationFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.member.information.MemberInformationFragment_MembersInjector;
import jp.co.valvilio.ichiba.others.OthersFragment;
import jp.co.valvilio.ichiba.others.OthersFragmentViewModel;
import jp.co.valvilio.ichiba.others.OthersFragment_MembersInjector;
import jp.co.valvilio.ichiba.others.dagger.OthersComponent;
import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Root of the nested components below. They are inner (non-static) classes, so each one reads its
 * bindings from this instance and its AppComponent instead of holding its own copies.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<RatTracker> ratTracker;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  /**
   * Final, so every nested component of one DaggerSubcomponent reads from the same AppComponent
   * for its whole life.
   */
  public final AppComponent appComponent;

  public Provider<WebApi> webApi;

  public Provider<AccountService> accountService;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<LoginManager> loginManager;

  public Provider<PitariRepository> pitariRepository;

  public Provider<NotificationManager> notificationManager;

  public Provider<Environment> environment;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  /**
   * Component for the others screen, the push and cookie login receivers, the app, the mock screen
   * and several refresh tasks. Getters here pass through to the AppComponent and keep no cache, so
   * each call returns whatever the AppComponent returns at that moment.
   */
  public final class OthersComponentImpl implements OthersComponent {
    public Provider<OthersServiceLocal> othersServiceLocal;

    public Provider<OthersRepository> othersRepository;

    public Provider<OthersFragmentViewModel> othersFragmentViewModel;

    /**
     * Private, so only the enclosing DaggerSubcomponent can build it. Providers are wired in the
     * constructor, so an instance is complete once it exists.
     */
    private OthersComponentImpl() {
      initialize();
    }

    @Override
    public void inject(OthersFragment fragment) {
      injectOthersFragment(fragment);
    }

    @Override
    public void inject(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver(receiver);
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiver(cookieLoginBroadcastReceiver);
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(MockActivity mockActivity) {
      injectMockActivity(mockActivity);
    }

    @Override
    public Context getContext() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // rather than passing null to a caller that declared the value non-null. The same rule holds
      // for every checkNotNull getter in this file.
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(
        BaseTrackingFragment.InjectionHolder injection) {
      // Returns the same holder it was given, so callers can inject and keep the reference in one
      // expression.
      return injectBaseTrackingFragmentInjectionHolder(injection);
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder injection) {
      return injectBaseActivityInjectionHolder(injection);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(
        AbstractSpinnerFragment.InjectionHolder injection) {
      return injectAbstractSpinnerFragmentInjectionHolder(injection);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTask(configRefreshTask);
    }

    @Override
    public void inject(NotificationClickTask notificationClickTask) {
      injectNotificationClickTask(notificationClickTask);
    }

    @Override
    public void inject(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTask(cartBadgeRefreshTask);
    }

    @Override
    public void inject(
        NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask(notificationRefreshTask);
    }

    @Override
    public void inject(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTask(notificationSettingsRefreshTask);
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The manager is looked up again on every injection. A task injected twice gets whatever the
     * AppComponent returns on the second lookup.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final Tracker injectTracker(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final OthersFragment injectOthersFragment(OthersFragment instance) {
      // Each injected fragment gets a new factory object.
      OthersFragment_MembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Order matters on failure. If the settings manager lookup returns null, the exception fires
     * before the notification manager is set, so the receiver is left with neither field injected.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Component for the main activity and a few receivers. Its only view model is
   * MainActivityViewModel, shared through a memoized provider.
   */
  public final class MainComponentImpl implements MainComponent {
    public Provider<ViewModel> viewModel;

    public Provider<MainActivityViewModel> mainActivityViewModel;

    public Provider<DeepLinkHelper> deepLinkHelper;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    /**
     * Must run before createViewModelMap or createDaggerViewModelFactory. Until then viewModel is
     * null, and the singleton map accepts a null value without complaint. The unchecked and raw
     * type warnings come from the Provider cast at the end.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize() {
      // DoubleCheck memoizes the result, so every MainActivityViewModel built by this component
      // gets the same DeepLinkHelper.
      this.deepLinkHelper = DoubleCheck.provider(DeepLinkModule_ProvideDeepLinkHelperFactory.create(DaggerSubcomponent.getAdjustTrackerProvider(DaggerSubcomponent.this),DaggerSubcomponent.getRatTrackerProvider(DaggerSubcomponent.this),DaggerSubcomponent.getDefaultPrefectureProviderProvider(DaggerSubcomponent.this),DaggerSubcomponent.getInAppLoginManagerProvider(DaggerSubcomponent.this)));
      // Not memoized, so each get() on this provider builds a new ItemScreenLauncher. In practice
      // one is built per view model, and the view model itself is memoized below.
      this.itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.getConfigManagerProvider(DaggerSubcomponent.this),DaggerSubcomponent.getItemDetailRepositoryProvider(DaggerSubcomponent.this));
      // The factory captures the deepLinkHelper and itemScreenLauncher providers at this moment.
      // Both must therefore be assigned first; swapping the order would hand it null providers.
      this.mainActivityViewModel = MainActivityViewModel_Factory.create(DaggerSubcomponent.getApplicationProvider(DaggerSubcomponent.this),DaggerSubcomponent.getLoginServiceProvider(DaggerSubcomponent.this),DaggerSubcomponent.getRatTrackerProvider(DaggerSubcomponent.this),deepLinkHelper,DaggerSubcomponent.getAdjustTrackerProvider(DaggerSubcomponent.this),itemScreenLauncher);


      // Raw cast to widen Provider<MainActivityViewModel> to Provider<ViewModel> for the map. This
      // is sound only because MainActivityViewModel is a ViewModel. DoubleCheck makes the first
      // instance the only one for the life of this component, shared by every factory it creates.
      this.viewModel = DoubleCheck.provider((Provider) this.mainActivityViewModel);

    }

    @Override
    public void inject(EasyIdBroadCastReceiver easyIdBroadcastReceiver) {
      injectEasyIdBroadCastReceiver(easyIdBroadcastReceiver);
    }

    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
    }

    @Override
    public void inject(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyBroadcastReceiver(appboyBroadcastReceiver);
    }

    /**
     * A new factory and map are built per call, but they all hold the same memoized provider.
     * Every factory from this component therefore hands back the same MainActivityViewModel.
     */
    public final DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(createViewModelMap());
    }

    /**
     * Creates a map for VMs provided from this Component.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // The singleton map is immutable and holds exactly one key, so this component can supply
      // MainActivityViewModel and nothing else.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainActivityViewModel.class, viewModel);
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(
        BaseTrackingPopupWindow.InjectionHolder injection) {
      return injectBaseTrackingPopupWindowInjectionHolder(injection);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method");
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
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Component for the member information screen. Its only view model is
   * MemberInformationFragmentViewModel.
   */
  public final class MemberComponentImpl implements MemberComponent {
    public Provider<ViewModel> viewModelProvider;

    public Provider<MemberInformationFragmentViewModel> memberInformationFragmentViewModel;

    /**
     * Private, so only the enclosing DaggerSubcomponent can build it. initialize runs here, so
     * viewModelProvider is never null once the object exists.
     */
    private MemberComponentImpl() {
      initialize();
    }

    /**
     * The unchecked and raw type warnings come from the Provider cast below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize() {

      // This is a plain factory: without the wrapping on the next step, each get() would build a
      // new view model.
      this.memberInformationFragmentViewModel = MemberInformationFragmentViewModel_Factory.create(DaggerSubcomponent.getApplicationProvider(DaggerSubcomponent.this),DaggerSubcomponent.getRatTrackerProvider(DaggerSubcomponent.this),DaggerSubcomponent.getMemberRepositoryProvider(DaggerSubcomponent.this));


      // Must follow the assignment above; wrapping before it would memoize a null provider. Raw
      // cast widens the type for the ViewModel map. DoubleCheck keeps one instance per component.
      this.viewModelProvider = DoubleCheck.provider((Provider) this.memberInformationFragmentViewModel);

    }

    @Override
    public void inject(MemberInformationFragment fragment) {
      injectMemberInformationFragment(fragment);
    }

    /**
     * New factory per call, all sharing the one memoized view model provider.
     */
    public final DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(createViewModelMap());
    }

    /**
     * Creates a map for VMs provided from this Component.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Single fixed entry, so only MemberInformationFragmentViewModel can be served from this
      // map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MemberInformationFragmentViewModel.class, viewModelProvider);
    }

    public final MemberInformationFragment injectMemberInformationFragment(
        MemberInformationFragment instance) {
      // Each fragment gets its own factory, but every factory resolves to this component's single
      // view model instance.
      MemberInformationFragment_MembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }
  }
}
