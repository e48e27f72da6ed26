package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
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
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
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
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragmentViewModel;
import jp.co.valvilio.ichiba.recommendbanner.dagger.RecommendBannerComponent;
import jp.co.valvilio.ichiba.review.dagger.ReviewComponent;
import jp.co.valvilio.ichiba.review.dagger.ReviewModule_ProvideReviewMainServiceLocalFactory;
import jp.co.valvilio.ichiba.review.dagger.ReviewModule_ProvideReviewRepositoryFactory;
import jp.co.valvilio.ichiba.review.dagger.ReviewModule_ProvideReviewServiceCacheFactory;
import jp.co.valvilio.ichiba.review.dagger.ReviewModule_ProvideReviewServiceNetworkFactory;
import jp.co.valvilio.ichiba.review.item.ReviewItemFragment;
import jp.co.valvilio.ichiba.review.item.ReviewItemFragmentViewModel;
import jp.co.valvilio.ichiba.review.item.ReviewItemFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.item.ReviewItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragment;
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.main.ReviewMainFragment;
import jp.co.valvilio.ichiba.review.main.ReviewMainFragmentViewModel;
import jp.co.valvilio.ichiba.review.main.ReviewMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.main.ReviewMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragment;
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragmentViewModel;
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.repository.ReviewRepository;
import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal;
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache;
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork;
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragment;
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragmentViewModel;
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment;
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragmentViewModel;
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment_MembersInjector;
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragment;
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragmentViewModel;
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragment;
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragment_MembersInjector;
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedComponent;
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements Subcomponent by handing most lookups to the wrapped AppComponent. Its inner classes
 * implement the room feed, review and recommend banner components on top of the same parent.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * Provider fields for outer bindings. The shown code never assigns them, so they must be set
   * before any inner component that reads them is built.
   */
  public Provider<AccountService> accountServiceProvider;
  public Provider<NotificationManager> notificationManagerProvider;
  public Provider<PitariRepository> pitariRepositoryProvider;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<RatTracker> ratTrackerProvider;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
  public Provider<Context> contextProvider;
  public Provider<BffApi> bffApiProvider;
  public Provider<LoginService> loginServiceProvider;
  public Provider<CacheProvider> cacheProviderProvider;
  public Provider<MemberRepository> memberRepositoryProvider;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;
  public Provider<ConfigManager> provideConfigManagerProvider;
  public Provider<ItemDetailRepository> itemDetailRepositoryProvider;
  public Provider<IchibaClient> getIchibaClientProvider;
  public Provider<RequestQueue> provideRequestQueueProvider;
  public Provider<WebApi> webApiProvider;
  public Provider<CookieHelper> provideCookieHelperProvider;
  public Provider<AdjustTracker> adjustTrackerProvider;
  public Provider<PrefectureProvider> prefectureProviderProvider;
  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
  public Provider<Environment> environmentProvider;
  public Provider<LoginManager> loginManagerProvider;
  /**
   * The parent that backs every delegating getter in the inner classes. Inner classes reach it
   * through DaggerSubcomponent.this, so they cannot outlive the outer instance's bindings.
   */
  public final AppComponent appComponent;

  /**
   * A non-static inner class, so each instance is bound to one outer DaggerSubcomponent and its
   * appComponent.
   */
  public final class RoomFeedComponentImpl implements RoomFeedComponent {
    public Provider<RoomFeedServiceNetwork> roomFeedServiceNetworkProvider;
    public Provider<RoomFeedServiceCache> roomFeedServiceCacheProvider;
    public Provider<RoomFeedRepository> roomFeedRepositoryProvider;

    @Override
    public AccountService getAccountService() {
      // Every getter in this class follows the same pattern. It asks appComponent on each call,
      // with no caching here. If the parent returns null, checkNotNull throws a
      // NullPointerException carrying the message, rather than passing null on.
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(MockActivity activity) {
      injectMockActivity(activity);
    }

    /**
     * Injects only the RatTracker, fetched fresh from the parent on each call. The activity is
     * returned for chaining.
     */
    public final PlayerActivity injectPlayerActivity(PlayerActivity activity) {
      PlayerActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public void inject(PushLoginBroadcastReceiver receiver) {
      injectPushLoginBroadcastReceiver(receiver);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder holder) {
      return injectAbstractSpinnerFragmentInjectionHolder(holder);
    }

    /**
     * Sets the notification settings manager first, then the notification manager. If the first
     * lookup returns null, the exception leaves the receiver with neither field set.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver receiver) {
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
              "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(),
              "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The fragment receives a fresh view-model factory from this component's viewModelFactory.
     */
    public final RoomFeedFragment injectRoomFeedFragment(RoomFeedFragment fragment) {
      RoomFeedFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the RatTracker field of the Tracker is filled here, again with a null check on the
     * parent's value.
     */
    public final Tracker injectTracker(Tracker tracker) {
      Tracker_MembersInjector.injectRatTracker(tracker,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return tracker;
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CookieLoginBroadcastReceiver receiver) {
      injectCookieLoginBroadcastReceiver(receiver);
    }

    @Override
    public void inject(NotificationRefreshTask task) {
      injectNotificationRefreshTask(task);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(RoomFeedFragment fragment) {
      injectRoomFeedFragment(fragment);
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(NotificationClickTask task) {
      injectNotificationClickTask(task);
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(CartBadgeRefreshTask task) {
      injectCartBadgeRefreshTask(task);
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder holder) {
      return injectBaseTrackingFragmentInjectionHolder(holder);
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder holder) {
      return injectBaseActivityInjectionHolder(holder);
    }

    @Override
    public void inject(ConfigRefreshTask task) {
      injectConfigRefreshTask(task);
    }

    /**
     * Initialisation runs in the private constructor, so every provider is ready before the first
     * inject or getter call.
     */
    private RoomFeedComponentImpl() {
      initializeRoomFeedComponent();
    }
  }

  /**
   * Review screens are served from one inner instance tied to this outer component. Its providers
   * live as long as it does.
   */
  public final class ReviewComponentImpl implements ReviewComponent {
    public Provider<ReviewMainServiceLocal> provideReviewMainServiceLocalProvider;

    public Provider<ReviewServiceNetwork> provideReviewServiceNetworkProvider;

    public Provider<ReviewServiceCache> provideReviewServiceCacheProvider;

    public Provider<ReviewRepository> provideReviewRepositoryProvider;

    public Provider<ReviewMainFragmentViewModel> reviewMainViewModelProvider;

    public Provider<ViewModel> reviewMainViewModelProvider2;

    public Provider<ReviewItemFragmentViewModel> reviewItemFragmentViewModelProvider;

    public Provider<ViewModel> reviewItemFragmentViewModelProvider2;

    public Provider<ReviewItemFilterFragmentViewModel> reviewItemFilterFragmentViewModelProvider;

    public Provider<ViewModel> reviewItemFilterFragmentViewModelProvider2;

    public Provider<ReviewShopMainFragmentViewModel> reviewShopMainFragmentViewModelProvider;

    public Provider<ViewModel> reviewShopMainFragmentViewModelProvider2;

    public Provider<ReviewShopFragmentViewModel> reviewShopFragmentViewModelProvider;

    public Provider<ViewModel> reviewShopFragmentViewModelProvider2;

    public Provider<ReviewShopFilterFragmentViewModel> reviewShopFilterFragmentViewModelProvider;

    public Provider<ViewModel> reviewShopFilterFragmentViewModelProvider2;

    public Provider<ReviewMediaFragmentViewModel> reviewMediaFragmentViewModelProvider;

    public Provider<ViewModel> reviewMediaFragmentViewModelProvider2;

    @Override
    public void inject(ReviewShopFilterFragment reviewShopFilterFragment) {
      injectReviewShopFilterFragment(reviewShopFilterFragment);
    }

    @Override
    public void inject(ReviewMediaFragment reviewMediaFragment) {
      injectReviewMediaFragment(reviewMediaFragment);
    }

    @Override
    public void inject(ReviewShopFragment reviewShopFragment) {
      injectReviewShopFragment(reviewShopFragment);
    }

    @Override
    public void inject(ReviewItemFilterFragment reviewItemFilterFragment) {
      injectReviewItemFilterFragment(reviewItemFilterFragment);
    }

    @Override
    public void inject(ReviewShopMainFragment reviewShopMainFragment) {
      injectReviewShopMainFragment(reviewShopMainFragment);
    }

    @Override
    public void inject(ReviewMainFragment reviewMainFragment) {
      injectReviewMainFragment(reviewMainFragment);
    }

    @Override
    public void inject(ReviewItemFragment reviewItemFragment) {
      injectReviewItemFragment(reviewItemFragment);
    }

    /**
     * A new factory is built on every call, but it wraps the same memoised providers. So separate
     * factories still hand out shared view-model instances.
     */
    public final DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelProviders());
    }

    /**
     * Maps each concrete view-model class to its memoised provider; DaggerViewModelFactory looks
     * up requested classes here. The 7 passed to newMapBuilder matches the seven puts below. A new
     * view model needs its own put, and the count should be raised to match.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(ReviewMainFragmentViewModel.class, reviewMainViewModelProvider2)
          .put(ReviewItemFragmentViewModel.class, reviewItemFragmentViewModelProvider2)
          .put(ReviewItemFilterFragmentViewModel.class, reviewItemFilterFragmentViewModelProvider2)
          .put(ReviewShopMainFragmentViewModel.class, reviewShopMainFragmentViewModelProvider2)
          .put(ReviewShopFragmentViewModel.class, reviewShopFragmentViewModelProvider2)
          .put(ReviewShopFilterFragmentViewModel.class, reviewShopFilterFragmentViewModelProvider2)
          .put(ReviewMediaFragmentViewModel.class, reviewMediaFragmentViewModelProvider2)
          .build();
    }

    /**
     * Builds every review provider once per component instance. The order matters: the repository
     * provider takes the three service providers as arguments, so they must be assigned first.
     * Each view-model provider is likewise assigned before it is wrapped. The unchecked warning is
     * suppressed for the raw casts from the typed view-model providers to Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Outer bindings are reached through static accessors on the outer class, given the
      // enclosing instance.
      this.provideReviewMainServiceLocalProvider = DoubleCheck.provider(ReviewModule_ProvideReviewMainServiceLocalFactory.create(DaggerSubcomponent.getContext(DaggerSubcomponent.this)));
      this.provideReviewServiceNetworkProvider = DoubleCheck.provider(ReviewModule_ProvideReviewServiceNetworkFactory.create(DaggerSubcomponent.getBffApi(DaggerSubcomponent.this)));
      // The cache service is the only review service that needs three outer bindings: context,
      // login service and cache provider. All three are read from the outer component when this
      // line runs.
      this.provideReviewServiceCacheProvider = DoubleCheck.provider(ReviewModule_ProvideReviewServiceCacheFactory.create(DaggerSubcomponent.getContext(DaggerSubcomponent.this), DaggerSubcomponent.getLoginService(DaggerSubcomponent.this), DaggerSubcomponent.getCacheProvider(DaggerSubcomponent.this)));
      // The repository holds the memoised service providers, so the local, network and cache
      // services are each created at most once per component. Here that is the first time the
      // repository asks for them.
      this.provideReviewRepositoryProvider = DoubleCheck.provider(ReviewModule_ProvideReviewRepositoryFactory.create(provideReviewMainServiceLocalProvider, provideReviewServiceNetworkProvider, provideReviewServiceCacheProvider));
      this.reviewMainViewModelProvider = ReviewMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), provideReviewRepositoryProvider);
      // DoubleCheck memoises the factory. Every fragment that resolves ReviewMainFragmentViewModel
      // through this component therefore gets the same instance, not a new one per fragment. The
      // same holds for the other six view models below.
      this.reviewMainViewModelProvider2 = DoubleCheck.provider((Provider) reviewMainViewModelProvider);
      // The item and shop list view models also take the RatTracker. The main, shop-main and media
      // view models do not.
      this.reviewItemFragmentViewModelProvider = ReviewItemFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), provideReviewRepositoryProvider);
      this.reviewItemFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewItemFragmentViewModelProvider);
      this.reviewItemFilterFragmentViewModelProvider = ReviewItemFilterFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this));
      this.reviewItemFilterFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewItemFilterFragmentViewModelProvider);
      this.reviewShopMainFragmentViewModelProvider = ReviewShopMainFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), provideReviewRepositoryProvider);
      this.reviewShopMainFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewShopMainFragmentViewModelProvider);
      this.reviewShopFragmentViewModelProvider = ReviewShopFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this), provideReviewRepositoryProvider);
      this.reviewShopFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewShopFragmentViewModelProvider);
      this.reviewShopFilterFragmentViewModelProvider = ReviewShopFilterFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this), DaggerSubcomponent.getRatTracker(DaggerSubcomponent.this));
      this.reviewShopFilterFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewShopFilterFragmentViewModelProvider);
      this.reviewMediaFragmentViewModelProvider = ReviewMediaFragmentViewModel_Factory.create(DaggerSubcomponent.getApplication(DaggerSubcomponent.this));
      this.reviewMediaFragmentViewModelProvider2 = DoubleCheck.provider((Provider) reviewMediaFragmentViewModelProvider);
    }

    /**
     * Each fragment inject method sets only the view-model factory. The fragment is returned so a
     * caller can chain; the void inject overloads discard it.
     */
    public final ReviewItemFilterFragment injectReviewItemFilterFragment(
        ReviewItemFilterFragment reviewItemFilterFragment) {
      ReviewItemFilterFragment_MembersInjector.injectViewModelFactory(reviewItemFilterFragment, viewModelFactory());
      return reviewItemFilterFragment;
    }

    public final ReviewItemFragment injectReviewItemFragment(ReviewItemFragment reviewItemFragment) {
      ReviewItemFragment_MembersInjector.injectViewModelFactory(reviewItemFragment, viewModelFactory());
      return reviewItemFragment;
    }

    public final ReviewMainFragment injectReviewMainFragment(ReviewMainFragment reviewMainFragment) {
      ReviewMainFragment_MembersInjector.injectViewModelFactory(reviewMainFragment, viewModelFactory());
      return reviewMainFragment;
    }

    public final ReviewMediaFragment injectReviewMediaFragment(ReviewMediaFragment reviewMediaFragment) {
      ReviewMediaFragment_MembersInjector.injectViewModelFactory(reviewMediaFragment, viewModelFactory());
      return reviewMediaFragment;
    }

    public final ReviewShopFilterFragment injectReviewShopFilterFragment(
        ReviewShopFilterFragment reviewShopFilterFragment) {
      ReviewShopFilterFragment_MembersInjector.injectViewModelFactory(reviewShopFilterFragment, viewModelFactory());
      return reviewShopFilterFragment;
    }

    public final ReviewShopFragment injectReviewShopFragment(ReviewShopFragment reviewShopFragment) {
      ReviewShopFragment_MembersInjector.injectViewModelFactory(reviewShopFragment, viewModelFactory());
      return reviewShopFragment;
    }

    public final ReviewShopMainFragment injectReviewShopMainFragment(
        ReviewShopMainFragment reviewShopMainFragment) {
      ReviewShopMainFragment_MembersInjector.injectViewModelFactory(reviewShopMainFragment, viewModelFactory());
      return reviewShopMainFragment;
    }

    /**
     * Runs initialize before the component can be used. The provider fields are public and
     * non-final, and every inject method depends on them being set.
     */
    private ReviewComponentImpl() {

      initialize();

    }
  }

  /**
   * Serves the recommend banner screen. Apart from inject, its getters only pass through to the
   * parent with a null check.
   */
  public final class RecommendBannerComponentImpl implements RecommendBannerComponent {
    public Provider<RecommendBannerFragmentViewModel> recommendBannerFragmentViewModelProvider;

    public Provider<ViewModel> recommendBannerFragmentViewModelProvider2;

    /**
     * Returns the parent's DefaultPrefectureProvider unchanged; a null from the parent becomes a
     * NullPointerException here.
     */
    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the same holder after injection, matching the other holder-style inject methods.
     */
    @Override
    public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder holder) {
      return injectBaseTrackingPopupWindowInjectionHolder(holder);
    }

    @Override
    public Environment getEnvironment() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsService getAnalyticsService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(EasyIdBroadCastReceiver receiver) {
      injectEasyIdBroadCastReceiver(receiver);
    }

    @Override
    public CookieHelper getCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
