package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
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
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;
import jp.co.valvilio.android.fingerprint.FingerPrintPreferences;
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
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.webview.dagger.WebViewComponent;
import jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment;
import jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment_MembersInjector;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds no objects of its own in the shown code. Every dependency the inner web view component
 * hands out is read through appComponent, so both layers see the same instances whenever
 * appComponent returns the same ones.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * Every WebViewComponentImpl method reads this field through DaggerSubcomponent.this. If it were
   * null, each forwarding call would throw a NullPointerException before checkNotNull is reached.
   */
  public final AppComponent appComponent;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<RatTracker> ratTracker;

  public Provider<Context> context;

  public Provider<Application> application;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  // Web view subcomponent: forwards provisions to the app component and injects members.
  public final class WebViewComponentImpl implements WebViewComponent {
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
    public Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider;
    public Provider<FingerPrintPreferences> fingerPrintPreferencesProvider;
    public Provider<FingerPrintManagerImpl> fingerPrintManagerImplProvider;
    public Provider<FingerPrintManager> fingerPrintManagerProvider;
    public Provider<EventSettingsManager> eventSettingsManagerProvider;
    public Provider<PurchaseHistoryFragmentViewModel> purchaseHistoryFragmentViewModelProvider;

    /**
     * Fills an existing fragment in place and returns that same object. The fields are set in a
     * fixed order: view model factory, advertising info manager, request dialog utility. If the
     * advertising info manager check throws, the factory is already set and the dialog utility is
     * not.
     */
    public final BaseWebViewFragment injectBaseWebViewFragment(BaseWebViewFragment baseWebViewFragment) {
      BaseWebViewFragment_MembersInjector.injectViewModelFactory(baseWebViewFragment, viewModelFactory());
      // checkNotNull throws a NullPointerException carrying the given message when appComponent
      // returns null. A null therefore fails here, at injection time, instead of being stored in
      // the fragment and failing later at first use.
      BaseWebViewFragment_MembersInjector.injectAdvertisingInfoManager(baseWebViewFragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseWebViewFragment_MembersInjector.injectRequestDialogUtility(baseWebViewFragment, requestDialogUtility());
      return baseWebViewFragment;
    }

    /**
     * Like every getter in this class, this calls appComponent on each invocation and caches
     * nothing. Whether repeated calls return one shared instance depends only on how appComponent
     * scopes it.
     */
    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the cart badge manager. It is taken from the same appComponent getter that
     * getCartBadgeManager exposes, so the task and any direct caller share whatever instance that
     * getter returns.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(
        CartBadgeRefreshTask cartBadgeRefreshTask) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(cartBadgeRefreshTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method"));
      return cartBadgeRefreshTask;
    }

    /**
     * The inject overloads discard the returned instance. The argument itself is what gets
     * modified, so callers must pass the object they will actually use.
     */
    @Override
    public void inject(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectBaseActivityWithCartBadge(baseActivityWithCartBadge);
    }

    /**
     * Unlike the void inject overloads, this returns the holder it was given after filling it, so
     * a caller can assign or chain the result.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(
        BaseFragment.InjectionHolder target) {
      return injectBaseFragmentInjectionHolder(
          target);
    }

    /**
     * Shares its config manager source with both base injection holders and getConfigManager.
     */
    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(configRefreshTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      return configRefreshTask;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationPostTask notificationPostTask) {
      injectNotificationPostTask(notificationPostTask);
    }

    /**
     * This injector's method is named setCookieHelper rather than inject..., but it is called the
     * same way: target first, then the value from appComponent.getWebViewCookieHelper.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(cookieLoginBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method"));
      return cookieLoginBroadcastReceiver;
    }

    /**
     * The receiver gets the same encrypted easy id source as NotificationActivity and
     * getEncryptedEasyIdManager.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(
        EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(easyIdBroadCastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method"));
      return easyIdBroadCastReceiver;
    }

    /**
     * The RAT tracker is the only dependency. The same appComponent getter also feeds the spinner
     * fragment holder, the popup window holder, NotificationActivity, PlayerActivity and Tracker.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTask(notificationSettingsUpdateTask);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Five fields are written in order: config manager, resources, context, login service, login
     * manager. A null from any getter throws at that step, so the earlier fields stay written and
     * the later ones stay unset. A holder caught by that exception is only partly filled.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"));
      // The login service and the login manager below come from two different appComponent
      // getters, getLoginService and getIchibaInAppLoginManager. Swapping them would not
      // type-check only if their types differ, so keep the pairing as written.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The activity holder receives only the config manager and the login manager. It gets no
     * resources, context or login service, unlike the fragment holder.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationDismissTask notificationDismissTask) {
      injectNotificationDismissTask(notificationDismissTask);
    }

    /**
     * The spinner holder needs only the RAT tracker. injectAbstractSpinnerFragment forwards here
     * and returns the same holder.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same single RAT tracker dependency as the other tracking holders.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the mock provider. inject(MockActivity) forwards here and ignores the return
     * value.
     */
    public final MockActivity injectMockActivity(MockActivity mockActivity) {
      MockActivity_MembersInjector.injectMockProvider(mockActivity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method"));
      return mockActivity;
    }

    /**
     * The encrypted easy id manager is set before the RAT tracker. If the first check throws, the
     * tracker is never set.
     */
    public final NotificationActivity injectNotificationActivity(NotificationActivity activity) {
      NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    /**
     * The click, dismiss and post tasks all receive the push notification manager from the same
     * appComponent getter.
     */
    public final NotificationClickTask injectNotificationClickTask(
        NotificationClickTask notificationClickTask) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationClickTask;
    }

    public final NotificationDismissTask injectNotificationDismissTask(
        NotificationDismissTask notificationDismissTask) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationDismissTask;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The notification manager is set before the wrapper factory. A null manager leaves the
     * factory unset.
     */
    public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
      NotificationFragment_MembersInjector.injectNotificationManager(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * The push notification manager is set first, then the request queue. The queue comes from the
     * same getter that getRequestQueue exposes.
     */
    public final NotificationPostTask injectNotificationPostTask(
        NotificationPostTask notificationPostTask) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationPostTask;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Shares its notification manager source with NotificationFragment and
     * PushLoginBroadcastReceiver.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask(
        NotificationRefreshTask notificationRefreshTask) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationRefreshTask;
    }

    @Override
    public void inject(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectNotificationSettingsRefreshTask(notificationSettingsRefreshTask);
    }

    /**
     * The settings fragment, the settings refresh and update tasks, and the push login receiver
     * all read getNotificationSettingsManager.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(notificationSettingsFragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsFragment;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity mockActivity) {
      injectMockActivity(mockActivity);
    }

    /**
     * Sets only the notification settings manager. The matching inject overload forwards here.
     */
    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsRefreshTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsRefreshTask;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiver(pushLoginBroadcastReceiver);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder target) {
      return injectAbstractSpinnerFragmentInjectionHolder(
          target);
    }

    /**
     * Sets only the notification settings manager, like the refresh task above.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsUpdateTask,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      return notificationSettingsUpdateTask;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the RAT tracker. inject(PlayerActivity) forwards here.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The settings manager is set before the notification manager. If the settings manager is
     * null, neither field is written.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(pushLoginBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
          "Cannot return null from a non-@Nullable component method"));
      return pushLoginBroadcastReceiver;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The tracker receives the RAT tracker from the same source as the tracking holders.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiver(cookieLoginBroadcastReceiver);
    }

    @Override
    public void inject(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask(notificationRefreshTask);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to injectBaseWebViewFragment and drops the returned fragment. The argument is
     * filled in place.
     */
    @Override
    public void inject(BaseWebViewFragment webViewFragment) {
      injectBaseWebViewFragment(webViewFragment);
    }

    @Override
    public void inject(NotificationClickTask notificationClickTask) {
      injectNotificationClickTask(notificationClickTask);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to injectApp and discards its result, like the other void overloads.
     */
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
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
