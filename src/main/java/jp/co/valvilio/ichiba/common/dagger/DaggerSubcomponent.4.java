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
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragment;
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.recommenditem.dagger.ItemScreenRecommendItemComponent;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Every dependency this class exposes comes from appComponent. The inner
 * ItemScreenRecommendItemComponentImpl does the work and reaches appComponent through
 * DaggerSubcomponent.this.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<Application> application;

  public Provider<RatTracker> ratTracker;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<Context> context;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  /**
   * Final, and read on every getter and inject call. If it were null, each of those calls would
   * fail with a NullPointerException instead of returning a value.
   */
  public final AppComponent appComponent;

  /**
   * Non-static so that it can reach the enclosing appComponent. Nothing is cached here: every
   * getter and every inject step asks appComponent again. Whether two calls see the same object
   * therefore depends only on how AppComponent provides it.
   */
  public final class ItemScreenRecommendItemComponentImpl implements ItemScreenRecommendItemComponent {
    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    /**
     * Sets the Appboy manager, the Adjust tracker and the RAT tracker, in that order. If a getter
     * returns null, checkNotNull throws a NullPointerException with the fixed message and the
     * sequence stops. Members set by earlier steps stay set and later ones stay unset, so the
     * receiver is left half-injected. Every inject method below behaves the same way.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getAppboyManager(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getAdjustTracker(),
              "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Runs injectTracker and discards the instance it returns. The caller keeps its own reference.
     */
    @Override
    public void inject(Tracker arg0) {
      injectTracker(arg0);
    }

    /**
     * The RAT tracker is set twice. The first step fills the inherited field through
     * BaseTrackingActivity_MembersInjector. The last step fills this class's own field through
     * BaseActivityWithCartBadge_MembersInjector. Superclass members are set first.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge(
        BaseActivityWithCartBadge instance) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      // This is a separate getRatTracker call from the first step. Both fields hold the same
      // object only if AppComponent returns the same instance each time. Removing this step leaves
      // the subclass field unset even though the inherited one is filled.
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * As with every getter here, a null from AppComponent becomes a NullPointerException at this
     * call rather than later, where the repository is used.
     */
    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Needs only the cart badge manager. This is the same source that
     * injectBaseActivityWithCartBadge and getCartBadgeManager read.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(BaseActivityWithCartBadge arg0) {
      injectBaseActivityWithCartBadge(arg0);
    }

    /**
     * Unlike the void inject methods, this one returns the same holder it was given, so a caller
     * can inject and use the holder in one expression.
     */
    @Override
    public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder arg0) {
      return injectBaseFragmentHolder(arg0);
    }

    /**
     * Takes the encrypted EasyId manager from getEncryptedEasyIdManager, the same source
     * NotificationActivity uses.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(
        EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMemberRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationPostTask arg0) {
      injectNotificationPostTask(arg0);
    }

    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets five members in a fixed order: config manager, resources, context, login service, login
     * manager. A null from any getter stops the sequence at that point.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getResources(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getContext(),
              "Cannot return null from a non-@Nullable component method"));
      // The login service and the login manager are separate objects. One comes from
      // getLoginService, the other from getIchibaInAppLoginManager.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getLoginService(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the config manager and the login manager. Unlike the fragment holder, the activity
     * holder gets no resources, context or login service.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getConfigManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationSettingsUpdateTask arg0) {
      injectNotificationSettingsUpdateTask(arg0);
    }

    /**
     * Exposes the same RequestQueue that injectNotificationPostTask hands to its task.
     */
    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Needs only the RAT tracker. It follows the same pattern as the tracking fragment and popup
     * window holders.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getDeviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationDismissTask arg0) {
      injectNotificationDismissTask(arg0);
    }

    /**
     * This is the only injection that neither reads appComponent nor goes through checkNotNull.
     * Each call invokes createViewModelFactory once and passes the result directly to the
     * fragment.
     */
    public final ItemScreenRecommendItemFragment injectItemScreenRecommendItemFragment(
        ItemScreenRecommendItemFragment instance) {
      ItemScreenRecommendItemFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getIchibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final MockActivity injectMockActivity(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getMockProvider(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets the encrypted EasyId manager before the RAT tracker. A null EasyId manager leaves the
     * tracker unset.
     */
    public final NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The click and dismiss tasks need only the push notification manager. The post task needs a
     * request queue as well.
     */
    public final NotificationClickTask injectNotificationClickTask(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTask(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets NotificationManager first, then its WrapperFactory. Each is read from appComponent
     * independently, so a null factory leaves the manager set and the factory unset.
     */
    public final NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getWrapperFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Needs the Volley RequestQueue in addition to the push notification manager. Posting
     * therefore shares whichever queue appComponent holds with getRequestQueue callers.
     */
    public final NotificationPostTask injectNotificationPostTask(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRequestQueue(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Needs only the notification manager, unlike the settings refresh task, which takes the
     * settings manager.
     */
    public final NotificationRefreshTask injectNotificationRefreshTask(NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Takes its settings manager from getNotificationSettingsManager. The settings refresh task,
     * the settings update task and the push login receiver read the same source.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NotificationSettingsRefreshTask arg0) {
      injectNotificationSettingsRefreshTask(arg0);
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity arg0) {
      injectMockActivity(arg0);
    }

    /**
     * The injector's member is named settingsManager, but its value comes from
     * getNotificationSettingsManager.
     */
    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver arg0) {
      injectPushLoginBroadcastReceiver(arg0);
    }

    /**
     * Returns the injected holder, like the BaseFragment.InjectionHolder overload.
     */
    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder arg0) {
      return injectAbstractSpinnerFragmentHolder(arg0);
    }

    public final PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets the settings manager first, then the notification manager. If the settings manager is
     * null, the notification manager is never set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(
        PushLoginBroadcastReceiver instance) {
      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the RAT tracker. inject(Tracker) delegates here.
     */
    public final Tracker injectTracker(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(
          instance,
          Preconditions.checkNotNull(
              DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity arg0) {
      injectPlayerActivity(arg0);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(
          DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Runs injectCookieLoginBroadcastReceiver, which sets the cookie helper through
     * setCookieHelper from getWebViewCookieHelper.
     */
    @Override
    public void inject(CookieLoginBroadcastReceiver arg0) {
      injectCookieLoginBroadcastReceiver(arg0);
    }

    @Override
    public void inject(NotificationRefreshTask arg0) {
      injectNotificationRefreshTask(arg0);
    }

    @Override
    public void inject(NotificationFragment arg0) {
      injectNotificationFragment(arg0);
    }
  }
}
