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
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.benefitsstatus.dagger.BenefitsStatusComponent;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.core.dagger.CoreActivityComponent;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.recommenditem.dagger.ItemScreenRecommendItemComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.others.dagger.OthersComponent;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectViewModel;
import jp.co.valvilio.ichiba.prefecture.dagger.PrefectureSelectComponent;
import jp.co.valvilio.ichiba.product.dagger.ProductSearchComponent;
import jp.co.valvilio.ichiba.ranking.dagger.RankingComponent;
import jp.co.valvilio.ichiba.recommendad.dagger.RecommendAdComponent;
import jp.co.valvilio.ichiba.search.dagger.SearchComponent;
import jp.co.valvilio.ichiba.search.tagselect.dagger.TagSelectComponent;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Exposes AppComponent's bindings through the Subcomponent interface. Every getter and injector
 * reads from the single appComponent and passes the value through Preconditions.checkNotNull, so a
 * null from AppComponent fails right here with a NullPointerException instead of surfacing later
 * in the caller.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These Provider fields are public and not final. They stay null until initProviders runs, and
   * any later call to initProviders replaces them.
   */
  public Provider<Application> getApplicationProvider;

  public Provider<RatTracker> getRatTrackerProvider;

  public Provider<IchibaInAppLoginManager> getIchibaLoginManagerProvider;

  /**
   * Set once in the constructor. Every direct getter and membersInject method reads through this
   * field, not through the Provider fields.
   */
  public final AppComponent appComponent;

  public Provider<Context> getContextProvider;

  public Provider<BffApi> getBffApiProvider;

  public Provider<LoginService> getLoginServiceProvider;

  public Provider<CacheProvider> getCacheManagerProvider;

  public Provider<MemberRepository> getMemberRepositoryProvider;

  public Provider<DefaultPrefectureProvider> getDefaultPrefectureProvider;

  public Provider<ConfigManager> getConfigManagerProvider;

  public Provider<ItemDetailRepository> getItemDetailRepositoryProvider;

  public Provider<IchibaClient> getIchibaClientProvider;

  public Provider<RequestQueue> getRequestQueueProvider;

  public Provider<WebApi> getWebApiProvider;

  public Provider<CookieHelper> getCookieHelperProvider;

  public Provider<AdjustTracker> getAdjustTrackerProvider;

  public Provider<PrefectureProvider> getPrefectureProvider;

  public Provider<AnalyticsService> getAnalyticsServiceProvider;

  public Provider<CartBadgeManager> getCartBadgeManagerProvider;

  public Provider<RPointCardService> getRPointCardServiceProvider;

  public Provider<VersioningManager> getVersioningManagerProvider;

  public Provider<WebViewCookieHelper> getWebViewCookieHelperProvider;

  public Provider<AdvertisingInfoManager> getAdvertisingInfoManagerProvider;

  public Provider<Environment> getEnvironmentProvider;

  public Provider<LoginManager> getLoginManagerProvider;

  public Provider<AccountService> getAccountServiceProvider;

  public Provider<NotificationManager> getNotificationManagerProvider;

  public Provider<PitariRepository> getPitariRepositoryProvider;

  public Provider<EncryptedEasyIdManager> getEncryptedEasyIdManagerProvider;

  /**
   * Private, so instances come only from inside this class. By the time the constructor returns,
   * appComponent and every Provider field are set.
   */
  private DaggerSubcomponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // Runs after appComponent is assigned, so no getter can see a half-built object once
    // construction finishes.
    initProviders(appComponent);
  }

  // Wraps each AppComponent getter in a Provider.
  public final void initProviders(AppComponent appComponent) {
    this.getApplicationProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getApplication(appComponent);

    this.getRatTrackerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getRatTracker(appComponent);

    this.getIchibaLoginManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getIchibaLoginManager(appComponent);

    this.getContextProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getContext(appComponent);

    this.getBffApiProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getBffApi(appComponent);

    this.getLoginServiceProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getLoginService(appComponent);

    this.getCacheManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getCacheManager(appComponent);

    this.getMemberRepositoryProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getMemberRepository(appComponent);

    this.getDefaultPrefectureProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getDefaultPrefectureProvider(appComponent);

    this.getConfigManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getConfigManager(appComponent);

    this.getItemDetailRepositoryProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getItemDetailRepository(appComponent);

    this.getIchibaClientProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getIchibaClient(appComponent);

    this.getRequestQueueProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getRequestQueue(appComponent);

    this.getWebApiProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getWebApi(appComponent);

    this.getCookieHelperProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getCookieHelper(appComponent);

    this.getAdjustTrackerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getAdjustTracker(appComponent);

    this.getPrefectureProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getPrefectureProvider(appComponent);

    this.getAnalyticsServiceProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getAnalyticsService(appComponent);

    this.getCartBadgeManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getCartBadgeManager(appComponent);

    this.getRPointCardServiceProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getRPointCardService(appComponent);

    this.getVersioningManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getVersioningManager(appComponent);

    this.getWebViewCookieHelperProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getWebViewCookieHelper(appComponent);

    this.getAdvertisingInfoManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getAdvertisingInfoManager(appComponent);

    this.getEnvironmentProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getEnvironment(appComponent);

    this.getLoginManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getLoginManager(appComponent);

    this.getAccountServiceProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getAccountService(appComponent);

    this.getNotificationManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getNotificationManager(appComponent);

    this.getPitariRepositoryProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getPitariRepository(appComponent);

    this.getEncryptedEasyIdManagerProvider =
        new jp_co_valvilio_android_common_di_component_AppComponent_getEncryptedEasyIdManager(appComponent);
  }

  @Override
  public Application getApplication() {
    // checkNotNull returns the same reference when it is non-null. On null it throws
    // NullPointerException with this message, so callers of these getters never receive null.
    return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginService getLoginService() {
    return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockProvider getMockProvider() {
    return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockService getMockService() {
    return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppboyManager getAppboyManager() {
    return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ItemDetailRepository getItemDetailRepository() {
    return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartBadgeManager getCartBadgeManager() {
    return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EncryptedEasyIdManager getEncryptedEasyIdManager() {
    return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CacheProvider getCacheManager() {
    return Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources getResources() {
    return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void injectConfigRefreshTask(ConfigRefreshTask task) {
    // The injected task is returned by membersInjectConfigRefreshTask but discarded here. Fields
    // are set on the caller's own instance.
    membersInjectConfigRefreshTask(task);
  }

  @Override
  public ProductSearchComponent getProductSearchComponent() {
    // A new child component is built on every call; nothing is cached. Two calls give two distinct
    // instances, so state held inside one is not visible through the other.
    return new ProductSearchComponentImpl();
  }

  @Override
  public WebApi getWebApi() {
    return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PushNotificationManager getPushNotificationManager() {
    return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RankingComponent getRankingComponent() {
    return new RankingComponentImpl();
  }

  @Override
  public SearchComponent getSearchComponent() {
    return new SearchComponentImpl();
  }

  @Override
  public ItemScreenRecommendItemComponent getItemScreenRecommendItemComponent() {
    return new ItemScreenRecommendItemComponentImpl();
  }

  @Override
  public RecommendAdComponent getRecommendAdComponent() {
    return new RecommendAdComponentImpl();
  }

  @Override
  public CoreActivityComponent getCoreActivityComponent() {
    return new CoreActivityComponentImpl();
  }

  @Override
  public TagSelectComponent getTagSelectComponent() {
    return new TagSelectComponentImpl();
  }

  @Override
  public ShopTopComponent getShopTopComponent() {
    return new ShopTopComponentImpl();
  }

  @Override
  public OthersComponent getOthersComponent() {
    return new OthersComponentImpl();
  }

  @Override
  public PrefectureSelectComponent getPrefectureSelectComponent() {
    return new PrefectureSelectComponentImpl();
  }

  @Override
  public BenefitsStatusComponent getBenefitsStatusComponent() {
    return new BenefitsStatusComponentImpl();
  }

  @Override
  public void injectApp(App app) {
    membersInjectApp(app);
  }

  @Override
  public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(
      BaseTrackingFragment.InjectionHolder injectionHolder) {
    // Fields are injected in place on the given holder, and the same object is returned so callers
    // can inject and use it in one expression.
    membersInjectBaseTrackingFragmentHolder(injectionHolder);
    return injectionHolder;
  }

  @Override
  public BaseActivity.InjectionHolder injectBaseActivityHolder(
      BaseActivity.InjectionHolder injectionHolder) {
    membersInjectBaseActivityHolder(injectionHolder);
    return injectionHolder;
  }

  @Override
  public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
    membersInjectCartBadgeRefreshTask(task);
  }

  @Override
  public void injectNotificationClickTask(NotificationClickTask task) {
    membersInjectNotificationClickTask(task);
  }

  @Override
  public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver receiver) {
    membersInjectCookieLoginBroadcastReceiver(receiver);
  }

  @Override
  public void injectNotificationRefreshTask(NotificationRefreshTask task) {
    membersInjectNotificationRefreshTask(task);
  }

  @Override
  public void injectNotificationFragment(NotificationFragment fragment) {
    membersInjectNotificationFragment(fragment);
  }

  /**
   * Fourteen fields are injected in this fixed order. If any AppComponent getter returns null,
   * checkNotNull throws at that step. Fields set before it keep their values and fields after it
   * stay unset, so App is left partly injected.
   */
  public final App membersInjectApp(App instance) {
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

  /**
   * Only the ConfigManager field is touched. Other fields of the task keep whatever they held
   * before.
   */
  public final ConfigRefreshTask membersInjectConfigRefreshTask(ConfigRefreshTask instance) {
    ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only RatTracker is injected into this holder. The ConfigManager, Resources, Context and login
   * fields belong to the BaseFragment holder, which is filled by membersInjectBaseFragmentHolder.
   */
  public final BaseTrackingFragment.InjectionHolder membersInjectBaseTrackingFragmentHolder(
      BaseTrackingFragment.InjectionHolder instance) {
    BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five fields are injected in order. A null from any getter stops the sequence, leaving the
   * later fields unset.
   */
  public final BaseFragment.InjectionHolder membersInjectBaseFragmentHolder(
      BaseFragment.InjectionHolder instance) {
    BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaLoginManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity holder gets only ConfigManager and the in-app login manager. Unlike the fragment
   * holder, it gets no Resources, Context or LoginService.
   */
  public final BaseActivity.InjectionHolder membersInjectBaseActivityHolder(
      BaseActivity.InjectionHolder instance) {
    BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(instance, Preconditions.checkNotNull(appComponent.getIchibaLoginManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final MockActivity membersInjectMockActivity(MockActivity instance) {
    MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final NotificationActivity membersInjectNotificationActivity(
      NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
    NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The BaseTrackingActivity injector runs first, then the BaseActivityWithCartBadge injector, so
   * base-class members are set before subclass members. RatTracker is fetched from appComponent
   * twice, once for each class's field. Both fields hold the same object only if AppComponent
   * returns the same instance each time.
   */
  public final BaseActivityWithCartBadge membersInjectBaseActivityWithCartBadge(
      BaseActivityWithCartBadge instance) {
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each refresh task gets the CartBadgeManager that AppComponent returns at the moment of
   * injection.
   */
  public final CartBadgeRefreshTask membersInjectCartBadgeRefreshTask(
      CartBadgeRefreshTask instance) {
    CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final NotificationClickTask membersInjectNotificationClickTask(
      NotificationClickTask instance) {
    NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receivers are injected on the instance passed in. Nothing here holds on to the receiver after
   * the call returns.
   */
  public final CookieLoginBroadcastReceiver membersInjectCookieLoginBroadcastReceiver(
      CookieLoginBroadcastReceiver instance) {
    CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(instance, Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The three fields are set in order: AppboyManager, AdjustTracker, RatTracker. A null from an
   * earlier getter leaves the later fields unset.
   */
  public final AppboyBroadcastReceiver membersInjectAppboyBroadcastReceiver(
      AppboyBroadcastReceiver instance) {
    AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
    AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
    AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final AbstractSpinnerFragment.InjectionHolder membersInjectAbstractSpinnerFragmentHolder(
      AbstractSpinnerFragment.InjectionHolder instance) {
    AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the EncryptedEasyIdManager field is set on the receiver.
   */
  public final EasyIdBroadCastReceiver membersInjectEasyIdBroadCastReceiver(
      EasyIdBroadCastReceiver instance) {
    EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(instance, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final BaseTrackingPopupWindow.InjectionHolder membersInjectBaseTrackingPopupWindowHolder(
      BaseTrackingPopupWindow.InjectionHolder instance) {
    BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inner, non-static class. Every getter reaches the enclosing DaggerSubcomponent's appComponent
   * through appComponentOf, so this component shares all of its bindings with the parent and adds
   * none of its own to those getters.
   */
  public final class PrefectureSelectComponentImpl implements PrefectureSelectComponent {
    public Provider<PrefectureSelectViewModel> prefectureSelectViewModelProvider;

    public Provider<ViewModel> getViewModelProvider;

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      // The same null rule applies as in the parent: a null from AppComponent throws here rather
      // than being returned.
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getDefaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
      // The holder is injected and returned as the same instance, matching the parent's
      // injectBaseTrackingFragmentHolder pattern.
      return membersInjectPopupWindowHolder(injectionHolder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getEnvironment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getAnalyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectEasyIdReceiver(EasyIdBroadCastReceiver easyId) {
      // Delegates to the enclosing component's receiver injection, so the receiver gets the
      // parent's bindings.
      injectEasyIdBroadCastReceiver(easyId);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RatTracker getRatTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getRatTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.appComponentOf(DaggerSubcomponent.this).getPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
