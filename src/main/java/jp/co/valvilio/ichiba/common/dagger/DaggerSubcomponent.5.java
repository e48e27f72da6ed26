package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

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
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragment;
import jp.co.valvilio.ichiba.item.recommenditem.dagger.ItemScreenRecommendItemComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragmentViewModel;
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.itemrecommendation.dagger.ItemRecommendationComponent;
import jp.co.valvilio.ichiba.itemrecommendation.dagger.ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory;
import jp.co.valvilio.ichiba.itemrecommendation.dagger.ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory;
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide providers that the nested screen components read through
 * DaggerSubcomponent.this. Every getter on those components forwards to appComponent.
 */
public final class DaggerSubcomponent implements Subcomponent {

  /**
   * Every getter and member injection in the nested components reads from this component. Being
   * final, it cannot change after construction.
   */
  public final AppComponent appComponent;

  /**
   * These fields are read by ItemRecommendationComponentImpl.initialize() at the time it runs. A
   * field still null then is captured as null inside the factories built there.
   */
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<IchibaClient> ichibaClient;

  public Provider<BffApi> bffApi;

  public Provider<Environment> environment;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<AccountService> accountService;

  public Provider<ConfigManager> configManager;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<RequestQueue> requestQueue;

  public Provider<RatTracker> ratTracker;

  public Provider<LoginService> loginService;

  public Provider<LoginManager> loginManager;

  public Provider<CacheProvider> cacheProvider;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<NotificationManager> notificationManager;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<MemberRepository> memberRepository;

  public Provider<PitariRepository> pitariRepository;

  /**
   * Component for the recommended-item fragment on the item screen. Its getters forward straight
   * to appComponent, and nothing here is cached per component.
   */
  public final class ItemScreenRecommendItemComponentImpl implements ItemScreenRecommendItemComponent {

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    /**
     * Private, so only the enclosing DaggerSubcomponent can create it. Being an inner class, it
     * can see the outer providers.
     */
    private ItemScreenRecommendItemComponentImpl() {

      initialize();
    }

    @Override
    public void inject(ItemScreenRecommendItemFragment fragment) {
      injectItemScreenRecommendItemFragmentMembers(fragment);
    }

    @Override
    public Application getApplication() {
      // checkNotNull turns a null from appComponent into a NullPointerException carrying this
      // message. The method therefore never returns null.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask instance) {
      injectNotificationClickTaskMembers(instance);
    }

    @Override
    public void injectApp(App instance) {
      injectAppMembers(instance);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
      injectCartBadgeRefreshTaskMembers(instance);
    }

    /**
     * Injects the holder's members and then returns the same holder, so the caller can use the
     * result directly.
     */
    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentHolderMembers(holder);
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(
        BaseActivity.InjectionHolder holder) {
      return injectBaseActivityHolderMembers(holder);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask instance) {
      injectConfigRefreshTaskMembers(instance);
    }
  }

  /**
   * Component for the item recommendation screen. It builds its own recommendation and bookmark
   * providers in initialize() on top of the enclosing component's providers. All plain getters
   * delegate to appComponent.
   */
  public final class ItemRecommendationComponentImpl implements ItemRecommendationComponent {

    public Provider<ItemRecommendationServiceNetwork> itemRecommendationServiceNetwork;

    public Provider<ItemRecommendationRepository> itemRecommendationRepository;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<ItemRecommendationFragmentViewModel> itemRecommendationFragmentViewModel;

    /**
     * This is the cached provider exposed under the ViewModel type, and it is the value stored in
     * the view model map.
     */
    public Provider<ViewModel> viewModel;

    // Builds the providers behind the item recommendation view model.
    public final void initialize() {
      this.itemRecommendationServiceNetwork = DoubleCheck.provider(ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      this.itemRecommendationRepository = DoubleCheck.provider(ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory.create(itemRecommendationServiceNetwork));
      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // ItemScreenLauncher instead of sharing one.
      this.itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);
      this.bookmarkMainServiceLocal = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
      this.bookmarkServiceNetwork = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
      this.bookmarkServiceCache = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
      // The repository is cached per component, so every get() sees the same three cached services
      // it was built with.
      this.bookmarkRepository = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(bookmarkMainServiceLocal, bookmarkServiceNetwork, bookmarkServiceCache));
      // The raw factory builds a new view model on every get(). Only the cached wrapper on the
      // next line is handed out through the map.
      this.itemRecommendationFragmentViewModel = ItemRecommendationFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ichibaInAppLoginManager, DaggerSubcomponent.this.ratTracker, itemRecommendationRepository, itemScreenLauncher, DaggerSubcomponent.this.defaultPrefectureProvider, bookmarkRepository);
      // The cast widens Provider<ItemRecommendationFragmentViewModel> to Provider<ViewModel> so
      // that the provider fits the view model map, because Java generics will not convert these
      // types directly. DoubleCheck makes the view model built once per component on the first
      // get(), and later calls return that same instance.
      this.viewModel = DoubleCheck.provider((Provider) itemRecommendationFragmentViewModel);
    }

    @Override
    public LoginManager getLoginManager() {
      return Preconditions.checkNotNull(appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      return Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
      return Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureFlag getFeatureFlag() {
      return Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public final DaggerViewModelFactory viewModelFactory() {
      // Each call makes a new factory, but all factories from this component share the cached view
      // model provider.
      return new DaggerViewModelFactory(viewModelProviderMap());
    }

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      // singletonMap is immutable and holds only ItemRecommendationFragmentViewModel. A lookup for
      // any other ViewModel class finds no provider. A second view model needs a larger map built
      // here. Each call makes a new map, but every map holds the same cached provider, so all of
      // them yield one shared instance.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ItemRecommendationFragmentViewModel.class, viewModel);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectTracker(Tracker instance) {
      injectTrackerMembers(instance);
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
        BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowHolderMembers(holder);
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver instance) {
      injectEasyIdBroadCastReceiverMembers(instance);
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver instance) {
      injectAppboyBroadcastReceiverMembers(instance);
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      injectNotificationSettingsFragmentMembers(instance);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity instance) {
      injectNotificationActivityMembers(instance);
    }

    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge instance) {
      injectBaseActivityWithCartBadgeMembers(instance);
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(
        BaseFragment.InjectionHolder holder) {
      return injectBaseFragmentHolderMembers(holder);
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask instance) {
      injectNotificationPostTaskMembers(instance);
    }

    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
        BaseActivityWithCartBadge instance) {
      // Superclass members are injected before subclass members. Any field set by both is left
      // holding the value from the later call.
      BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each getter is checked as it is read. A null from any getter throws NullPointerException at
     * that point, leaving the fields before it injected and the fields after it unset.
     */
    public final App injectAppMembers(App instance) {
      App_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(instance, Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(instance, Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(instance, Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectPointCardService(instance, Preconditions.checkNotNull(appComponent.getPointCardService(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(instance, Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(instance, Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
      // The injected instance is returned unchanged, so the caller can chain on the result.
      return instance;
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver instance) {
      // The receiver's easy ID manager is filled with the encrypted manager from appComponent.
      EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
      // Like the other injectors, this throws on the first null getter, and any members after it
      // stay unset.
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
        CookieLoginBroadcastReceiver instance) {
      // This setter receives the WebViewCookieHelper, not the CookieHelper that injectAppMembers
      // gives to App.
      CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
