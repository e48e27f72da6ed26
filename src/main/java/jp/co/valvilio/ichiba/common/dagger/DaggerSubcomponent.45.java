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
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment_MembersInjector;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;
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
import jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailFragment;
import jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailFragment_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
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
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper;
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository;
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative.MakerCreativeViewHelper;
import jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative.MakerCreativeViewHelper_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo.ShopInfoPopupDialogFragment;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel;
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Forwards dependency requests to the wrapped AppComponent. Every getter and injector below reads
 * from it on each call and keeps nothing, so whether callers share one instance depends only on
 * what AppComponent returns.
 */
public final class DaggerSubcomponent implements Subcomponent {
  public Provider<NotificationManager> notificationManagerProvider;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
  public Provider<Application> appProvider;
  public Provider<RatTracker> provideRatTrackerProvider;
  public Provider<IchibaInAppLoginManager> provideLoginManagerProvider;
  public Provider<Context> contextProvider;
  public Provider<BffApi> bffApiProvider;
  public Provider<LoginService> loginServiceProvider;
  public Provider<CacheProvider> cacheProviderProvider;
  public Provider<MemberRepository> provideMemberRepositoryProvider;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
  public Provider<ConfigManager> configManagerProvider;
  public Provider<ItemDetailRepository> provideItemDetailRepositoryProvider;
  public Provider<IchibaClient> ichibaClientProvider;
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<WebViewCookieHelper> provideWebViewCookieHelperProvider;
  /**
   * Final and set once, so every lookup in the inner component goes to the same AppComponent for
   * this object's whole lifetime.
   */
  public final AppComponent appComponent;

  /**
   * A non-static inner class: each instance is bound to one enclosing DaggerSubcomponent and
   * reaches its appComponent through DaggerSubcomponent.this. It cannot be created without that
   * outer instance.
   */
  public final class ItemDetailComponentImpl implements ItemDetailComponent {
    public Provider<CartHelper> cartHelper;
    public Provider<ItemInfoFragmentViewModel> itemInfoFragmentViewModel;
    public Provider<ViewModel> itemInfoViewModelProvider;
    public Provider<ViewModel> browsingHistoryMainViewModelProvider;
    public Provider<ViewModel> browsingHistoryItemViewModelProvider;
    public Provider<ViewModel> browsingHistoryShopViewModelProvider;
    public Provider<BrowsingHistoryActionBarViewModel> browsingHistoryActionBarViewModel;
    public Provider<ViewModel> browsingHistoryActionBarViewModelProvider;
    public Provider<PointRateServiceNetwork> provideServiceProvider;
    public Provider<PointRateService> providePointRateServiceProvider;
    public Provider<BrowsingHistoryMainServiceLocal> browsingHistoryMainServiceLocalProvider;
    public Provider<BrowsingHistoryServiceNetwork> browsingHistoryServiceNetwork;
    public Provider<BrowsingHistoryServiceCache> browsingHistoryServiceCache;
    public Provider<BrowsingHistoryRepository> browsingHistoryRepository;
    public Provider<EventServiceNetwork> eventServiceNetwork;
    public Provider<EventServiceCache> eventServiceCache;
    public Provider<EventRepository> eventRepository;
    public Provider<EventSettingsManager> eventSettingsManager;
    public Provider<AdsServiceNetwork> adsServiceNetwork;
    public Provider<AdsServiceCache> adsServiceCache;
    public Provider<AdsRepository> adsRepository;
    public Provider<ItemDetailMainFragmentViewModel> itemDetailMainFragmentViewModel;
    public Provider<ViewModel> itemDetailMainViewModelProvider;
    public Provider<AddToCartRepository> addToCartRepository;
    public final PointRateModule pointRateModule = new PointRateModule();

    /**
     * Fills the App's fields one at a time and returns the same App so calls can be chained. Each
     * value is null-checked before it is set. If any getter returns null, a NullPointerException
     * is thrown right there, and the App keeps the fields set before it while the later ones stay
     * unset. Reordering these calls changes which fields are already filled when that happens.
     */
    public final App injectAppMembers(App app) {
      // Preconditions.checkNotNull turns a null from the component into an immediate
      // NullPointerException carrying this message, instead of a null field that fails later at
      // first use.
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
     * Throws away the injector's return value. The tracker is changed in place, so the caller sees
     * the injected fields on the object it passed in.
     */
    @Override
    public void injectTracker(Tracker tracker) {
      injectTrackerMembers(tracker);
    }

    /**
     * Three independent lookups, each null-checked. The RatTracker and AdjustTracker passed here
     * come from the same AppComponent getters that App injection uses.
     */
    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(appboyBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(),
          "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(appboyBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(),
          "Cannot return null from a non-@Nullable component method"));
      AppboyBroadcastReceiver_MembersInjector.injectRatTracker(appboyBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return appboyBroadcastReceiver;
    }

