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
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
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
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragmentViewModel;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal;
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragment;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment;
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment_MembersInjector;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragmentViewModel;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger component to inject dependencies to the graph.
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
   * Backing component for every app-wide getter and injection below. It is final, so all shop-top
   * components made from this instance share the same source.
   */
  public final AppComponent appComponent;

  /**
   * Shop-top subcomponent. It is a non-static inner class, so it needs an enclosing
   * DaggerSubcomponent, and it reads every app-wide object through that instance's appComponent.
   * The screen-level bindings live in its own fields and in shopTopModule.
   */
  public final class ShopTopComponentImpl implements ShopTopComponent {
    public Provider<ViewModel> categoryFragmentViewModelAsViewModel;

    public Provider<ViewModel> categoryListFragmentViewModelAsViewModel;

    public Provider<CategoryNarrowDownViewModel> categoryNarrowDownViewModel;

    public Provider<ItemListSortingPopupFragmentViewModel> itemListSortingPopupFragmentViewModelProvider;

    public Provider<CouponServiceNetwork> couponServiceNetwork;

    public Provider<CouponRepository> couponRepository;

    public Provider<jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel> shopCouponFragmentViewModelProvider;

    public Provider<ViewModel> shopCouponFragmentViewModelAsViewModel;

    public Provider<PointUpFragmentViewModel> pointUpFragmentViewModel;

    public Provider<ViewModel> pointUpFragmentViewModelAsViewModel;

    public Provider<ShopTopFragmentViewModel> shopTopFragmentViewModel;

    public Provider<ViewModel> shopTopFragmentViewModelAsViewModel;

    public Provider<CouponFragmentViewModel> couponFragmentViewModel;

    public Provider<ViewModel> couponFragmentViewModelAsViewModel;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<ShopTopServiceLocal> shopTopServiceLocal;

    public Provider<ShopTopServiceNetwork> shopTopServiceNetwork;

    public Provider<ShopTopRepository> shopTopRepository;

    public Provider<ShopTopMainFragmentViewModel> shopTopMainFragmentViewModel;

    public Provider<ViewModel> shopTopMainFragmentViewModelAsViewModel;

    public Provider<CategoryTopFragmentViewModel> categoryTopFragmentViewModel;

    public Provider<ViewModel> categoryTopFragmentViewModelAsViewModel;

    public Provider<MedamaDetailFragmentViewModel> medamaDetailFragmentViewModel;

    public Provider<ViewModel> medamaDetailFragmentViewModelAsViewModel;

    public Provider<ViewModel> itemListFragmentViewModelAsViewModel;

    /**
     * Created once per ShopTopComponentImpl when that object is built. Its bindings are not shared
     * with other instances of the inner class.
     */
    public final ShopTopModule shopTopModule = new ShopTopModule();

    /**
     * Fills App's fields from appComponent in a fixed order. Each value goes through
     * Preconditions.checkNotNull, which throws NullPointerException with the given message when a
     * getter returns null. If, say, getEnvironment() returns null, request queue, versioning
     * manager and both mock fields are already set, and the rest stay unset. Returns the same App
     * it was given.
     */
    public final App injectApp2(App app) {
      App_MembersInjector.injectRequestQueue(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectVersioningManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectMockProvider(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectEnvironment(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdjustTracker(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAdvertisingInfoManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRPointCardService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectNotificationSettingsManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectRatTracker(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectCookieHelper(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectConfigManager(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectFeatureFlag(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(),
          "Cannot return null from a non-@Nullable component method"));
      App_MembersInjector.injectAnalyticsService(app,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(),
          "Cannot return null from a non-@Nullable component method"));
      return app;
    }

    /**
     * Interface entry point. It returns nothing and hands off to a helper that injects the
     * tracker.
     */
    @Override
    public void injectTracker(Tracker tracker) {
      injectTracker9(tracker);
    }

    @Override
    public void injectCategoryNarrowDownFragment(CategoryNarrowDownFragment fragment) {
      injectCategoryNarrowDownFragment2(fragment);
    }

    @Override
    public void injectShopTopMainFragment(ShopTopMainFragment fragment) {
      injectShopTopMainFragment2(fragment);
    }

    /**
     * Sets the receiver's wrapper, adjust tracker and RAT tracker from appComponent in that order.
     * A null from any getter stops injection with NullPointerException, leaving the later fields
     * unset.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(AppboyBroadcastReceiver receiver) {
      AppboyBroadcastReceiver_MembersInjector.injectMAppboyWrapper(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectMAdjustTracker(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectMRatTracker(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    /**
     * Pass-through to appComponent. A null result is not returned but raised as
     * NullPointerException, so callers never receive null here.
     */
    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * BaseTrackingActivity's field is injected before BaseActivityWithCartBadge's own fields. Both
     * the base class and this class take a RatTracker, and each one is fetched from appComponent
     * separately. Keep the base-class step first if more base fields are added.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge2(BaseActivityWithCartBadge badge) {
      BaseTrackingActivity_MembersInjector.injectMRatTracker(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectMCartBadgeUtil(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method"));
      // This is the class's own RatTracker field, distinct from the base-class one set two steps
      // above.
      BaseActivityWithCartBadge_MembersInjector.injectMRatTracker(badge,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return badge;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectItemListSortingPopupFragment(ItemListSortingPopupFragment fragment) {
      injectItemListSortingPopupFragment2(fragment);
    }

    /**
     * Only the cart badge manager is set. A null from getCartBadgeManager() throws before the task
     * is returned.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTask2(CartBadgeRefreshTask task) {
      CartBadgeRefreshTask_MembersInjector.injectMCartBadgeUtil(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The fragment gets its ViewModel factory from createViewModelFactory(). The same call feeds
     * CategoryListFragment, CategoryMainFragment, CategoryNarrowDownFragment, CategoryTopFragment,
     * CouponFragment and ItemListFragment, so a change there affects all of them.
     */
    public final CategoryFragment injectCategoryFragment3(CategoryFragment fragment) {
      CategoryFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    /**
     * Interface entry point. The returned instance is discarded; injection happens on the argument
     * in place.
     */
    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge badge) {
      injectBaseActivityWithCartBadge2(badge);
    }

    /**
     * Unlike the void entry points, this one returns the holder it filled, so callers can chain on
     * the result.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
      return injectBaseFragment13(holder);
    }

    public final CategoryListFragment injectCategoryListFragment3(CategoryListFragment fragment) {
      CategoryListFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask task) {
      injectNotificationPostTask2(task);
    }

    /**
     * Entry point for CategoryFragment. It discards the helper's return value.
     */
    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
      injectCategoryFragment3(fragment);
    }

    public final CategoryMainFragment injectCategoryMainFragment3(CategoryMainFragment fragment) {
      CategoryMainFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    @Override
    public void injectCategoryMainFragment(CategoryMainFragment fragment) {
      injectCategoryMainFragment3(fragment);
    }

    /**
     * Same factory wiring as the other category fragments. Only the ViewModel factory is set.
     */
    public final CategoryNarrowDownFragment injectCategoryNarrowDownFragment2(CategoryNarrowDownFragment fragment) {
      CategoryNarrowDownFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    public final CategoryTopFragment injectCategoryTopFragment2(CategoryTopFragment fragment) {
      CategoryTopFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
      injectNotificationSettingsUpdateTask2(task);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Gives the task its ConfigManager. The getter must not return null, or NullPointerException
     * is thrown before the task is returned.
     */
    public final ConfigRefreshTask injectConfigRefreshTask2(ConfigRefreshTask task) {
      ConfigRefreshTask_MembersInjector.injectMConfigManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Sets only the WebView cookie helper. A null from appComponent raises NullPointerException.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver2(CookieLoginBroadcastReceiver receiver) {
      CookieLoginBroadcastReceiver_MembersInjector.injectMWebViewCookieHelper(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask task) {
      injectNotificationDismissTask2(task);
    }

    public final CouponFragment injectCouponFragment3(CouponFragment fragment) {
      CouponFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment fragment) {
      injectCategoryListFragment3(fragment);
    }

    /**
     * Sets only the EasyId manager, taken from getEncryptedEasyIdManager(). A null stops injection
     * with NullPointerException.
     */
    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(EasyIdBroadCastReceiver receiver) {
      EasyIdBroadCastReceiver_MembersInjector.injectMEasyIdManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the RAT tracker is injected into the holder. The holder is returned for chaining.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder holder) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectMRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * Fills the fragment holder in this order: config manager, resources, context, login service,
     * in-app login manager. If one getter returns null, NullPointerException leaves every later
     * field unset; a null context, for example, leaves both login fields empty.
     */
    public final BaseFragment.InjectionHolder injectBaseFragment13(BaseFragment.InjectionHolder holder) {
      BaseFragment_InjectionHolder_MembersInjector.injectMConfigManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectMResources(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectMContext(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectMLoginService(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectMIchibaInAppLoginManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * Activity holder needs only the config manager and the in-app login manager. Config manager
     * is set first, so a null login manager leaves it already injected.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder holder) {
      BaseActivity_InjectionHolder_MembersInjector.injectMConfigManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectMIchibaInAppLoginManager(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    @Override
    public void injectMedamaDetailFragment(MedamaDetailFragment fragment) {
      injectMedamaDetailFragment2(fragment);
    }

    /**
     * Only the RAT tracker is set. It is checked for null like every other appComponent value
     * here.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder holder) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectMRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Popup holder takes only the RAT tracker and returns the same holder instance.
     */
    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectMRatTracker(holder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return holder;
    }

    /**
     * ItemListFragment gets its ViewModel factory the same way as the category fragments.
     */
    public final ItemListFragment injectItemListFragment2(ItemListFragment fragment) {
      ItemListFragment_MembersInjector.injectMViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }

    /**
     * Pass-through to appComponent with a null check. Callers get either a non-null BffApi or a
     * NullPointerException.
     */
    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
