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
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.top.EventHandler;
import jp.co.valvilio.ichiba.top.dagger.TopComponent;
import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Implements Subcomponent by asking the wrapped AppComponent for every dependency.
 * TopComponentImpl is an inner, non-static class, so each instance is tied to one enclosing
 * DaggerSubcomponent and reads its appComponent through DaggerSubcomponent.this.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<NotificationManager> notificationManager;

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

  /**
   * Source for every getter and injection below. Nothing is copied out of it: each call asks it
   * again at the moment of the call.
   */
  public final AppComponent appComponent;

  // Provisions and member injections for the top screen are delegated to the app component.
  public final class TopComponentImpl implements TopComponent {
    public Provider<AdsServiceNetwork> adsServiceNetwork;

    public Provider<AdsServiceCache> adsServiceCache;

    public Provider<AdsRepository> adsRepository;

    public Provider<TopRepository> topRepository;

    public Provider<MaintenanceInfoServiceNetwork> maintenanceInfoServiceNetwork;

    public Provider<MaintenanceInfoServiceCache> maintenanceInfoServiceCache;

    public Provider<MaintenanceInfoRepository> maintenanceInfoRepository;

    public Provider<EventHandler> eventHandler;

    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocal;

    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;

    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCache;

    public Provider<BrowsingHistoryRepository> browsingHistoryRepository;

    public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModel;

    public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModel;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModel;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<RankingMainServiceLocal> rankingMainServiceLocal;

    public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModel;

    public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModel;

    public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModel;

    public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModel;

    /**
     * These providers are typed as the ViewModel supertype rather than the concrete class, so
     * whoever gets an instance from them receives a plain ViewModel and has to cast it to use
     * class-specific members.
     */
    public Provider<ViewModel> rankingItemActionBarViewModelProvider;

    public Provider<ViewModel> rankingItemMainFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemWeeklyFragmentViewModelProvider;

    public Provider<ViewModel> rankingItemFilterFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryMainFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryItemFragmentViewModelProvider;

    public Provider<ViewModel> browsingHistoryShopFragmentViewModelProvider;

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Interface entry point that only forwards to the Tracker injection method. Return type is
     * void, so the caller keeps its own reference to the tracker.
     */
    @Override
    public void injectTracker(Tracker tracker) {
      injectTracker10(tracker);
    }

    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectBaseActivityWithCartBadgeMembers(baseActivityWithCartBadge);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivityMembers(notificationActivity);
    }

    /**
     * Sets the App fields one after another, in this order. The checkNotNull on each line runs
     * before that field is set, so if the app component returns null partway through, the
     * exception leaves the earlier fields set and the later ones untouched.
     */
    public final App injectApp2(App instance) {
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
      // Returns the same instance that was passed in, so a caller can inject and use the result in
      // one expression.
      return instance;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
      injectNotificationPostTaskMembers(notificationPostTask);
    }

    /**
     * Forwards to the update-task injection method; like the other void inject methods, it has no
     * result to hand back.
     */
    @Override
    public void injectNotificationSettingsUpdateTask(
        NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
      injectNotificationSettingsUpdateTask13(notificationSettingsUpdateTask);
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
      injectNotificationDismissTaskMembers(notificationDismissTask);
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Unlike the void inject methods, this one returns the holder it was given, already injected.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
      return injectBaseFragmentInjectionHolder(injectionHolder);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions
          .checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fills in three receiver fields, each from its own app component getter. Null from any of
     * them stops injection at that line, leaving the later fields unset.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(
        EasyIdBroadCastReceiver instance) {
      EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTask2(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the ConfigManager is set. It is the same getter that App and the base activity and
     * fragment holders use, so all of them read from one source.
     */
    public final ConfigRefreshTask injectConfigRefreshTask9(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The spinner fragment holder gets only a RatTracker, fetched again from the app component for
     * this call.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The click task and the dismiss task below both get their push notification manager from the
     * same app component getter.
     */
    public final NotificationClickTask injectNotificationClickTask4(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The EasyId manager is set before the RatTracker. If the first lookup returns null, the
     * RatTracker is never set.
     */
    public final NotificationActivity injectNotificationActivityMembers(
        NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same single dependency as the click task above; the two methods differ only in the injector
     * class they call.
     */
    public final NotificationDismissTask injectNotificationDismissTaskMembers(
        NotificationDismissTask instance) {
      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectTrackingFragment2(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets five holder fields in order: config, resources, context, login service, then the in-app
     * login manager. A null at any step stops injection there, and the fields after it stay unset.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(
        BaseFragment.InjectionHolder instance) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The notification manager and its WrapperFactory both come from the app component, the same
     * sources returned by getNotificationManager and getWrapperFactory above.
     */
    public final NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The activity holder gets two of the five dependencies the fragment holder gets:
     * ConfigManager and IchibaInAppLoginManager.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(
        BaseActivity.InjectionHolder instance) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fields inherited from BaseTrackingActivity are set first, then the fields declared by
     * BaseActivityWithCartBadge. This way the superclass members are in place before the subclass
     * members.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
        BaseActivityWithCartBadge instance) {
      // This is the RatTracker declared on BaseTrackingActivity. It is fetched on its own call,
      // separate from the one two lines down.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      // This is the RatTracker declared on BaseActivityWithCartBadge. It comes from a second
      // getRatTracker call, so this field and the inherited one each get whatever that call
      // returns.
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Gets the same mock provider getter that injectApp2 uses for App.
     */
    public final MockActivity injectMockActivity2(MockActivity instance) {
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The receiver's only dependency is the WebView cookie helper, fetched from the app component
     * on each injection.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver2(
        CookieLoginBroadcastReceiver instance) {
      CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
