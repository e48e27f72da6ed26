package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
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
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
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
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel;
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache;
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragment;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragmentViewModel;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.purchaseoverlay.dagger.PurchaseOverlayComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent;
import jp.co.valvilio.ichiba.shop.dagger.ShopTopModule;
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragmentViewModel;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal;
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork;
import jp.co.valvilio.ichiba.shop.top.ShopTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment;
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragment;
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragmentViewModel;
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragmentViewModel;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide providers and the parent component. The two inner component classes below
 * read from both, so a nested component can only exist alongside an instance of this class.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * These provider fields are public and not final, so they can be assigned after construction.
     * Any of them read before assignment is null.
     */
    public Provider<AccountService> accountService;
    public Provider<NotificationManager> notificationManager;
    public Provider<PitariRepository> pitariRepository;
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
    public Provider<WebApi> webApi;
    public Provider<CookieHelper> cookieHelper;
    public Provider<AdjustTracker> adjustTracker;
    public Provider<PrefectureProvider> prefectureProvider;
    public Provider<AnalyticsService> analyticsService;
    public Provider<CartBadgeManager> cartBadgeManager;
    public Provider<RPointCardService> rPointCardService;
    public Provider<VersioningManager> versioningManager;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;
    public Provider<Environment> environment;
    public Provider<LoginManager> loginManager;
    /**
     * Every getter in the nested components forwards to this parent. It is final, so all nested
     * components created from one instance share the same parent.
     */
    public final AppComponent appComponent;

    /**
     * Inner (non-static) so that it can reach appComponent and the enclosing providers without
     * having them passed in.
     */
    public final class PurchaseOverlayComponentImpl implements PurchaseOverlayComponent {
        public Provider<PurchaseOverlayFragmentViewModel> purchaseOverlayFragmentViewModel;
        /**
         * The same view model binding as the field above, typed as Provider<ViewModel>. That
         * typing lets it be stored as a value in a Map<Class<? extends ViewModel>,
         * Provider<ViewModel>>.
         */
        public Provider<ViewModel> purchaseOverlayFragmentViewModelAsViewModel;

        /**
         * Returns the holder it was given, after it has been populated, so callers can use the
         * result directly.
         */
        @Override
        public AbstractSpinnerFragment.InjectionHolder inject(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectAbstractSpinnerFragmentHolder(injectionHolder);
        }

        public final PurchaseOverlayFragment injectPurchaseOverlayFragment(PurchaseOverlayFragment purchaseOverlayFragment) {
            // viewModelFactory() is called again on every injection rather than being read from a
            // stored field.
            PurchaseOverlayFragment_MembersInjector.injectViewModelFactory(purchaseOverlayFragment, viewModelFactory());
            return purchaseOverlayFragment;
        }

        @Override
        public ConfigManager getConfigManager() {
            // checkNotNull throws NullPointerException with this message when the parent returns
            // null. A missing binding therefore fails at this call instead of later, where the
            // value is used. The same check guards every forwarding getter below.
            return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The two members are set one after the other. If the second lookup returns null, the
         * receiver has already received its settings manager when the exception is thrown, so it
         * is left partly injected.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(pushLoginBroadcastReceiver,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver,
                    Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return pushLoginBroadcastReceiver;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the RatTracker member is set here, and the same instance is returned for chaining.
         */
        public final Tracker injectTracker(Tracker tracker) {
            Tracker_MembersInjector.injectRatTracker(tracker,
                    Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(PurchaseOverlayFragment purchaseOverlayFragment) {
            injectPurchaseOverlayFragment(purchaseOverlayFragment);
        }

        @Override
        public void inject(PlayerActivity playerActivity) {
            injectPlayerActivity(playerActivity);
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            injectCookieLoginBroadcastReceiver(cookieLoginBroadcastReceiver);
        }

        @Override
        public void inject(NotificationRefreshTask notificationRefreshTask) {
            injectNotificationRefreshTask(notificationRefreshTask);
        }

        @Override
        public void inject(NotificationFragment notificationFragment) {
            injectNotificationFragment(notificationFragment);
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(NotificationClickTask notificationClickTask) {
            injectNotificationClickTask(notificationClickTask);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(App app) {
            injectApp(app);
        }

        @Override
        public void inject(CartBadgeRefreshTask cartBadgeRefreshTask) {
            injectCartBadgeRefreshTask(cartBadgeRefreshTask);
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingFragment.InjectionHolder inject(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectBaseTrackingFragmentHolder(injectionHolder);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder inject(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityHolder(injectionHolder);
        }

        @Override
        public void inject(ConfigRefreshTask configRefreshTask) {
            injectConfigRefreshTask(configRefreshTask);
        }

        /**
         * Private, so only the enclosing class can create this component.
         * initializePurchaseOverlay() runs in the constructor, so the provider fields above are
         * set before any inject method can be called.
         */
        private PurchaseOverlayComponentImpl() {
            initializePurchaseOverlay();
        }
    }

    /**
     * Inner for the same reason as PurchaseOverlayComponentImpl: getters forward to the enclosing
     * appComponent.
     */
    public final class ShopTopComponentImpl implements ShopTopComponent {
        /**
         * Each view model has a pair of fields. One is the typed provider, and the other is the
         * same binding typed as Provider<ViewModel> for use as a value in
         * shopTopViewModelProviders().
         */
        public Provider<ItemListFragmentViewModel> itemListFragmentViewModelProvider;
        public Provider<ViewModel> itemListFragmentViewModelAsViewModel;
        public Provider<CategoryFragmentViewModel> categoryFragmentViewModelProvider;
        public Provider<ViewModel> categoryFragmentViewModelAsViewModel;
        public Provider<CategoryNarrowDownViewModel> categoryNarrowDownViewModelProvider;
        public Provider<ViewModel> categoryNarrowDownViewModelAsViewModel;
        public Provider<ItemListSortingPopupFragmentViewModel> itemListSortingPopupFragmentViewModelProvider;
        public Provider<ViewModel> itemListSortingPopupFragmentViewModelAsViewModel;
        public Provider<CouponServiceNetwork> couponServiceNetworkProvider;
        public Provider<CouponServiceCache> couponServiceCacheProvider;
        public Provider<CouponRepository> couponRepositoryProvider;
        /**
         * This class shares its simple name with the imported CouponFragmentViewModel. It is
         * written fully qualified so that the two stay distinct here and in the map below, where
         * each one is its own key.
         */
        public Provider<jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel> shopCouponFragmentViewModelProvider;
        public Provider<ViewModel> shopCouponFragmentViewModelAsViewModel;
        public Provider<PointUpFragmentViewModel> pointUpFragmentViewModelProvider;
        public Provider<ViewModel> pointUpFragmentViewModelAsViewModel;
        public Provider<ShopTopFragmentViewModel> shopTopFragmentViewModelProvider;
        public Provider<ViewModel> shopTopFragmentViewModelAsViewModel;
        public Provider<AnnouncementDialogFragmentViewModel> announcementDialogFragmentViewModelProvider;
        public Provider<ViewModel> announcementDialogFragmentViewModelAsViewModel;
        /**
         * This is the imported CouponFragmentViewModel, not the shop top coupon one declared
         * above.
         */
        public Provider<CouponFragmentViewModel> couponFragmentViewModelProvider;
        public Provider<ViewModel> couponFragmentViewModelAsViewModel;
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
        public Provider<BookmarkRepository> bookmarkRepositoryProvider;
        public Provider<ShopTopServiceLocal> shopTopServiceLocalProvider;
        public Provider<ShopTopServiceNetwork> shopTopServiceNetworkProvider;
        public Provider<ShopTopRepository> shopTopRepositoryProvider;
        public Provider<ShopTopMainFragmentViewModel> shopTopMainFragmentViewModelProvider;
        public Provider<ViewModel> shopTopMainFragmentViewModelAsViewModel;
        public Provider<CategoryTopFragmentViewModel> categoryTopFragmentViewModelProvider;
        public Provider<ViewModel> categoryTopFragmentViewModelAsViewModel;
        public Provider<MedamaDetailFragmentViewModel> medamaDetailFragmentViewModelProvider;
        public Provider<ViewModel> medamaDetailFragmentViewModelAsViewModel;
        public Provider<CategoryMainFragmentViewModel> categoryMainFragmentViewModelProvider;
        public Provider<ViewModel> categoryMainFragmentViewModelAsViewModel;
        public Provider<CategoryListFragmentViewModel> categoryListFragmentViewModelProvider;
        public Provider<ViewModel> categoryListFragmentViewModelAsViewModel;
        /**
         * The item screen launcher has no Provider<ViewModel> twin, because it is not a view model
         * and never goes into the map.
         */
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<RankingFragmentViewModel> rankingFragmentViewModelProvider;
        public Provider<ViewModel> rankingFragmentViewModelAsViewModel;
        public Provider<ReviewFragmentViewModel> reviewFragmentViewModelProvider;
        public Provider<ViewModel> reviewFragmentViewModelAsViewModel;
        public Provider<SearchServiceLocal> searchServiceLocalProvider;
        public Provider<SearchServiceNetwork> searchServiceNetworkProvider;
        public Provider<SearchRepository> searchRepositoryProvider;
        /**
         * Each component instance creates its own ShopTopModule, so module state is never shared
         * between two ShopTopComponentImpl instances.
         */
        public final ShopTopModule shopTopModule = new ShopTopModule();

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            // As in the purchase overlay component, a null from the parent raises
            // NullPointerException here rather than being returned.
            return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(ItemListFragment itemListFragment) {
            injectItemListFragment(itemListFragment);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder inject(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectBaseTrackingPopupWindowHolder(injectionHolder);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void inject(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdBroadCastReceiver(easyIdBroadCastReceiver);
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
        public void inject(PointUpFragment pointUpFragment) {
            injectPointUpFragment(pointUpFragment);
        }

        @Override
        public void inject(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyBroadcastReceiver(appboyBroadcastReceiver);
        }

        public final DaggerViewModelFactory shopTopViewModelFactory() {
            // A new factory, backed by a freshly built map, is created on every call. Two calls
            // never return the same factory instance.
            return new DaggerViewModelFactory(shopTopViewModelProviders());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        // Maps each shop top view model class to the provider that creates it.
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> shopTopViewModelProviders() {
            // The 16 passed to newMapBuilder matches the 16 put calls below. Keep the two in step
            // when adding or removing a view model. Keys are Class objects, so each view model
            // class can appear once. A class that is not listed has no provider in this map.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
                    .put(ShopTopMainFragmentViewModel.class, shopTopMainFragmentViewModelAsViewModel)
                    .put(CategoryTopFragmentViewModel.class, categoryTopFragmentViewModelAsViewModel)
                    .put(MedamaDetailFragmentViewModel.class, medamaDetailFragmentViewModelAsViewModel)
                    .put(CategoryMainFragmentViewModel.class, categoryMainFragmentViewModelAsViewModel)
                    .put(CategoryListFragmentViewModel.class, categoryListFragmentViewModelAsViewModel)
                    .put(RankingFragmentViewModel.class, rankingFragmentViewModelAsViewModel)
                    .put(ReviewFragmentViewModel.class, reviewFragmentViewModelAsViewModel)
                    .put(ItemListFragmentViewModel.class, itemListFragmentViewModelAsViewModel)
                    .put(CategoryFragmentViewModel.class, categoryFragmentViewModelAsViewModel)
                    .put(CategoryNarrowDownViewModel.class, categoryNarrowDownViewModelAsViewModel)
                    .put(ItemListSortingPopupFragmentViewModel.class, itemListSortingPopupFragmentViewModelAsViewModel)
                    .put(jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel.class, shopCouponFragmentViewModelAsViewModel)
                    .put(PointUpFragmentViewModel.class, pointUpFragmentViewModelAsViewModel)
                    .put(ShopTopFragmentViewModel.class, shopTopFragmentViewModelAsViewModel)
                    .put(AnnouncementDialogFragmentViewModel.class, announcementDialogFragmentViewModelAsViewModel)
                    .put(CouponFragmentViewModel.class, couponFragmentViewModelAsViewModel)
                    .build();
        }

        @Override
        public void inject(NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettingsFragment(notificationSettingsFragment);
        }
    }
}
