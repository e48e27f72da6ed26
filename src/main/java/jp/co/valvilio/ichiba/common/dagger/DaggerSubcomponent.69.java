package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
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
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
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
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.core.CoreActivity;
import jp.co.valvilio.ichiba.common.core.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.core.dagger.CoreActivityComponent;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app component and exposes CoreActivityComponentImpl. It is an inner class so its
 * lookups can reach this instance through DaggerSubcomponent.this.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<RatTracker> ratTrackerProvider;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
  public Provider<Context> contextProvider;
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
  /**
   * Final and set once, so it cannot be swapped after construction.
   */
  public final AppComponent appComponent;

  // Every provision and injection here is delegated to the enclosing component's app component.
  public final class CoreActivityComponentImpl implements CoreActivityComponent {

    /**
     * Each void inject override forwards to the matching helper below and drops its return value.
     * The caller's own object is filled in place.
     */
    @Override
    public void inject(CoreActivity coreActivity) {
      injectCoreActivity(coreActivity);
    }

    @Override
    public void inject(Tracker tracker) {
      injectTracker(tracker);
    }

    /**
     * Holder overrides pass back the very object they were given, already filled, so a caller can
     * inject and use the holder in one expression.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      return injectAbstractSpinnerFragmentHolder(injectionHolder);
    }

    @Override
    public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder injectionHolder) {
      return injectBaseFragmentHolder(injectionHolder);
    }

    @Override
    public void inject(MockActivity mockActivity) {
      injectMockActivity(mockActivity);
    }

    @Override
    public void inject(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectBaseActivityWithCartBadge(baseActivityWithCartBadge);
    }

    @Override
    public void inject(NotificationPostTask notificationPostTask) {
      injectNotificationPostTask(notificationPostTask);
    }

    @Override
    public void inject(NotificationDismissTask notificationDismissTask) {
      injectNotificationDismissTask(notificationDismissTask);
    }

    @Override
    public void inject(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask(notificationRefreshTask);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTask(notificationSettingsRefreshTask);
    }

    @Override
    public void inject(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTask(notificationSettingsUpdateTask);
    }

    @Override
    public void inject(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiver(pushLoginBroadcastReceiver);
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiver(cookieLoginBroadcastReceiver);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    /**
     * Sets the tracking superclass's rat tracker, then the cart badge manager and rat tracker
     * declared on BaseActivityWithCartBadge. Returns the same activity it was given.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      // Fields declared on the BaseTrackingActivity superclass are filled before the ones declared
      // on BaseActivityWithCartBadge itself. Keep superclass injector calls ahead of subclass ones
      // when adding members.
      BaseTrackingActivity_MembersInjector.injectRatTracker(baseActivityWithCartBadge, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(baseActivityWithCartBadge, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      // The subclass's own rat tracker field gets a second, separate lookup rather than reusing
      // the value fetched for the superclass field. Whether both fields hold one instance depends
      // on how the app component provides it, not on this method.
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(baseActivityWithCartBadge, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return baseActivityWithCartBadge;
    }

    /**
     * Fills only the rat tracker. A null from the app component throws before the field is
     * touched.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    /**
     * Fills only the encrypted easy ID manager and returns the receiver it was given.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(easyIdBroadCastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return easyIdBroadCastReceiver;
    }

    /**
     * Tracking fragment holders carry only a rat tracker.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder injectionHolder) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    /**
     * Like the tracking fragment holder, only the rat tracker is set here.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    /**
     * Popup window holders receive just the rat tracker, the same way fragment holders do.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    public final CoreActivity injectCoreActivity(CoreActivity coreActivity) {
      // Every lookup goes through checkNotNull. A null from the app component throws a
      // NullPointerException with the message shown, and injection stops at that line. Members set
      // by earlier lines stay set and later ones stay unset, so a CoreActivity can be left with a
      // login manager but no config manager.
      CoreActivity_MembersInjector.injectIchibaInAppLoginManager(coreActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      CoreActivity_MembersInjector.injectConfigManager(coreActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      CoreActivity_MembersInjector.injectCartBadgeManager(coreActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return coreActivity;
    }

    /**
     * Config manager is set before the login manager. A null config manager leaves both fields
     * unset.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder injectionHolder) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    /**
     * Five members are filled in a fixed order: config manager, resources, context, login service,
     * login manager. A null resources value, for example, throws after the config manager is set
     * and leaves the last three fields untouched.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(BaseFragment.InjectionHolder injectionHolder) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(injectionHolder, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    /**
     * Only the mock provider is filled. It comes from the same app component as every other member
     * here.
     */
    public final MockActivity injectMockActivity(MockActivity mockActivity) {
      MockActivity_MembersInjector.injectMockProvider(mockActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return mockActivity;
    }

    /**
     * Click, post and dismiss tasks all take the push notification manager from the app component.
     */
    public final NotificationClickTask injectNotificationClickTask(NotificationClickTask notificationClickTask) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationClickTask;
    }

    /**
     * Push manager first, then request queue. A null push manager leaves the queue unset as well.
     */
    public final NotificationPostTask injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return notificationPostTask;
    }

    public final NotificationDismissTask injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationDismissTask;
    }

    /**
     * The refresh task depends only on the notification manager, not on the push manager.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationRefreshTask;
    }

    /**
     * Encrypted easy ID manager is set before the rat tracker. A null manager leaves the tracker
     * field unset.
     */
    public final NotificationActivity injectNotificationActivity(NotificationActivity notificationActivity) {
      NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(notificationActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(notificationActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return notificationActivity;
    }

    /**
     * The wrapper factory is set after the notification manager. A null notification manager
     * leaves the factory unset too.
     */
    public final NotificationFragment injectNotificationFragment(NotificationFragment notificationFragment) {
      NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return notificationFragment;
    }

    /**
     * Settings refresh, settings update and the settings fragment each take only the notification
     * settings manager.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsRefreshTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsRefreshTask;
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsUpdateTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsUpdateTask;
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(notificationSettingsFragment, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsFragment;
    }

    /**
     * Settings manager first, then notification manager. If the settings manager is null, neither
     * field is set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return pushLoginBroadcastReceiver;
    }

    /**
     * Only the cookie helper is filled. A null helper throws before the receiver is touched.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(cookieLoginBroadcastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return cookieLoginBroadcastReceiver;
    }

    /**
     * The config refresh task receives just the config manager.
     */
    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(configRefreshTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return configRefreshTask;
    }

    /**
     * The cart badge refresh task receives just the cart badge manager.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(cartBadgeRefreshTask, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return cartBadgeRefreshTask;
    }

    /**
     * The player activity gets only the rat tracker.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity playerActivity) {
      PlayerActivity_MembersInjector.injectRatTracker(playerActivity, Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return playerActivity;
    }

    /**
     * Provision methods from here down never cache. Each call asks the app component again and
     * returns its result after the null check, so repeated calls yield one instance only if the
     * app component does.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A null from the app component throws here instead of reaching the caller. Callers of these
     * getters never see null.
     */
    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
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
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The nested WrapperFactory type is resolved the same way as top-level types, through a fresh
     * app component call.
     */
    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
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
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
