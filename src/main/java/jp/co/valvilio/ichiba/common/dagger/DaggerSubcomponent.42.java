package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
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
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragment;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment;
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment;
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragment;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements Subcomponent. appComponent is final and is the parent that every shop-top getter and
 * member injection below reads from. The Provider fields are public and not final, so any of them
 * can be reassigned after construction.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<Context> context;

  public Provider<AccountService> accountService;

  public Provider<WebViewCookieHelper> webViewCookieHelper;

  public Provider<AdvertisingInfoManager> advertisingInfoManager;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

  public Provider<Environment> environment;

  public Provider<LoginManager> loginManager;

  public Provider<RatTracker> ratTracker;

  public Provider<LoginService> loginService;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

  public Provider<BffApi> bffApi;

  public Provider<ConfigManager> configManager;

  public Provider<MemberRepository> memberRepository;

  public Provider<PitariRepository> pitariRepository;

  public Provider<ItemDetailRepository> itemDetailRepository;

  public Provider<CacheProvider> cacheProvider;

  public Provider<Application> application;

  public Provider<NotificationManager> notificationManager;

  /**
   * Fixed for the life of this object. Because each getter calls through to it on every request,
   * the parent decides whether callers share one instance or get a new one.
   */
  public final AppComponent appComponent;

  /**
   * An inner, non-static class, so every instance is bound to one DaggerSubcomponent and reaches
   * the parent through DaggerSubcomponent.this.appComponent. None of its getters cache a result;
   * each call asks the parent again.
   */
  public final class ShopTopComponentImpl implements ShopTopComponent {
    public final ShopTopModule shopTopModule;

    public Provider<ViewModel> categoryFragmentViewModelAsViewModel;

    public Provider<CouponServiceNetwork> couponServiceNetwork;

    public Provider<ViewModel> shopCouponFragmentViewModelAsViewModel;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<ViewModel> reviewFragmentViewModelAsViewModel;

    public Provider<SearchServiceLocal> searchServiceLocal;

    public Provider<SearchServiceNetwork> searchServiceNetwork;

    public Provider<SearchRepository> searchRepository;

    /**
     * Private, so only the enclosing DaggerSubcomponent can create this component.
     */
    private ShopTopComponentImpl() {
      // The module is assigned before initialize() runs, so shopTopModule is already non-null
      // whenever initialize() reads this object.
      this.shopTopModule = new ShopTopModule();

      initialize();

    }

    /**
     * Sets only the view model factory and returns the same instance so the call can be chained.
     * viewModelFactory() is called once per injection, so each fragment receives whatever that
     * call returns at that moment. The shop-top fragment injectors below follow the same pattern.
     */
    public final ItemListSortingPopupFragment injectItemListSortingPopupFragment2(
        ItemListSortingPopupFragment instance) {
      ItemListSortingPopupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final PointUpFragment injectPointUpFragment2(PointUpFragment instance) {
      PointUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final RankingFragment injectRankingFragment2(RankingFragment instance) {
      RankingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ReviewFragment injectReviewFragment2(ReviewFragment instance) {
      ReviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ShopTopFragment injectShopTopFragment2(ShopTopFragment instance) {
      ShopTopFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ShopTopMainFragment injectShopTopMainFragment2(ShopTopMainFragment instance) {
      ShopTopMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final MedamaDetailFragment injectMedamaDetailFragment2(MedamaDetailFragment instance) {
      MedamaDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The interface method returns nothing; the work is done by the numbered method, which also
     * hands the instance back.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public void injectMockActivity(MockActivity mockActivity) {
      injectMockActivity21(mockActivity);
    }

    public final MockActivity injectMockActivity21(MockActivity instance) {
      // Preconditions.checkNotNull turns a null from the parent into a NullPointerException with
      // this message at injection time. Without it, the activity would be left holding a null
      // field that fails later and further from the cause. Every parent lookup in this class is
      // wrapped the same way.
      MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectPlayerActivity(PlayerActivity fragment) {
      injectPlayerActivity19(fragment);
    }

    public final PlayerActivity injectPlayerActivity19(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two fields are set in order: the easy ID manager first, then the RAT tracker. If the first
     * lookup returns null, the NullPointerException is thrown before the tracker is set, which
     * leaves the activity partly injected.
     */
    public final NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      injectNotificationFragment23(fragment);
    }

    /**
     * The notification manager is injected before the wrapper factory. A null wrapper factory
     * therefore fails after the manager field has already been written.
     */
    public final NotificationFragment injectNotificationFragment23(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragment12(
        NotificationSettingsFragment instance) {

      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
      injectNotificationRefreshTask21(notificationRefreshTask);
    }

    public final NotificationRefreshTask injectNotificationRefreshTask21(
        NotificationRefreshTask instance) {

      NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationSettingsRefreshTask(
        NotificationSettingsRefreshTask notificationSettingsTask) {
      injectNotificationSettingsRefreshTask16(notificationSettingsTask);
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask16(
        NotificationSettingsRefreshTask instance) {

      NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask12(
        NotificationSettingsUpdateTask instance) {

      // This setter is named injectSettingsManager, but it receives the same parent
      // getNotificationSettingsManager() value as the fragment and the refresh task.
      NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
      injectNotificationClickTask21(notificationClickTask);
    }

    public final NotificationClickTask injectNotificationClickTask21(NotificationClickTask instance) {
      NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NotificationDismissTask injectNotificationDismissTask12(
        NotificationDismissTask instance) {

      NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The push notification manager is set before the request queue. A null request queue throws
     * only after the first field is already in place.
     */
    public final NotificationPostTask injectNotificationPostTask11(NotificationPostTask instance) {
      NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
      injectPushLoginBroadcastReceiver17(pushLoginBroadcastReceiver);
    }

    /**
     * The settings manager is set first and the notification manager second. Each one is checked
     * separately, so whichever is null stops the injection at that point.
     */
    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver17(
        PushLoginBroadcastReceiver instance) {

      PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
      PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectShopTopFragment(ShopTopFragment shopTopFragment) {
      injectShopTopFragment2(shopTopFragment);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
      injectCartBadgeRefreshTask16(cartBadgeRefreshTask);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
      injectConfigRefreshTask19(configRefreshTask);
    }

    public final Tracker injectTracker9(Tracker instance) {
      Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void injectCouponFragment(CouponFragment couponFragment) {
      injectCouponFragment2(couponFragment);
    }

    @Override
    public void injectCategoryTopFragment(CategoryTopFragment categoryTopFragment) {
      injectCategoryTopFragment2(categoryTopFragment);
    }

    @Override
    public void injectAnnouncementDialogFragment(AnnouncementDialogFragment fragment) {
      injectAnnouncementDialogFragment2(fragment);
    }

    @Override
    public void injectRankingFragment(RankingFragment rankingFragment) {
      injectRankingFragment2(rankingFragment);
    }

    /**
     * Unlike the void inject methods, the holder overrides return the injected holder to the
     * caller, so the caller can use the returned object directly.
     */
    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(
        BaseActivity.InjectionHolder injectionHolder) {
      return injectBaseActivity4(injectionHolder);
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
        BaseTrackingFragment.InjectionHolder injectionHolder) {
      return injectBaseTrackingFragment4(injectionHolder);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
        AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      return injectAbstractSpinnerFragment4(injectionHolder);
    }

    @Override
    public void injectCookieLoginBroadcastReceiver(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      injectCookieLoginBroadcastReceiver2(cookieLoginBroadcastReceiver);
    }

    /**
     * Each getter from here on forwards straight to the parent component and rejects a null result
     * with the same NullPointerException message.
     */
    @Override
    public ConfigManager getConfigManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginService getLoginService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheProvider getCacheProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppboyManager getAppboyManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WebApi getWebApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CartBadgeManager getCartBadgeManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RPointCardService getRPointCardService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockProvider getMockProvider() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MockService getMockService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdjustTracker getAdjustTracker() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountService getAccountService() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Item detail bindings, grouped by feature.
   */
  public final class ItemDetailComponentImpl implements ItemDetailComponent {
    public Provider<BulkAddToCartContract> bulkAddToCartContract;

    public Provider<CartHelper> cartHelper;

    public Provider<CartHelperContract> cartHelperContract;

    /**
     * Each view model has two providers: one typed to its concrete class and one typed only as
     * ViewModel, for callers that need the generic type.
     */
    public Provider<ItemInfoFragmentViewModel> itemInfoFragmentViewModel;

    public Provider<ViewModel> itemInfoViewModelProvider;

    public Provider<BrowsingHistoryMainFragmentViewModel> browsingHistoryMainFragmentViewModel;

    public Provider<ViewModel> browsingHistoryMainViewModelProvider;

    public Provider<BrowsingHistoryItemFragmentViewModel> browsingHistoryItemFragmentViewModel;

    public Provider<ViewModel> browsingHistoryItemViewModelProvider;

    public Provider<BrowsingHistoryShopFragmentViewModel> browsingHistoryShopFragmentViewModel;

    public Provider<ViewModel> browsingHistoryShopViewModelProvider;

    public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModel;

    public Provider<ViewModel> browsingHistoryActionBarViewModelProvider;

    public Provider<PointRateServiceNetwork> pointRateServiceNetwork;

    public Provider<PointRateService> pointRateService;

    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocal;

    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;

    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCache;

    /**
     * The browsing history repository field is named with a Factory suffix, but it is typed as a
     * Provider of the repository itself.
     */
    public Provider<BrowsingHistoryRepository> browsingHistoryRepositoryFactory;

    public Provider<EventServiceNetwork> eventServiceNetwork;

    public Provider<EventServiceCache> eventServiceCache;

    public Provider<EventRepository> eventRepositoryFactory;

    public Provider<EventSettingsManager> eventSettingsManager;

    public Provider<AdsServiceNetwork> adsServiceNetwork;

    public Provider<AdsServiceCache> adsServiceCache;

    public Provider<AdsRepository> adsRepositoryFactory;
  }
}
