package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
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
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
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
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragmentViewModel;
import jp.co.valvilio.ichiba.smartcoupon.dagger.SmartCouponComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class DaggerSubcomponent implements Subcomponent {
  /**
   * Every method of the inner component dereferences this field. A null here would therefore make
   * every getter and injector throw a NullPointerException before checkNotNull is reached.
   */
  public final AppComponent appComponent;

  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<ConfigManager> configManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<BffApi> bffApi;

  public Provider<IchibaClient> ichibaClient;

  public Provider<MemberRepository> memberRepository;

  public Provider<CacheProvider> cacheProvider;

  public Provider<RatTracker> ratTracker;

  public Provider<LoginService> loginService;

  public Provider<RequestQueue> requestQueue;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<NotificationManager> notificationManager;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  /**
   * This is a non-static inner class, so it can read the enclosing appComponent. Each getter
   * forwards to appComponent on every call and keeps no value of its own, so any caching or
   * scoping is decided by appComponent.
   */
  public final class SmartCouponComponentImpl implements SmartCouponComponent {
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<SmartCouponFragmentViewModel> smartCouponViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * Fills fourteen fields of the application object and returns the same instance it was given.
     * The same RequestQueue, VersioningManager, RatTracker and ConfigManager getters also serve
     * other injectors here. Changing what those getters return therefore changes the App and those
     * other targets together.
     */
    public final App injectApp(App instance) {
      // Each value is fetched from appComponent and passed through checkNotNull before it is
      // stored. If a getter returns null, a NullPointerException carrying the message is thrown at
      // that step, so no null ever reaches an injected field. The fields are set in the order
      // written. A throw partway through leaves the earlier fields of the instance already set and
      // the later ones untouched.
      App_MembersInjector.injectRequestQueue(instance,
          Preconditions.checkNotNull(appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance,
          Preconditions.checkNotNull(appComponent.getVersioningManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance,
          Preconditions.checkNotNull(appComponent.getMockService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance,
          Preconditions.checkNotNull(appComponent.getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance,
          Preconditions.checkNotNull(appComponent.getEnvironment(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance,
          Preconditions.checkNotNull(appComponent.getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance,
          Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance,
          Preconditions.checkNotNull(appComponent.getRPointCardService(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance,
          Preconditions.checkNotNull(appComponent.getCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance,
          Preconditions.checkNotNull(appComponent.getFeatureFlag(),
              "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsService(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The interface method returns void. It delegates to a method that returns the same activity
     * it was given, and that return value is dropped.
     */
    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
      // The activity receives an EasyId manager and a RatTracker, in that order.
      injectNotificationActivityFields(activity);
    }

    /**
     * Throws a NullPointerException with the message rather than returning null. The same holds
     * for every getter in this class.
     */
    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(appComponent.getLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets three fields on the receiver and returns the same receiver. The AdjustTracker and
     * RatTracker come from the same getters that injectApp uses.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance,
          Preconditions.checkNotNull(appComponent.getAppboyManager(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance,
          Preconditions.checkNotNull(appComponent.getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates to a separate method and adds no null checks of its own at this level.
     */
    @Override
    public void injectTracker(Tracker tracker) {
      injectTracker2(tracker);
    }

    /**
     * Returns the same activity it was given, after three field writes; see the note on the
     * duplicated RatTracker below.
     */
    public final BaseActivityWithCartBadge injectCartBadgeActivityFields(
        BaseActivityWithCartBadge instance) {
      // The RatTracker is set twice: first through the tracking-activity injector, then again
      // through the cart-badge injector. Base-class fields come first and subclass fields follow.
      // The two calls each ask appComponent separately, so whether both fields hold the same
      // object depends on how appComponent binds RatTracker.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance,
          Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance,
          Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver instance) {
      // This receiver is filled from getWebViewCookieHelper, while injectApp uses getCookieHelper.
      // These are two separate component methods, so changing one does not change the other.
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance,
          Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The returned activity is dropped. The fields are written in place on the argument.
     */
    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge activityWithCartBadge) {
      injectCartBadgeActivityFields(activityWithCartBadge);
    }

    /**
     * Returns the holder it was given, so callers may chain on the result or ignore it.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
      return injectFragmentHolder(holder);
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(
        EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance,
          Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(appComponent.getMemberRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the method that sets the push notification manager and then the request queue.
     */
    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      injectNotificationPostTask2(notificationPostTask);
    }

    /**
     * Sets only the RatTracker. Tracking fragment holders get none of the config, resources,
     * context or login fields that plain fragment holders receive.
     */
    public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets five fields in order: config manager, resources, context, login service, then login
     * manager. A null from any getter stops the sequence at that field.
     */
    public final BaseFragment.InjectionHolder injectFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance,
          Preconditions.checkNotNull(appComponent.getResources(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance,
          Preconditions.checkNotNull(appComponent.getContext(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance,
          Preconditions.checkNotNull(appComponent.getLoginService(),
              "Cannot return null from a non-@Nullable component method"));
      // The holder's login manager is filled from getIchibaInAppLoginManager, not from
      // getLoginManager. Swapping in getLoginManager would hand the holder a different type.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only config manager and login manager. Activity holders get no resources, context or
     * login service here.
     */
    public final BaseActivity.InjectionHolder injectActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      // As with fragment holders, activity holders take the in-app login manager for their login
      // manager field.
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates to the settings-update injector, which uses the notification settings manager.
     */
    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
      injectNotificationSettingsUpdateTask2(task);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Spinner fragment holders receive only a RatTracker.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(appComponent.getDeviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Popup window holders receive only a RatTracker.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates to the dismiss-task injector and drops the returned task.
     */
    @Override
    public void injectNotificationDismissTask(NotificationDismissTask task) {
      injectNotificationDismissTask2(task);
    }

    /**
     * Receives only the mock provider. The mock service is set on the App alone.
     */
    public final MockActivity injectMockActivity2(MockActivity activity) {
      MockActivity_MembersInjector.injectMockProvider(activity,
          Preconditions.checkNotNull(appComponent.getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(appComponent.getIchibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The EasyId manager is set before the RatTracker. If the EasyId getter returns null, the
     * RatTracker field stays unset.
     */
    public final NotificationActivity injectNotificationActivityFields(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance,
          Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Click, dismiss and post tasks all share the push notification manager getter. Of the three,
     * only the post task also receives a request queue.
     */
    public final NotificationClickTask injectNotificationClickTask2(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTask2(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The notification manager is set before the wrapper factory. The factory comes from the same
     * getter that getWrapperFactory exposes.
     */
    public final NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance,
          Preconditions.checkNotNull(appComponent.getWrapperFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The request queue given here comes from the same getter that injectApp and getRequestQueue
     * use.
     */
    public final NotificationPostTask injectNotificationPostTask2(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance,
          Preconditions.checkNotNull(appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The refresh task gets the notification manager, while the settings tasks below get the
     * notification settings manager instead.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask2(
        NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Shares the notification settings manager getter with injectApp and both settings tasks.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment2(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask2(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates and drops the returned task. The field is written in place on the argument.
     */
    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTask2(notificationSettingsRefreshTask);
    }

    /**
     * Named injectSettingsManager on the task, but filled from getNotificationSettingsManager like
     * the other settings targets.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask2(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance,
          Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the method that sets the mock provider.
     */
    @Override
    public void injectMockActivity(MockActivity activity) {
      injectMockActivity2(activity);
    }

    /**
     * Player activities receive only a RatTracker. The same activity is returned.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    /**
     * Delegates to a separate method and adds no null checks of its own at this level.
     */
    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver2(receiver);
    }
  }
}
