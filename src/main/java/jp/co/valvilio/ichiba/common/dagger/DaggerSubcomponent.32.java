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
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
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
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragmentViewModel;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedComponent;
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Implements Subcomponent by passing each request on to appComponent. Every dependency handed out
 * below is read from that component at the moment of the call, not built here.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<BffApi> bffApi;

  public Provider<Context> context;

  public Provider<IchibaClient> ichibaClient;

  public Provider<RequestQueue> requestQueue;

  public Provider<MemberRepository> memberRepository;

  public Provider<NotificationManager> notificationManager;

  public Provider<ConfigManager> configManager;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<LoginService> loginService;

  public Provider<RatTracker> ratTracker;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<Application> application;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<CacheProvider> cacheProvider;

  /**
   * The one source for every dependency below. Because it is final, it cannot be swapped after
   * construction, so all injections through this instance and its RoomFeedComponentImpl draw from
   * the same AppComponent.
   */
  public final AppComponent appComponent;

  /**
   * An inner, non-static class, so each instance is tied to the DaggerSubcomponent that created it
   * and reaches the graph through DaggerSubcomponent.this.appComponent. Every getter and inject
   * method follows one rule: fetch from appComponent, check for null, then return or set. Nothing
   * is cached, so each call asks appComponent again and gets whatever that method returns at that
   * time.
   */
  public final class RoomFeedComponentImpl implements RoomFeedComponent {
    public Provider<ViewModel> viewModel;

    public Provider<RoomFeedFragmentViewModel> roomFeedFragmentViewModel;

    public Provider<RoomFeedRepository> roomFeedRepository;

    public Provider<RoomFeedServiceCache> roomFeedServiceCache;

    public Provider<RoomFeedServiceNetwork> roomFeedServiceNetwork;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    /**
     * The null check turns a null from appComponent into an immediate NullPointerException with
     * the given message. Without it, null would reach callers that treat the result as non-null.
     * The same check guards every getter and every member set in this class.
     */
    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to the numbered helper. The helper also returns the instance, but the result is
     * dropped here because the activity is filled in place.
     */
    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectBaseActivityWithCartBadge14(baseActivityWithCartBadge);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivityMembers(notificationActivity);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
      injectDismissTaskMembers(notificationDismissTask);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      injectPostTaskMembers(notificationPostTask);
    }

    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
      injectSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
    }

    @Override
    public void injectTracker(Tracker tracker) {
      injectTrackerMembers(tracker);
    }

    /**
     * Returns the same holder it was given, after filling it, so a caller can inject and use it in
     * one expression.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(
        BaseFragment.InjectionHolder injectionHolder) {
      return injectBaseFragmentHolder(injectionHolder);
    }

    /**
     * The helper comes from getWebViewCookieHelper. The cookie helper for App in injectApp24 comes
     * from getCookieHelper, which is a separate component method. Keep the two apart when changing
     * either.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver13(
        CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the members declared by the tracking base activity before those of
     * BaseActivityWithCartBadge, so superclass members go first.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge14(
        BaseActivityWithCartBadge instance) {
      // RatTracker is set twice, once through each injector, because both classes declare their
      // own RatTracker member. Each set makes its own getRatTracker call, so each member holds
      // whatever appComponent returned on that call.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final MockActivity injectMockActivity19(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver11(
        EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets three members, each checked just before it is set. If getAdjustTracker returns null,
     * the receiver already has its AppboyManager but no AdjustTracker or RatTracker.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver13(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationActivity injectNotificationActivityMembers(
        NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTask25(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final ConfigRefreshTask injectConfigRefreshTask24(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The click, dismiss and post tasks all take their push notification manager from
     * getPushNotificationManager, so they share whatever instance appComponent hands out.
     */
    public final NotificationClickTask injectNotificationClickTask19(
        NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectDismissTaskMembers(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the NotificationManager and its WrapperFactory one after the other. If the
     * WrapperFactory is null, the exception comes after the manager has already been set.
     */
    public final NotificationFragment injectNotificationFragment21(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseActivity.InjectionHolder injectBaseActivityHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      // The login-manager slot takes the IchibaInAppLoginManager from getIchibaInAppLoginManager,
      // not the LoginManager from getLoginManager. The two getters return different types.
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The post task needs both the push notification manager and the RequestQueue. The
     * RequestQueue comes from the same getRequestQueue that getRequestQueue() above and App use.
     */
    public final NotificationPostTask injectPostTaskMembers(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationRefreshTask injectNotificationRefreshTask19(
        NotificationRefreshTask instance) {
      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment, the settings update and refresh tasks, and App all read
     * getNotificationSettingsManager, so they share one source for notification settings.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment11(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsUpdateTask injectSettingsUpdateTaskMembers(
        NotificationSettingsUpdateTask instance) {
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsRefreshTask injectSettingsRefreshTaskMembers(
        NotificationSettingsRefreshTask instance) {
      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets five members in a fixed order with no rollback. A null from any getter throws after the
     * earlier members are set, leaving the holder partly filled.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // As in injectBaseActivityHolder, the login-manager slot takes the IchibaInAppLoginManager.
      // LoginService is a separate member from getLoginService.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectTrackingPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets fourteen members on the App instance in the order listed and returns the same instance.
     * There is no rollback: if getEnvironment returns null, for example, the RequestQueue,
     * VersioningManager, MockService and MockProvider are already set and the remaining nine
     * members stay unset.
     */
    public final App injectApp24(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
