package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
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
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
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
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.rproduct.RProductFragmentViewModel;
import jp.co.valvilio.ichiba.rproduct.RProductFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.rproduct.dagger.RProductComponent;
import jp.co.valvilio.ichiba.rproduct.dagger.RProductModule_ProvideRProductRepositoryFactory;
import jp.co.valvilio.ichiba.rproduct.dagger.RProductModule_ProvideRProductServiceLocalFactory;
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Wires objects from the shared AppComponent into the RProduct screen and into app-wide
 * activities, fragments, receivers and tasks. The Provider fields are public so the inner
 * component can reach the outer instance's bindings.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<LoginService> loginService;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<ConfigManager> configManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<IchibaClient> ichibaClient;

  public Provider<MemberRepository> memberRepository;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<CacheProvider> cacheProvider;

  public Provider<RatTracker> ratTracker;

  public Provider<NotificationManager> notificationManager;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<RequestQueue> requestQueue;

  public Provider<BffApi> bffApi;

  public final AppComponent appComponent;

  /**
   * This is an inner, non-static class, so every DaggerSubcomponent.this reference below resolves
   * against the enclosing instance. Its bindings therefore live exactly as long as that instance.
   * initialize() must run before viewModelMap() or createViewModelFactory() is used. Otherwise
   * rProductViewModelProvider is still null, and the factory receives a map whose only value is
   * null.
   */
  public final class RProductComponentImpl implements RProductComponent {
    public Provider<RProductFragmentViewModel> rProductFragmentViewModel;

    public Provider<RProductServiceLocal> rProductServiceLocal;

    public Provider<RProductRepository> rProductRepository;

    public Provider<ViewModel> rProductViewModelProvider;

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      // Each getter asks the AppComponent again on every call and caches nothing here. Whether
      // callers share one object depends on how AppComponent scopes the binding. A null result
      // throws NullPointerException with the given message, so a missing binding fails at the call
      // site rather than later.
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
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


    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    // Builds the providers behind the RProduct view model.
    public final void initialize() {
      // DoubleCheck memoizes the first result, so each RProductComponentImpl gets exactly one
      // RProductServiceLocal, built lazily from the outer Context provider. The memoization is
      // synchronized, so concurrent first calls still yield a single instance.
      this.rProductServiceLocal = DoubleCheck.provider(RProductModule_ProvideRProductServiceLocalFactory.create(DaggerSubcomponent.getContextProvider(DaggerSubcomponent.this)));
      // This must follow the assignment above. The factory captures the provider reference it is
      // given, so swapping the two lines would hand it null. The repository is also memoized, so
      // every view model from this component shares one repository.
      this.rProductRepository = DoubleCheck.provider(RProductModule_ProvideRProductRepositoryFactory.create(rProductServiceLocal));
      // This stays unmemoized on purpose; scoping is added one line below. The same ordering rule
      // applies: rProductRepository must already be assigned. The other five dependencies come
      // from the enclosing component's providers.
      this.rProductFragmentViewModel = RProductFragmentViewModel_Factory.create(DaggerSubcomponent.getApplicationProvider(DaggerSubcomponent.this), DaggerSubcomponent.getLoginServiceProvider(DaggerSubcomponent.this), DaggerSubcomponent.getIchibaInAppLoginManagerProvider(DaggerSubcomponent.this), DaggerSubcomponent.getRPointCardServiceProvider(DaggerSubcomponent.this), rProductRepository, DaggerSubcomponent.getRatTrackerProvider(DaggerSubcomponent.this));
      // The raw cast is needed because Provider<RProductFragmentViewModel> is not a
      // Provider<ViewModel> under Java generics. Wrapping it in DoubleCheck means every lookup
      // through the map returns the same view model instance for the life of this component.
      this.rProductViewModelProvider = DoubleCheck.provider(((Provider) rProductFragmentViewModel));
    }

    @Override
    public void injectTracker(Tracker tracker) {
      // Delegates to injectTrackerMembers so the interface method stays void while the helper can
      // return the instance.
      injectTrackerMembers(tracker);
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyBroadcastReceiverMembers(appboyBroadcastReceiver);
    }

    /**
     * All three fields are filled in order. If a getter returns null, the NullPointerException
     * leaves the earlier fields already set on the receiver.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
    }

    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivityMembers(notificationActivity);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      injectNotificationPostTaskMembers(notificationPostTask);
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
      return injectBaseFragmentHolder(holder);
    }

    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge activity) {
      injectBaseActivityWithCartBadgeMembers(activity);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
      injectNotificationDismissTaskMembers(notificationDismissTask);
    }

    /**
     * The map has exactly one key, RProductFragmentViewModel.class. It is immutable, so no other
     * view model can be registered through it after creation.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Holds the memoized provider, not the raw factory, so the single-instance rule from
      // initialize() carries over to every lookup.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RProductFragmentViewModel.class, rProductViewModelProvider);
    }

    /**
     * Each call builds a new DaggerViewModelFactory. Every factory made by one component still
     * shares the same memoized view model provider, so they all yield the same
     * RProductFragmentViewModel.
     */
    public final DaggerViewModelFactory createViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * Sets fourteen fields in the order listed, each from a fresh AppComponent call. A null from
     * any getter throws at that line. The App instance then keeps every field set before it and
     * none after, so reordering these lines changes what a partial failure leaves behind.
     */
    public final App injectApp(App instance) {
      // The same RequestQueue getter also feeds getRequestQueue() and NotificationPostTask. They
      // share one queue only if AppComponent returns the same object each time.
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final MockActivity injectMockActivity(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fills the holder's five fields in the order shown. The method returns the same holder, so
     * injectBaseFragment can pass it straight back.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // The holder's loginManager field receives the IchibaInAppLoginManager, not the LoginManager
      // exposed by getLoginManager(). Changing the getter here changes which type the fragment
      // sees.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      // As in the fragment holder, loginManager here is fed from getIchibaInAppLoginManager().
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Members are injected from the base class down. BaseTrackingActivity's field is set first,
     * then the fields declared on BaseActivityWithCartBadge.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
        BaseActivityWithCartBadge instance) {
      // This sets the RatTracker declared on the BaseTrackingActivity level. The line after sets
      // the one declared on this class, so both levels are populated even though each comes from a
      // separate getRatTracker() call.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      // This is a second RatTracker assignment for the subclass's own field. Dropping either line
      // leaves one of the two fields null.
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationRefreshTask injectNotificationRefreshTask(
        NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The push notification manager is set before the request queue. If the first getter returns
     * null, the queue is never assigned.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationClickTask injectNotificationClickTask(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The receiver is given the encrypted easy-id manager. NotificationActivity takes the same
     * binding through its own injector.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(
        EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
