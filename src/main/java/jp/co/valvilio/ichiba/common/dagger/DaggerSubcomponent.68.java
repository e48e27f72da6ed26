package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import dagger.internal.Preconditions;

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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragmentViewModel;
import jp.co.valvilio.ichiba.benefitsstatus.dagger.BenefitsStatusComponent;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.core.dagger.CoreActivityComponent;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

// Generated dependency-injection component. Its nested components hand out the app component's
// dependencies and inject them into notification, tracking, push and app targets.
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
   * Every method below asks the app component again on each call and builds nothing itself, so
   * whether two targets share one instance depends on how the app component scopes that type.
   */
  public final AppComponent appComponent;

  /**
   * This is an inner, non-static class, so each instance is bound to one DaggerSubcomponent. All
   * its lookups go through that instance's app component.
   */
  public final class BenefitsStatusComponentImpl implements BenefitsStatusComponent {
    public Provider<BenefitsStatusFragmentViewModel> benefitsStatusFragmentViewModel;

    public Provider<ViewModel> viewModel;

    /**
     * A null push notification manager from the app component throws NullPointerException here,
     * with the message given. The task is never handed back with that field null.
     */
    public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Follows the same rule as the click task: one field, taken from the app component's push
     * notification manager, and it must not be null.
     */
    public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The notification manager is set before the wrapper factory. If the factory lookup returns
     * null, the fragment is left holding a manager but no factory.
     */
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This is a pass-through to the app component. checkNotNull turns a null return into an
     * exception at this call instead of at some later use.
     */
    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The push notification manager is set before the request queue. A null request queue throws
     * after the first field is already assigned.
     */
    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Injects only the notification manager. A null throws before the task is returned.
     */
    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings manager is also injected into the refresh task, the update task, the push login
     * receiver and App. Each of those fetches it separately from the app component.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragmentManager(NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The returned instance is discarded because the task passed in is filled in place.
     */
    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
      injectNotificationSettingsRefreshTaskMembers(task);
    }

    /**
     * Only the settings manager is injected here. A null from the app component throws before the
     * task is returned.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the members method and relies on the activity being filled in place.
     */
    @Override
    public void injectMockActivity(MockActivity instance) {
      injectMockActivityMembers(instance);
    }

    /**
     * The update task receives the same kind of settings manager as the refresh task, fetched
     * through its own call.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiverMembers(receiver);
    }

    /**
     * Returns the holder that was passed in, so callers can chain on the result or ignore it.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      return injectAbstractSpinnerFragmentHolderMembers(instance);
    }

    /**
     * The player activity gets only the RAT tracker. A null throws before the activity is
     * returned.
     */
    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings manager is set before the notification manager. A null notification manager
     * throws and leaves only the first field filled.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker gets only the RAT tracker. It is looked up again on each call, not reused from
     * an earlier injection.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * This is the public entry point. The result of the members method is dropped because the
     * activity is changed in place.
     */
    @Override
    public void injectPlayerActivity(PlayerActivity instance) {
      injectPlayerActivityMembers(instance);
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
    public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver instance) {
      injectCookieLoginBroadcastReceiverMembers(instance);
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask task) {
      injectNotificationRefreshTaskMembers(task);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment instance) {
      injectNotificationFragmentMembers(instance);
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
    public void injectNotificationClickTask(NotificationClickTask task) {
      injectNotificationClickTaskMembers(task);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * App injection goes through injectAppMembers. Anything that must be set on App has to be
     * provided by the app component.
     */
    @Override
    public void injectApp(App app) {
      injectAppMembers(app);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTaskMembers(task);
    }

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

    /**
     * As with the other holders, the same holder object comes back after its fields are set.
     */
    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      return injectBaseTrackingFragmentHolderMembers(instance);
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

    /**
     * The holder is filled and returned, so the activity can read its fields from the returned
     * object.
     */
    @Override
    public BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      return injectBaseActivityHolderMembers(instance);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask task) {
      injectConfigRefreshTaskMembers(task);
    }

    /**
     * The constructor is private, so only the enclosing component can create this object.
     * initialize() runs before any method can be called on it, so whatever it prepares is ready
     * for the first call.
     */
    private BenefitsStatusComponentImpl() {
      initialize();
    }
  }

  /**
   * This is also an inner class tied to one DaggerSubcomponent. Its getters forward to the same
   * app component as BenefitsStatusComponentImpl, so both see the same bindings.
   */
  public final class CoreActivityComponentImpl implements CoreActivityComponent {
    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the popup window's holder after injection, for chaining.
     */
    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      return injectBaseTrackingPopupWindowHolderMembers(instance);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the members method. The receiver passed in is filled in place.
     */
    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      injectEasyIdBroadCastReceiverMembers(easyIdBroadCastReceiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The RAT tracker handed out here is fetched through the same app component call used when
     * injecting PlayerActivity, Tracker, App and the Appboy receiver.
     */
    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to injectAppboyBroadcastReceiverMembers and ignores its return value. The receiver
     * passed in is the one that is filled.
     */
    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
      injectAppboyBroadcastReceiverMembers(receiver);
    }

    /**
     * Sets fourteen fields in a fixed order, each checked for null as it is fetched. The first
     * null throws and stops the sequence, leaving the App half injected. For example, if
     * getFeatureFlag() returns null, the twelve fields from the request queue through the config
     * manager are already set, while the feature flag and analytics service stay unset.
     */
    public final App injectAppDependencies(App instance) {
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

    /**
     * A null feature flag throws here, just as it stops App injection partway through.
     */
    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets three fields in order: Appboy manager, Adjust tracker, RAT tracker. A null from any
     * lookup throws and leaves the fields after it unset.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The fragment is changed in place, so the members method's return value is not needed.
     */
    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      injectNotificationSettingsFragmentMembers(instance);
    }
  }
}
