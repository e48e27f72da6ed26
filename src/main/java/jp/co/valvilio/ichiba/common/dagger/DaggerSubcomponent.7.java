package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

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
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragment;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger.BrowsingHistoryRecommendItemComponent;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Holds the application-level providers that the nested BrowsingHistoryRecommendItemComponentImpl
 * reads through DaggerSubcomponent.this, so each of these fields must be assigned before that
 * component's initialize() runs.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * Every getter and injector in the nested component reads from this one AppComponent, so they
   * all see the same app-wide objects.
   */
  public final AppComponent appComponent;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<PitariRepository> pitariRepository;

  public Provider<Application> application;

  public Provider<LoginService> loginService;

  public Provider<IchibaClient> ichibaClient;

  public Provider<RequestQueue> requestQueue;

  public Provider<CacheProvider> cacheProvider;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<BffApi> bffApi;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<MemberRepository> memberRepository;

  public Provider<Context> context;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<RatTracker> ratTracker;

  public Provider<ConfigManager> configManager;

  public Provider<NotificationManager> notificationManager;

  /**
   * Non-static inner class, so it can reach the outer provider fields. Most methods pass straight
   * through to appComponent. Only the bookmark, item launcher and view model providers are built
   * here, by initialize().
   */
  public final class BrowsingHistoryRecommendItemComponentImpl implements BrowsingHistoryRecommendItemComponent {
    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

    public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    public Provider<ViewModel> viewModelProvider;

    public Provider<BrowsingHistoryRecommendItemFragmentViewModel> browsingHistoryRecommendItemFragmentViewModelProvider;

    @Override
    public Environment getEnvironment() {
      // Preconditions.checkNotNull throws a NullPointerException with this message when
      // appComponent returns null. The other pass-through getters below behave the same way, so a
      // null never reaches a caller.
      return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
      // The injected instance that injectEasyIdReceiver returns is dropped because the interface
      // method is void. The same holds for the other void inject methods that delegate.
      injectEasyIdReceiver(easyIdBroadCastReceiver);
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
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyReceiver(appboyBroadcastReceiver);
    }

    /**
     * A new DaggerViewModelFactory is built on each call. It wraps the same viewModelProvider, so
     * fragments that get separate factories still share that provider.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only one view model class is registered. Collections.singletonMap cannot be changed, so
     * adding another view model means building a different map here, not putting into this one.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap(
    ) {
      // The key must be the exact class that DaggerViewModelFactory is asked for. A subclass or
      // interface key would not match.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrowsingHistoryRecommendItemFragmentViewModel.class, viewModelProvider);
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment target) {
      injectNotificationSettingsFragmentMembers(target);
    }

    // Builds the bookmark, item launcher and view model providers of this subcomponent.
    public final void initialize() {
      this.bookmarkMainServiceLocalProvider = DoubleCheck.b(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
      // Reads bffApi from the outer component. If initialize() runs before that outer field is
      // set, null is passed here.
      this.bookmarkServiceNetworkProvider = DoubleCheck.b(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      this.bookmarkServiceCacheProvider = DoubleCheck.b(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      // The repository is built from the three DoubleCheck.b-wrapped service providers above. It
      // does not build services of its own.
      this.bookmarkRepositoryProvider = DoubleCheck.b(BookmarkModule_ProvideBookmarkRepositoryFactory.create(bookmarkMainServiceLocalProvider, bookmarkServiceNetworkProvider, bookmarkServiceCacheProvider));
      // Unlike the bookmark providers, the launcher and view model factories are not wrapped in
      // DoubleCheck.b.
      this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);
      // configManager is passed both here and, through itemScreenLauncherProvider, to the
      // launcher. Both read the same outer provider.
      this.browsingHistoryRecommendItemFragmentViewModelProvider = BrowsingHistoryRecommendItemFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, bookmarkRepositoryProvider, DaggerSubcomponent.this.defaultPrefectureProvider, itemScreenLauncherProvider, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.ichibaInAppLoginManager);
      this.viewModelProvider = DoubleCheck.b((Provider) browsingHistoryRecommendItemFragmentViewModelProvider);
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
     * Sets fourteen App members in a fixed order, all taken from appComponent. If any getter
     * returns null, checkNotNull throws midway and the members set before it stay set.
     */
    public final App injectApp4(App instance) {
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
    public void injectNotificationActivity(NotificationActivity target) {
      injectNotificationActivityMembers(target);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final AppboyBroadcastReceiver injectAppboyReceiver(AppboyBroadcastReceiver instance) {
      // Each getter here is checked before its injector call, so a null AppboyManager stops
      // injection before the trackers are set.
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectTracker(Tracker tracker) {
      injectTrackerMembers(tracker);
    }

    public final BaseActivityWithCartBadge injectCartBadgeActivity(
        BaseActivityWithCartBadge instance) {
      // getRatTracker is called twice, once for the tracking-activity injector and once for the
      // cart-badge injector. Each injector is handed its own result.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      // The cart badge manager comes from appComponent, the same source that
      // injectCartBadgeRefreshTask5 uses.
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public final BrowsingHistoryRecommendItemFragment injectBrowsingHistoryFragment(
        BrowsingHistoryRecommendItemFragment instance) {
      // Each fragment gets its own factory from viewModelFactory(). The view model behind it comes
      // from the shared viewModelProvider.
      BrowsingHistoryRecommendItemFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTask5(
        CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    public final ConfigRefreshTask injectConfigRefreshTask4(ConfigRefreshTask instance) {
      // Only ConfigManager is injected here. The task gets nothing else from this component.
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectBaseActivityWithCartBadge(
        BaseActivityWithCartBadge baseActivityWithCartBadge) {
      injectCartBadgeActivity(baseActivityWithCartBadge);
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
      // Returns the injected holder. The void inject methods drop theirs.
      return injectFragmentHolder(injectionHolder);
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginReceiver(
        CookieLoginBroadcastReceiver instance) {
      // The member set through setCookieHelper gets the WebViewCookieHelper, not the CookieHelper
      // from getCookieHelper.
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask target) {
      injectNotificationPostTaskMembers(target);
    }

    public final EasyIdBroadCastReceiver injectEasyIdReceiver(EasyIdBroadCastReceiver instance) {
      // The easy id manager member gets the encrypted manager from getEncryptedEasyIdManager.
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(
        BaseTrackingFragment.InjectionHolder instance) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final BaseFragment.InjectionHolder injectFragmentHolder(
        BaseFragment.InjectionHolder instance) {
      // Five members are set in order. A null from any getter throws and leaves the ones after it
      // unset.
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
      // The login manager member gets getIchibaInAppLoginManager, not getLoginManager. Changing
      // the source changes which manager every fragment sees.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask target) {
      injectNotificationSettingsUpdateTaskMembers(target);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
    }

    public final BaseActivity.InjectionHolder injectActivityHolder(BaseActivity.InjectionHolder instance
        ) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
    }

    public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(
        AbstractSpinnerFragment.InjectionHolder instance) {
      // Only the RatTracker is injected here. The spinner holder gets no config or login members
      // from this component.
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask target) {
      injectNotificationDismissTaskMembers(target);
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(
        BaseTrackingPopupWindow.InjectionHolder instance) {
      // Same single RatTracker injection as the spinner fragment holder.
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