    /**
     * Pass-through getters like this one promise callers a non-null value. A null from
     * AppComponent becomes a NullPointerException here rather than being handed on.
     */
    @Override
    public PitariRepository getPitariRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The RatTracker is set twice: first through the BaseTrackingActivity injector and then
     * through the cart-badge injector. Each calls getRatTracker separately. Removing either call
     * leaves the field that injector writes unset.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge activity) {
      BaseTrackingActivity_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      // The cart-badge manager is set between the two RatTracker injections. A null here stops the
      // second RatTracker assignment from happening.
      BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivityWithCartBadge_MembersInjector.injectRatTracker(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Precondition: providePointRateServiceProvider must have been assigned before this is called.
     * It is a plain mutable field, so if it is still null, get() throws a NullPointerException
     * before anything is injected.
     */
    public final BenefitsCalculationFragment injectBenefitsCalculationFragmentMembers(BenefitsCalculationFragment fragment) {
      // Unlike the other values, this one is not passed through checkNotNull. Whatever the
      // provider yields, including null, goes straight into the fragment.
      BenefitsCalculationFragment_MembersInjector.injectPointRateService(fragment, providePointRateServiceProvider.get());
      // Login service and tracker come from AppComponent and are null-checked, so a failure here
      // leaves the point-rate service already set.
      BenefitsCalculationFragment_MembersInjector.injectLoginService(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method"));
      BenefitsCalculationFragment_MembersInjector.injectRatTracker(fragment,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the cart-badge manager is injected, and the same task object is returned.
     */
    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask task) {
      CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
          "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    /**
     * Same injection as injectBaseActivityWithCartBadgeMembers, but without returning the
     * activity.
     */
    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge activity) {
      injectBaseActivityWithCartBadgeMembers(activity);
    }

    /**
     * Unlike the void overrides, this hands back the holder it was given, so the caller can use
     * the result directly.
     */
    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
      return injectBaseFragmentHolderMembers(injectionHolder);
    }

    /**
     * The config manager is the same lookup used for App and the base holders.
     */
    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask task) {
      ConfigRefreshTask_MembersInjector.injectConfigManager(task,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      return task;
    }

    @Override
    public MemberRepository getMemberRepository() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask task) {
      injectNotificationPostTaskMembers(task);
    }

    /**
     * The cookie helper comes from getWebViewCookieHelper. That is a separate getter from the
     * getCookieHelper used for App.
     */
    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
        CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
      CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(cookieLoginBroadcastReceiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
          "Cannot return null from a non-@Nullable component method"));
      return cookieLoginBroadcastReceiver;
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver receiver) {
      EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(receiver,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
          "Cannot return null from a non-@Nullable component method"));
      return receiver;
    }

    /**
     * The launcher is fetched at injection time, once per fragment injected.
     */
    public final InShopRankingItemDetailFragment injectInShopRankingItemDetailFragmentMembers(InShopRankingItemDetailFragment fragment) {
      InShopRankingItemDetailFragment_MembersInjector.injectItemScreenLauncher(fragment, getItemScreenLauncher());
      return fragment;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
      injectNotificationSettingsUpdateTaskMembers(task);
    }

    @Override
    public RequestQueue getRequestQueue() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only the RatTracker is set. Other fields of the holder are left as they are.
     */
    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolderMembers(BaseTrackingFragment.InjectionHolder injectionHolder) {
      BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public DeviceInformation getDeviceInformation() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Five lookups in a fixed order: config, resources, context, login service, then login
     * manager. A null from any of them leaves the later fields unset.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentHolderMembers(BaseFragment.InjectionHolder injectionHolder) {
      BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectResources(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectContext(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"));
      BaseFragment_InjectionHolder_MembersInjector.injectLoginService(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method"));
      // The holder's login manager is the IchibaInAppLoginManager from AppComponent, the same one
      // getIchibaInAppLoginManager returns.
      BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask task) {
      injectNotificationDismissTaskMembers(task);
    }

    /**
     * Only config and login manager are injected into activity holders. Resources, context and
     * login service are not set here, unlike the fragment holder.
     */
    public final BaseActivity.InjectionHolder injectBaseActivityHolderMembers(BaseActivity.InjectionHolder injectionHolder) {
      BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(),
          "Cannot return null from a non-@Nullable component method"));
      BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
          "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public IchibaClient getIchibaClient() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same single-field pattern as the other tracking holders: only the RatTracker is injected.
     */
    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolderMembers(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
      AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolderMembers(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
      BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(),
          "Cannot return null from a non-@Nullable component method"));
      return injectionHolder;
    }

    @Override
    public void injectShopInfoPopupDialogFragment(ShopInfoPopupDialogFragment fragment) {
      injectShopInfoPopupDialogFragmentMembers(fragment);
    }

    /**
     * Like the in-shop ranking fragment, this only receives the item screen launcher.
     */
    public final ItemBtoChildItemFragment injectItemBtoChildItemFragmentMembers(ItemBtoChildItemFragment fragment) {
      ItemBtoChildItemFragment_MembersInjector.injectItemScreenLauncher(fragment, getItemScreenLauncher());
      return fragment;
    }

    @Override
    public void injectMakerCreativeViewHelper(MakerCreativeViewHelper helper) {
      injectMakerCreativeViewHelperMembers(helper);
    }

    /**
     * Both item-detail fragments take their view-model factory from getDaggerViewModelFactory. A
     * change to that factory affects both screens.
     */
    public final ItemDetailMainFragment injectItemDetailMainFragmentMembers(ItemDetailMainFragment fragment) {
      ItemDetailMainFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
      return fragment;
    }

    /**
     * Same factory source as ItemDetailMainFragment, looked up again for each fragment injected.
     */
    public final ItemInfoFragment injectItemInfoFragmentMembers(ItemInfoFragment fragment) {
      ItemInfoFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
      return fragment;
    }

    @Override
    public VersioningManager getVersioningManager() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The helper receives the same RequestQueue that getRequestQueue returns to other callers.
     */
    public final MakerCreativeViewHelper injectMakerCreativeViewHelperMembers(MakerCreativeViewHelper helper) {
      MakerCreativeViewHelper_MembersInjector.injectRequestQueue(helper,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(),
          "Cannot return null from a non-@Nullable component method"));
      return helper;
    }

    /**
     * The mock provider comes from the same getter used when injecting App.
     */
    public final MockActivity injectMockActivityMembers(MockActivity activity) {
      MockActivity_MembersInjector.injectMockProvider(activity,
          Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(),
          "Cannot return null from a non-@Nullable component method"));
      return activity;
    }

    @Override
    public BffApi getBffApi() {
      return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getBffApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
